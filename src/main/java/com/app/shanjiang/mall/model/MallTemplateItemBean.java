/*
 * Holds one image of a template block as plain strings plus an isLastOne flag; nothing is parsed
 * or validated here, so callers convert type and wh themselves.
 */
package com.app.shanjiang.mall.model;

import java.io.Serializable;

/**
 * One image of a template block. type is the jump type as a numeric string, link the target id
 * and wh the image's "width:height".
 */
public class MallTemplateItemBean implements Serializable {
    private String tplItemId;
    /**
     * Stays a String, e.g. "2"; Integer.parseInt on a blank or non-numeric value throws
     * NumberFormatException.
     */
    private String type;
    private String link;
    private String name;
    private String imgUrl;
    /**
     * With "750:300" the image's height is 300/750 of its drawn width; splitting at the colon and
     * dividing are left to the caller.
     */
    private String wh;
    private String eventCode;
    /**
     * Only stored here; nothing in this class sets it from the item's place in the list.
     */
    private boolean isLastOne;

    public String getTplItemId() {
        return tplItemId;
    }

    public void setTplItemId(String tplItemId) {
        this.tplItemId = tplItemId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWh() {
        return wh;
    }

    public void setWh(String wh) {
        this.wh = wh;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }
}
