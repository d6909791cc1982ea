/*
 * Holds the string values for the brand goods list screen: two plain strings plus nested filter
 * and sort models, each kept as given through a getter and setter with no checks.
 */
package com.app.shanjiang.model.statistics;

/**
 * 品牌商品列表界面
 */
public class BrandGoodsListEventModel {
    private String lightning;
    private String backToTop;
    /**
     * Starts null and is returned by reference, so getFilterEvent().getAll() fails until a model
     * has been set.
     */
    private FilterEventModel filterEvent;
    private SortEventModel sortEvent;

    public String getLightning() {
        return lightning;
    }

    public void setLightning(String lightning) {
        this.lightning = lightning;
    }

    public String getBackToTop() {
        return backToTop;
    }

    public void setBackToTop(String backToTop) {
        this.backToTop = backToTop;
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
}
