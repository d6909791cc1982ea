/*
 * Holds one logistics message and exposes it to data binding. The string fields are plain
 * properties that are set once after parsing. Only read is observable: its getter is @Bindable and
 * its setter fires BR.read, so bound views update when a message is marked read. getTextColor
 * turns the color string into the int that a text view needs.
 */
package com.app.shanjiang.user.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;

import com.app.shanjiang.BR;

import java.io.Serializable;

/**
 * A logistics message about an order's goods; color is the "#rrggbb" of its state text and read
 * notifies data binding when set.
 */
public class LogisticsBean extends BaseObservable implements Serializable {
    private String goodsName;
    private String imgUrl;
    private String color;
    private String deliveryName;
    private String deliveryNo;
    private String orderStateName;
    private String time;
    private boolean read;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Color.parseColor turns "#ff8800" into 0xFFFF8800 and throws IllegalArgumentException on an
     * unknown string. A null color fails as well, so color must be set before this is read.
     */
    public int getTextColor() {
        return Color.parseColor(color);
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Bindable
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
        notifyPropertyChanged(BR.read);
    }
}
