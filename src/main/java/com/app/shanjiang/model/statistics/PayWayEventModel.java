/*
 * Holds four string values for choosing a payment way (all, AliPay, WXPay and cancel), each null
 * until set.
 */
package com.app.shanjiang.model.statistics;

public class PayWayEventModel {
    private String all;
    private String AliPay;
    private String WXPay;
    private String cancel;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getAliPay() {
        return AliPay;
    }

    public void setAliPay(String aliPay) {
        // No this is needed because the parameter aliPay differs in case from the field AliPay,
        // whereas setWXPay's parameter shadows its field.
        AliPay = aliPay;
    }

    public String getWXPay() {
        return WXPay;
    }

    public void setWXPay(String WXPay) {
        this.WXPay = WXPay;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }
}
