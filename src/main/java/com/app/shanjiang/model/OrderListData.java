/*
 * Describes one order as plain strings plus a list of its goods, with getters and setters that
 * store and return values unchanged. The amount and time stay text, so any sum or date logic must
 * parse them. The goods list is null until set.
 */
package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

/**
 * One order of the user's list: its state, amount, delivery and goods.
 */
public class OrderListData implements Serializable {
    private String orderNo;
    /**
     * orderState and stateName are separate strings; nothing here keeps them consistent, and
     * setting one does not change the other.
     */
    private String orderState;
    private String stateName;
    private String orderAmount;
    private String addTime;
    private String consignee;
    private String address;
    private String mobile;
    /**
     * The list reference itself is stored and returned, so changes a caller makes to it show
     * through this object.
     */
    private List<GoodsData> goods;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<GoodsData> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsData> goods) {
        this.goods = goods;
    }
}
