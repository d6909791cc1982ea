/*
 * Holds one goods offered alongside the page's goods. buyCollocation reads its id, spec id and
 * picture to build the bundled order line, always with a count of one.
 */
package com.app.shanjiang.goods.model;

import java.io.Serializable;

/**
 * A goods of a bundle; buy is false once it can no longer be bought.
 */
public class CollocationGoodsDetailBean implements Serializable {
    private String goodsId;
    /**
     * The single spec sold in the bundle, so the user is offered no choice for it.
     */
    private int specId;
    /**
     * Prices are kept as the text received, not as numbers.
     */
    private String crazyPrice;
    private String markupPrice;
    /**
     * Becomes the small picture of its order line.
     */
    private String imgUrl;
    private boolean buy;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public String getCrazyPrice() {
        return crazyPrice;
    }

    public void setCrazyPrice(String crazyPrice) {
        this.crazyPrice = crazyPrice;
    }

    public String getMarkupPrice() {
        return markupPrice;
    }

    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }
}
