// Stand-in for the WeChat open SDK (payment, replaced): WXAPIFactory. WeChat counts as not
// installed (nothing can be paid) unless a test calls setInstalledForTest(true); then sendReq
// records the request and succeeds.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static volatile boolean installed;
    private static volatile BaseReq lastReq;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public int getWXAppSupportAPI() {
                return installed ? 0x27000000 : 0;
            }

            @Override
            public boolean registerApp(String id) {
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!installed) {
                    return false;
                }
                lastReq = req;
                return true;
            }
        };
    }

    /** Test hook: whether WeChat counts as installed (default false). */
    public static void setInstalledForTest(boolean isInstalled) {
        installed = isInstalled;
        lastReq = null;
    }

    /** Test hook: the request last accepted by sendReq, or null. */
    public static BaseReq getLastReqForTest() {
        return lastReq;
    }
}
