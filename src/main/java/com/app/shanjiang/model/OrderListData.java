package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * One order of the user's list.
 */
public class OrderListData implements Serializable {
    private String orderState;

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
}
