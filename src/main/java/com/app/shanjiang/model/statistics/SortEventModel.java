/*
 * Holds one String value per sort choice: sales high to low, all, default, and price in each
 * direction. Each stays null until set, and the class adds no rule tying the choices together, so
 * several can be set at once.
 */
package com.app.shanjiang.model.statistics;

public class SortEventModel {

	private String hotHeightToLow;//筛选销量由高到低
	private String all; // 筛选选项：全部
	private String defaults;//筛选选项：默认
	private String priceLowToHeight;//筛选价格由低到高
	/**
	 * Counterpart of priceLowToHeight for the reverse price order.
	 */
	private String priceHeightToLow;
	public String getHotHeightToLow() {
		return hotHeightToLow;
	}
	public void setHotHeightToLow(String hotHeightToLow) {
		this.hotHeightToLow = hotHeightToLow;
	}
	public String getAll() {
		return all;
	}
	public void setAll(String all) {
		this.all = all;
	}
	public String getDefaults() {
		return defaults;
	}
	public void setDefaults(String defaults) {
		this.defaults = defaults;
	}
	public String getPriceLowToHeight() {
		return priceLowToHeight;
	}
	public void setPriceLowToHeight(String priceLowToHeight) {
		this.priceLowToHeight = priceLowToHeight;
	}
	public String getPriceHeightToLow() {
		return priceHeightToLow;
	}
	public void setPriceHeightToLow(String priceHeightToLow) {
		this.priceHeightToLow = priceHeightToLow;
	}
	
	
}
