// Stand-in for the WeChat open SDK (payment, replaced): WXAPIFactory. WeChat counts as not
// installed (nothing can be paid) unless a test calls setInstalledForTest(true). A pay request
// sent to it is answered as WeChat answers: it starts the app's <package>.wxapi.WXPayEntryActivity
// with the result, which handleIntent hands to onResp. The result is not paid (-2, cancelled)
// unless a test calls setPaidForTest; a paid request is first reported to the notify url that
// call gives, as WeChat's pay server reports it to the shop.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class WXAPIFactory {
    private static final String ERR_CODE = "wx_err_code";
    private static volatile boolean installed;
    private static volatile String notifyUrl;
    private static volatile BaseReq lastReq;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public int getWXAppSupportAPI() {
                // A fixed value here; the SDK returns the API level the installed WeChat supports.
                return installed ? 0x27000000 : 0;
            }

            @Override
            public boolean registerApp(String id) {
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // No checkArgs here; the SDK returns false for a request with missing fields.
                if (!installed) {
                    return false;
                }
                lastReq = req;
                if (req instanceof PayReq) {
                    answer(context, (PayReq) req);
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp() {
                };
                resp.errCode = intent.getIntExtra(ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }

    private static void answer(Context context, PayReq req) {
        String paidTo = notifyUrl;
        int errCode = paidTo == null ? -2 : 0;
        if (paidTo != null) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(paidTo + "?prepay_id="
                        + URLEncoder.encode(req.prepayId, "UTF-8") + "&result_code=SUCCESS").openConnection();
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                // the shop learns of it later
            }
        }
        Intent intent = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
        intent.putExtra(ERR_CODE, errCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Test hook: whether WeChat counts as installed (default false); either way, not paid. */
    public static void setInstalledForTest(boolean isInstalled) {
        installed = isInstalled;
        notifyUrl = null;
        lastReq = null;
    }

    /** Test hook: later pay requests are paid and reported to notifyUrl with their prepay_id. */
    public static void setPaidForTest(String url) {
        notifyUrl = url;
    }

    /** Test hook: the request last accepted by sendReq, or null. */
    public static BaseReq getLastReqForTest() {
        return lastReq;
    }
}
