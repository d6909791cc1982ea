/*
 * Holds one favourite goods entry as parsed from the server. Apart from the goods and favourite
 * ids, it carries the name, price, sale time, status, colour, size and picture url. Every field is
 * kept as the string received, including the price and time. Being Serializable, an instance can
 * be put into an Intent or Bundle as an extra.
 */
package com.app.shanjiang.user.model;

import java.io.Serializable;

/**
 * A favourite goods; statusText "已下架" marks one taken off sale.
 */
public class FavoriteGoodsBean implements Serializable {
    private String saleTime;
    private String collectId;
    /**
     * The price is the raw string from the server; nothing here parses or formats it.
     */
    private String crazyPrice;
    private String goodsId;
    private String name;
    private String status;
    private String statusText;
    private String color;
    private String skuSize;
    private String imgUrl;

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getCrazyPrice() {
        return crazyPrice;
    }

    public void setCrazyPrice(String crazyPrice) {
        this.crazyPrice = crazyPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSkuSize() {
        return skuSize;
    }

    public void setSkuSize(String skuSize) {
        this.skuSize = skuSize;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
