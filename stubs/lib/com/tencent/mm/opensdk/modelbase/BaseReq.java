// Stand-in for the WeChat open SDK (payment, replaced): BaseReq, the base of requests to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
