/*
 * Holds three String values (page view, praise and praise cancel), each null until its setter is
 * called and returned unchanged by its getter.
 */
package com.app.shanjiang.model.statistics;

public class ShowOrderEvent {

	private String lookPage;//查看页面
	private String praise;//点赞
	private String praiseCancel;//取消点赞
	public String getLookPage() {
		return lookPage;
	}
	public void setLookPage(String lookPage) {
		this.lookPage = lookPage;
	}
	public String getPraise() {
		return praise;
	}
	public void setPraise(String praise) {
		this.praise = praise;
	}
	public String getPraiseCancel() {
		return praiseCancel;
	}
	public void setPraiseCancel(String praiseCancel) {
		this.praiseCancel = praiseCancel;
	}
	
	
}
