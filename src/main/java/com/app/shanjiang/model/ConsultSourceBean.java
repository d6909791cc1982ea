/*
 * Holds the shop id that tells where a customer-service consultation starts.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * Where a customer-service consultation comes from.
 */
public class ConsultSourceBean implements Serializable {
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
