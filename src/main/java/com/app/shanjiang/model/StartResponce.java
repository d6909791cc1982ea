/*
 * Adds two strings to BaseBean, the customer service phone and the splash image. Each is null
 * until set and returned unchanged, so start-up code must handle a missing image.
 */
package com.app.shanjiang.model;

/**
 * Start-up data: the customer service phone and the splash image.
 */
public class StartResponce extends BaseBean {
    private String customerPhone;
    private String startImage;

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getStartImage() {
        return startImage;
    }

    public void setStartImage(String startImage) {
        this.startImage = startImage;
    }
}
