/*
 * Holds six string values for the filter pop-up: an all entry, separate cancel, reset and finish
 * values, and a showStock/closeStock pair, each null until assigned.
 */
package com.app.shanjiang.model.statistics;

/**
 * 筛选页面弹出层
 */
public class FilterEventModel {
    private String all;
    private String cancelFilter;
    private String resetFilter;
    private String finishFilter;
    /**
     * showStock and closeStock are separate fields, so setting one leaves the other untouched;
     * nothing here makes them exclusive.
     */
    private String showStock;
    private String closeStock;

    public String getShowStock() {
        return showStock;
    }

    public void setShowStock(String showStock) {
        this.showStock = showStock;
    }

    public String getCloseStock() {
        return closeStock;
    }

    public void setCloseStock(String closeStock) {
        this.closeStock = closeStock;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getCancelFilter() {
        return cancelFilter;
    }

    public void setCancelFilter(String cancelFilter) {
        this.cancelFilter = cancelFilter;
    }

    public String getResetFilter() {
        return resetFilter;
    }

    public void setResetFilter(String resetFilter) {
        this.resetFilter = resetFilter;
    }

    public String getFinishFilter() {
        return finishFilter;
    }

    public void setFinishFilter(String finishFilter) {
        this.finishFilter = finishFilter;
    }
}
