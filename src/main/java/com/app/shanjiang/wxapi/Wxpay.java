package com.app.shanjiang.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a filled WeChat pay request to the WeChat app.
 */
public class Wxpay {
    private Context context;

    public Wxpay(Context context) {
        this.context = context;
    }

    public void GetAccessToken(String payno, PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
