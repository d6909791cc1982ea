/*
 * Holds the answer to creating an order: BaseBean's envelope plus one nested AddData with the new
 * order's fields, all stored as strings. AddData is Serializable on its own, so it can be passed
 * along without the envelope.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * The order just created: number, name, amount and the pay-for-another link.
 */
public class AddResponce extends BaseBean {
    /**
     * The single data block; it stays null when the answer carries none.
     */
    private AddData data;

    public AddData getData() {
        return data;
    }

    public void setData(AddData data) {
        this.data = data;
    }

    /**
     * orderAmount is in yuan and payTime in seconds, both as text.
     */
    public static class AddData implements Serializable {
        private String orderNo;
        private String orderName;
        /**
         * The amount is text, for example "99.00", so parse it before comparing or adding.
         */
        private String orderAmount;
        /**
         * The page address for paying on someone else's behalf, exactly as the server sends it.
         */
        private String proxyPayUrl;
        /**
         * The value is text, so convert it to a number before any time arithmetic.
         */
        private String payTime;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getProxyPayUrl() {
            return proxyPayUrl;
        }

        public void setProxyPayUrl(String proxyPayUrl) {
            this.proxyPayUrl = proxyPayUrl;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }
}
