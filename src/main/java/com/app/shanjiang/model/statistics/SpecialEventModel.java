/*
 * Groups String values for actions on a topic page (back to top, page view, stock display,
 * collecting and coupons) with nested share, filter and sort models. The nested models are stored
 * by reference through their setters, so this object and any other holder see the same instance.
 * There is no logic beyond plain get and set, and every field is null until set.
 */
package com.app.shanjiang.model.statistics;

public class SpecialEventModel {

	private String backToTop;//返回顶部
	/**
	 * Named lookPageNum here, so its accessors are getLookPageNum and setLookPageNum, unlike the
	 * lookPage property in the other models.
	 */
	private String lookPageNum;//查看页面
	/**
	 * showStock and hideStock are separate fields, and setting one does not clear the other.
	 */
	private String showStock; // 显示库存
	private String hideStock;//隐藏库存
	
	
	private ShareEventModel shareEvent;//分享

	private String collect;//收藏专题
	private String cancelCollect;//取消收藏专题
	private String getCoupon;//领取优惠券
	
	private FilterEventModel filterEvent;//筛选
	private SortEventModel sortEvent;//排序
	public String getShowStock() {
		return showStock;
	}
	public void setShowStock(String showStock) {
		this.showStock = showStock;
	}
	public String getHideStock() {
		return hideStock;
	}
	public void setHideStock(String hideStock) {
		this.hideStock = hideStock;
	}
	public String getGetCoupon() {
		return getCoupon;
	}
	public void setGetCoupon(String getCoupon) {
		this.getCoupon = getCoupon;
	}
	public String getCollect() {
		return collect;
	}
	public void setCollect(String collect) {
		this.collect = collect;
	}
	public String getCancelCollect() {
		return cancelCollect;
	}
	public void setCancelCollect(String cancelCollect) {
		this.cancelCollect = cancelCollect;
	}
	public ShareEventModel getShareEvent() {
		return shareEvent;
	}
	public void setShareEvent(ShareEventModel shareEvent) {
		this.shareEvent = shareEvent;
	}
	public FilterEventModel getFilterEvent() {
		return filterEvent;
	}
	public void setFilterEvent(FilterEventModel filterEvent) {
		this.filterEvent = filterEvent;
	}
	public SortEventModel getSortEvent() {
		return sortEvent;
	}
	public void setSortEvent(SortEventModel sortEvent) {
		this.sortEvent = sortEvent;
	}
	public String getBackToTop() {
		return backToTop;
	}
	public void setBackToTop(String backToTop) {
		this.backToTop = backToTop;
	}
	public String getLookPageNum() {
		return lookPageNum;
	}
	public void setLookPageNum(String lookPageNum) {
		this.lookPageNum = lookPageNum;
	}
	
	
}
