/*
 * Wraps a single OrderEvent reference behind a getter and setter; it stays null until
 * setOrderEvent is called.
 */
package com.app.shanjiang.model.statistics;

public class MyOrderEvent {
    private OrderEvent orderEvent;

    public OrderEvent getOrderEvent() {
        return orderEvent;
    }

    public void setOrderEvent(OrderEvent orderEvent) {
        this.orderEvent = orderEvent;
    }
}
