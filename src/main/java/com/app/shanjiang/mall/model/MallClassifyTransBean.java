/*
 * Holds one row of any kind, so its fields are the union of all row kinds and only those matching
 * type carry data; the rest keep their defaults of null, 0 or false. The four numbered getters
 * give a fixed-width row direct access to cells 0 to 3 of items, returning null for cells the row
 * lacks.
 */
package com.app.shanjiang.mall.model;

import java.util.List;

/**
 * One row of a category tab, flattened from MallClassifyBean. type is a
 * MallClassifyListViewModel.MallClassifyType id: a title, a brand, or a row of up to four
 * categories (items), whose position is the index of its group's first row.
 */
public class MallClassifyTransBean {
    /**
     * Decides which of the fields below hold data for this row.
     */
    private int type;
    private String title;
    private String icon;
    private boolean top;
    private int position;
    private List<MallCatTypeBean> items;
    private String catName;
    /**
     * These brand fields match those of MallBrandItemBean, minus isDown and isMore.
     */
    private String brandId;
    private String brandName;
    private String imgUrl;
    private String cutPrice;
    private long saleTime;
    private int likeNum;
    private int max;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<MallCatTypeBean> getItems() {
        return items;
    }

    public void setItems(List<MallCatTypeBean> items) {
        this.items = items;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCutPrice() {
        return cutPrice;
    }

    public void setCutPrice(String cutPrice) {
        this.cutPrice = cutPrice;
    }

    public long getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(long saleTime) {
        this.saleTime = saleTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * A null result means an empty cell, so anything reading a cell must allow null.
     */
    public MallCatTypeBean getFirstCatType() {
        return getCatType(0);
    }

    public MallCatTypeBean getSecondCatType() {
        return getCatType(1);
    }

    public MallCatTypeBean getThreeCatType() {
        return getCatType(2);
    }

    public MallCatTypeBean getFourCatType() {
        return getCatType(3);
    }

    /**
     * Returns null when items is null or too short: with two items, indexes 0 and 1 return entries
     * and 2 and 3 return null. Only indexes 0 to 3 are passed, so a negative index never reaches
     * items.get.
     */
    private MallCatTypeBean getCatType(int index) {
        return items != null && items.size() > index ? items.get(index) : null;
    }
}
