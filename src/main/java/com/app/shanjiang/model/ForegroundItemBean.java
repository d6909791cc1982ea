/*
 * Holds one special as plain string fields: its id, the brand it belongs to, its picture, its sale
 * texts, its aspect text and its corner icon. It is Serializable, so it can travel inside the
 * lists of FavoriteBrandsBean.SaleSpecialBean.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * A special of a followed brand.
 */
public class ForegroundItemBean implements Serializable {
    private String specialId;
    /**
     * This ties the special to a brand, so it can be matched against BrandItemBean.brandId by
     * string equality.
     */
    private String brandId;
    /**
     * The value is text, not a boolean, unlike the down flags on the brand beans.
     */
    private String flashDown;
    private String imgUrl;
    /**
     * The sale time is text; parse it before any arithmetic.
     */
    private String saleTime;
    private String salePoint;
    /**
     * Aspect text; HomeResponce describes a field of the same name as "w:h".
     */
    private String wh;
    /**
     * The address of a picture drawn over a corner of the special's image.
     */
    private String cornerIcon;
    private String title;

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getFlashDown() {
        return flashDown;
    }

    public void setFlashDown(String flashDown) {
        this.flashDown = flashDown;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getSalePoint() {
        return salePoint;
    }

    public void setSalePoint(String salePoint) {
        this.salePoint = salePoint;
    }

    public String getWh() {
        return wh;
    }

    public void setWh(String wh) {
        this.wh = wh;
    }

    public String getCornerIcon() {
        return cornerIcon;
    }

    public void setCornerIcon(String cornerIcon) {
        this.cornerIcon = cornerIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
