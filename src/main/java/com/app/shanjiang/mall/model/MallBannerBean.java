package com.app.shanjiang.mall.model;

import java.io.Serializable;

/**
 * One banner of the mall or trend home page. type is the banner's jump type, mapped to a page
 * type by MallTemplateFragment.pageMallBannerData.
 */
public class MallBannerBean implements Serializable {
    /**
     * Serializable, so every field must be serializable; all fields here are strings or an int.
     */
    private String bannerId;
    private String bannerImg;
    private String link;
    private int type;
    private String eventCode;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * The image URL that MallBannerAdapter loads into each gallery cell.
     */
    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }
}
