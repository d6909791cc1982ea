/*
 * Pairs one string value with a nested share model for the pay result screen; both start null.
 */
package com.app.shanjiang.model.statistics;

/**
 * 支付结果界面
 */
public class PayResultEventModel {
    private String getCoupon;
    private ShareEventModel shareEvent;

    /**
     * The field is itself named getCoupon, so its accessors read getGetCoupon and setGetCoupon.
     */
    public String getGetCoupon() {
        return getCoupon;
    }

    public void setGetCoupon(String getCoupon) {
        this.getCoupon = getCoupon;
    }

    public ShareEventModel getShareEvent() {
        return shareEvent;
    }

    public void setShareEvent(ShareEventModel shareEvent) {
        this.shareEvent = shareEvent;
    }
}
