/*
 * Holds eight string values for the share panel: six named ones from wechat through shortMsg, plus
 * all and cancel. The same type is nested in the goods detail, pay result and request friend
 * models, so a change here reaches all three.
 */
package com.app.shanjiang.model.statistics;

/**
 * 分享
 */
public class ShareEventModel {
    private String all;
    private String wechat;
    private String wechatFriend;
    /**
     * QQ and QQZone keep their upper-case names in fields and accessors, giving getQQ and
     * getQQZone; setQQ needs this because its parameter shadows the field.
     */
    private String QQ;
    private String QQZone;
    private String sina;
    private String shortMsg;
    private String cancel;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechatFriend() {
        return wechatFriend;
    }

    public void setWechatFriend(String wechatFriend) {
        this.wechatFriend = wechatFriend;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getQQZone() {
        return QQZone;
    }

    public void setQQZone(String QQZone) {
        this.QQZone = QQZone;
    }

    public String getSina() {
        return sina;
    }

    public void setSina(String sina) {
        this.sina = sina;
    }

    public String getShortMsg() {
        return shortMsg;
    }

    public void setShortMsg(String shortMsg) {
        this.shortMsg = shortMsg;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }
}
