package com.app.shanjiang.data;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * What an order payment needs: the Alipay order string, the order number for web pay, or the
 * pay number and request for WeChat.
 */
public class DataPayInfo {
    public String order_info;
    public String order_no;
    public String pay_no;
    public int type;
    /**
     * Which fields are set depends on the pay way; the rest may stay null.
     */
    public PayReq req;
}
