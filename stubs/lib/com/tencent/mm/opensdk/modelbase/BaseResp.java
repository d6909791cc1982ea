// Stand-in for the WeChat open SDK (payment, replaced): BaseResp, WeChat's answer to a request.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /** 0 done, -2 cancelled by the user, other values failed. */
    public int errCode;
}
