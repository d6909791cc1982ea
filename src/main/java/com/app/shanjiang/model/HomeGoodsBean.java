package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * A goods tile in a home special's strip; more marks the trailing tile that opens the special.
 */
public class HomeGoodsBean implements Serializable {
    private String goodsId;
    private String img640url;
    /**
     * A primitive, so it reads 0 until set.
     */
    private int type;
    /**
     * A primitive flag that reads false until set, so only tiles set to true act as the trailing
     * tile.
     */
    private boolean more;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getImg640url() {
        return img640url;
    }

    public void setImg640url(String img640url) {
        this.img640url = img640url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
