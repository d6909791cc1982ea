package com.app.shanjiang.mall.model;

import java.io.Serializable;

/**
 * A goods category: a mall tab or one cell of a hot-category row.
 */
public class MallCatTypeBean implements Serializable {
    /**
     * Serializable so a category can be passed along as one value. Fields keep their defaults (0
     * or null) until set.
     */
    private int catId;
    private String catName;
    private String imgUrl;

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
