/*
 * Holds two String values, banner and hotSale, each null until set and returned unchanged by its
 * getter.
 */
package com.app.shanjiang.model.statistics;

public class TrendEventModel {

	private String banner;
	private String hotSale;
	public String getBanner() {
		return banner;
	}
	public void setBanner(String banner) {
		this.banner = banner;
	}
	public String getHotSale() {
		return hotSale;
	}
	public void setHotSale(String hotSale) {
		this.hotSale = hotSale;
	}
	
	
}
