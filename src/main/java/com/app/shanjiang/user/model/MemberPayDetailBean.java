package com.app.shanjiang.user.model;

import java.io.Serializable;

/**
 * The member purchase to pay: its price and the message (HTML) about it.
 */
public class MemberPayDetailBean implements Serializable {
    /**
     * The price is kept as a string and not parsed here.
     */
    private String price;
    /**
     * Holds HTML, so it must be rendered as HTML rather than plain text.
     */
    private String message;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
