/*
 * Plain serializable holder for one brand entry; every field defaults to null, 0 or false until
 * set.
 */
package com.app.shanjiang.mall.model;

import java.io.Serializable;

/**
 * One brand in a brand section. likeNum out of max is the brand's like count against its goal;
 * saleTime is the sale's remaining time; isMore marks the "more" entry.
 */
public class MallBrandItemBean implements Serializable {
    private String brandId;
    private String brandName;
    private String imgUrl;
    /**
     * isDown and isMore keep the is prefix in the field name while their accessors are
     * isDown/setDown and isMore/setMore, so a mapping by field name sees isDown while a mapping by
     * bean property sees down.
     */
    private boolean isDown;
    private String cutPrice;
    private long saleTime;
    /**
     * likeNum is not checked against max, and max may be 0, so any ratio built from the two must
     * guard against a zero divisor.
     */
    private int likeNum;
    private int max;
    private boolean isMore;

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

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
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

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
