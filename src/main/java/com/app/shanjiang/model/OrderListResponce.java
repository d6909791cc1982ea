/*
 * Adds to BaseBean one list of orders, which is null until set and is returned as the same list
 * reference.
 */
package com.app.shanjiang.model;

import java.util.List;

/**
 * A page of the user's orders.
 */
public class OrderListResponce extends BaseBean {
    private List<OrderListData> orders;

    public List<OrderListData> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderListData> orders) {
        this.orders = orders;
    }
}
