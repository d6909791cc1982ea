/*
 * Holds one viewed goods as four strings (id, name, image address and price), stored and returned
 * as given through plain getters and setters.
 */
package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * A goods the user has looked at.
 */
public class HistoryInfo implements Serializable {
    private String goodsId;
    private String goodsName;
    private String imgUrl;
    /**
     * Kept as a string; nothing here parses it into a number.
     */
    private String crazyPrice;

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
}
