/*
 * Holds one bargain entry as deserialized fields: ids, texts, price and status as strings, and the
 * two time values as numbers. It is Serializable, so an entry can be passed whole between
 * components.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * One live bargain: status "0" running, "1" reached, "2" ended; the times are in seconds.
 */
public class BargainBean implements Serializable {
    private String goodsId;
    private String goodsName;
    private String bargainInfo;
    /**
     * bargainTime is an int while bargainPayTime is a long, so keep their types in mind when doing
     * arithmetic with both.
     */
    private int bargainTime;
    private long bargainPayTime;
    /**
     * The price is text; parse it before any calculation.
     */
    private String price;
    /**
     * Status codes are strings, so compare them with equals, for example "1".equals(getStatus()),
     * and never with ==.
     */
    private String status;
    /**
     * The bargain's page address as given by the server.
     */
    private String bargainUrl;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getBargainInfo() {
        return bargainInfo;
    }

    public void setBargainInfo(String bargainInfo) {
        this.bargainInfo = bargainInfo;
    }

    public int getBargainTime() {
        return bargainTime;
    }

    public void setBargainTime(int bargainTime) {
        this.bargainTime = bargainTime;
    }

    public long getBargainPayTime() {
        return bargainPayTime;
    }

    public void setBargainPayTime(long bargainPayTime) {
        this.bargainPayTime = bargainPayTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBargainUrl() {
        return bargainUrl;
    }

    public void setBargainUrl(String bargainUrl) {
        this.bargainUrl = bargainUrl;
    }
}
