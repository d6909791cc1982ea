package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * A goods the user has looked at.
 */
public class HistoryInfo implements Serializable {
    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
