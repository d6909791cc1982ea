package com.app.shanjiang.wxapi;

import android.content.Context;

import com.app.shanjiang.tool.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a filled WeChat pay request to the WeChat app, which answers to WXPayEntryActivity.
 */
public class Wxpay {
    /** The pay number of the request last sent, for the result screen. */
    static String payNo;
    private Context context;

    public Wxpay(Context context) {
        this.context = context;
    }

    public void GetAccessToken(String payno, PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
        // Returns without sending when WeChat is missing or too old, and leaves payNo unchanged.
        if (!Util.isWXAppInstalledAndSupported(context, api)) {
            return;
        }
        // Set before sending so that the result screen can read it once WeChat answers.
        payNo = payno;
        // The app is registered under the request's appId before the request goes out.
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
