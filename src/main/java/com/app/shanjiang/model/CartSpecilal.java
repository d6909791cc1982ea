/*
 * Groups the cart's GoodsData entries under one special id, with that special's events held as a
 * single string.
 */
package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

/**
 * One special in the cart with its events and goods.
 */
public class CartSpecilal implements Serializable {
    private String specialId;
    /**
     * The events come as one string, not as a list.
     */
    private String events;
    /**
     * This is null until set, so check it before iterating.
     */
    private List<GoodsData> goods;

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getEvents() {
        return events;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    public List<GoodsData> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsData> goods) {
        this.goods = goods;
    }
}
