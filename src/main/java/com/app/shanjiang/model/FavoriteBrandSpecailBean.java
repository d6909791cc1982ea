/*
 * Models one row of the followed-brands list as a single flat bean that can hold the fields of a
 * brand tile, a group title or a special. viewType says which kind of row it is. The brand fields
 * share names with FavoriteBrandsBean.BrandItemBean, apart from imageUrl. The special fields share
 * names with ForegroundItemBean. No field is checked against viewType, so a row can carry values
 * of another kind, which are then simply left unread. lastPosition is a flag set per row by
 * whoever builds the list.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * One row of the followed-brands list: a brand tile, a group title or a special;
 * specialType tells a sale from a pre-sale.
 */
public class FavoriteBrandSpecailBean implements Serializable {
    /**
     * Chooses which group of fields below applies to this row; nothing here stops fields of
     * another kind from being set.
     */
    private int viewType;
    private String brandId;
    private String brandName;
    /**
     * This field is named imageUrl, while BrandItemBean and ForegroundItemBean call it imgUrl, so
     * it has to be copied explicitly when a row is filled from them.
     */
    private String imageUrl;
    /**
     * down is a boolean, unlike flashDown below, which is text; they are two separate fields.
     */
    private boolean down;
    /**
     * The sale/pre-sale type is text, so compare it with equals.
     */
    private String specialType;
    private String specialId;
    /**
     * titleIcon and favTitle are stored separately from title, which shares its name with
     * ForegroundItemBean's title.
     */
    private String titleIcon;
    private String favTitle;
    /**
     * This is a plain flag held per row, and nothing here computes it.
     */
    private boolean lastPosition;
    /**
     * The value is text, not a boolean, so it cannot be tested as a flag directly.
     */
    private String flashDown;
    private String saleTime;
    private String salePoint;
    /**
     * wh is text; HomeResponce documents a field of the same name as "w:h".
     */
    private String wh;
    private String cornerIcon;
    private String title;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
    }

    public String getFavTitle() {
        return favTitle;
    }

    public void setFavTitle(String favTitle) {
        this.favTitle = favTitle;
    }

    public boolean isLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        this.lastPosition = lastPosition;
    }

    public String getFlashDown() {
        return flashDown;
    }

    public void setFlashDown(String flashDown) {
        this.flashDown = flashDown;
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
