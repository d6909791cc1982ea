/*
 * Wraps a single OrderEvent, stored and returned by reference, null until set.
 */
package com.app.shanjiang.model.statistics;

public class WaitPayEvent {

	private OrderEvent orderEvent;

	public OrderEvent getOrderEvent() {
		return orderEvent;
	}

	public void setOrderEvent(OrderEvent orderEvent) {
		this.orderEvent = orderEvent;
	}
	
	
}
