// Stand-in for the TalkingData app CPA SDK (analytics, not served by any registry): Order, a
// JSONObject holding keyOrderId, keyTotalPrice and keyCurrencyType.
package com.tendcloud.appcpa;

import org.json.JSONException;
import org.json.JSONObject;

public class Order extends JSONObject {

    private Order() {
    }

    public static Order createOrder(String orderId, int totalPrice, String currencyType) {
        Order order = new Order();
        try {
            order.put("keyOrderId", orderId);
            order.put("keyTotalPrice", totalPrice);
            order.put("keyCurrencyType", currencyType);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return order;
    }
}
