/*
 * Wraps the user's address list and its count in the standard response envelope.
 */
package com.app.shanjiang.model;

import java.util.List;

/**
 * The user's addresses; totals "0" means there are none.
 */
public class AddrlistResponce extends BaseBean {
    /**
     * The count is text, so parse it before numeric checks; data can be null on its own,
     * separately from totals.
     */
    private String totals;
    private List<AddressData> data;

    public String getTotals() {
        return totals;
    }

    public void setTotals(String totals) {
        this.totals = totals;
    }

    public List<AddressData> getData() {
        return data;
    }

    public void setData(List<AddressData> data) {
        this.data = data;
    }
}
