/*
 * Holds one group of values as a single Serializable object so the group can be passed along as a
 * unit: a FromType source, an event code, a template id, a mallCat flag, sex, link id, type, name,
 * image URL and a share flag. Each accessor reads or writes exactly one field, and nothing is
 * checked or derived. Most fields are also public, so direct writes and setters reach the same
 * storage.
 */
package com.app.shanjiang.data;

import java.io.Serializable;

public class JumpPageData implements Serializable {
    /**
     * Fixed at 1, so instances serialized earlier still read back while the fields stay
     * compatible. Changing it makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private FromType fromType;
    private String eventCode;
    private String templateId;
    public boolean mallCat;
    public String sex;
    public String linkId;
    public int type;
    public String name;
    public String imgUrl;
    //是否显示分享
    public int isShare;

    public FromType getFromType() {
        return fromType;
    }

    public void setFromType(FromType fromType) {
        this.fromType = fromType;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public boolean isMallCat() {
        return mallCat;
    }

    public void setMallCat(boolean mallCat) {
        this.mallCat = mallCat;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    /**
     * Enum constants serialize by their name, so renaming a constant breaks reading data stored
     * under the old name.
     */
    public enum FromType implements Serializable {
        HOME, MALL, TREND
    }
}
