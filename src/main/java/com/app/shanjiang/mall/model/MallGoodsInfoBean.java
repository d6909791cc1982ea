/*
 * Plain serializable holder for one goods entry. Because crazyPrice and shopPrice are strings,
 * comparing or computing with them requires parsing, which must allow for null and non-numeric
 * text.
 */
package com.app.shanjiang.mall.model;

import java.io.Serializable;

/**
 * One goods of a goods list. Prices are numeric strings; flashPrice is ready-made display text.
 */
public class MallGoodsInfoBean implements Serializable {
    /**
     * Kept as a string, so ids are compared with equals, not ==.
     */
    private String goodsId;
    private String goodsName;
    private String imgUrl;
    private String crazyPrice;
    private String shopPrice;
    private String flashPrice;
    private String label;
    /**
     * The only numeric field; it reads 0 when unset, so an absent value cannot be told apart from
     * a stored 0.
     */
    private int stocknum;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCrazyPrice() {
        return crazyPrice;
    }

    public void setCrazyPrice(String crazyPrice) {
        this.crazyPrice = crazyPrice;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getFlashPrice() {
        return flashPrice;
    }

    public void setFlashPrice(String flashPrice) {
        this.flashPrice = flashPrice;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStocknum() {
        return stocknum;
    }

    public void setStocknum(int stocknum) {
        this.stocknum = stocknum;
    }
}
