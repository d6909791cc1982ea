/*
 * Describes one brand tile: id, name, icon and linked special as text, two boolean flags, and two
 * int counters for likes. It is Serializable, so a tile can be passed whole.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * A brand on the brand wall with its likes; max is the likes it needs.
 */
public class BrandData implements Serializable {
    private String brandId;
    private String brandName;
    private String brandIcon;
    private String specialId;
    /**
     * isDown is read through getIsDown(), while isLike is read through isLike(), so the two
     * booleans use different accessor styles.
     */
    private boolean isDown;
    private boolean isLike;
    /**
     * likeNum and max are both ints.
     */
    private int likeNum;
    /**
     * likeNum is measured against this value. A progress fraction such as likeNum 30 of max 100
     * needs floating-point division, because 30 / 100 in int arithmetic is 0.
     */
    private int max;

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

    public String getBrandIcon() {
        return brandIcon;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public boolean getIsDown() {
        return isDown;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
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
}
