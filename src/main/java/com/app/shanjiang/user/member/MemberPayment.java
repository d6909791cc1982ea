/*
 * Starts a payment for an order response through the provider chosen by payType. With 1, an Alipay
 * PayTask runs on a new thread and its raw result is posted to mHandler. There the result status
 * is turned into a toast and an optional PaymentCallback call. With 3, a WeChat PayReq is filled
 * from the response and passed with the pay number to Wxpay, and nothing reaches the callback from
 * here. Any other payType does nothing.
 */
package com.app.shanjiang.user.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.pay.PayResult;
import com.app.shanjiang.wxapi.Wxpay;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class MemberPayment {

    /**
     * Tags the message from the pay thread so that mHandler picks the matching case.
     */
    private final int SDK_PAY_FLAG = 1;

    private Context mContext;
    /**
     * Stays null when the one-argument constructor is used, which is why the handler checks it
     * before each call.
     */
    private PaymentCallback callback;

    public MemberPayment(Context context) {
        mContext = context;
    }

    public MemberPayment(Context context , PaymentCallback callback) {
        mContext = context;
        this.callback = callback;
    }

    public void payment(int payType, PayReturnResponce responce) {

        switch (payType) {

            case 1: // 支付宝
                final String orderInfo = responce.getOrderInfo();
                // A null or empty order string only shows a toast. No thread starts and the
                // callback is not called.
                if (orderInfo == null || "".equals(orderInfo)) {
                    Toast.makeText(mContext,
                            "支付失败,请继续支付", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The context must be an Activity, or this cast throws on the pay thread.
                        PayTask alipay = new PayTask((Activity) mContext);
                        // pay blocks until the payment flow returns, which is why it runs on its
                        // own thread rather than the caller's.
                        String result = alipay.pay(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Posting through mHandler moves the result back to the handler's thread,
                        // where the toasts and the callback run.
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case 3: // 微信
                Wxpay wxpay = new Wxpay(mContext);
                PayReq weixinRep = new PayReq();
                weixinRep.appId = responce.getAppId();
                weixinRep.partnerId = responce.getPartnerId();
                weixinRep.prepayId = responce.getPrepayId();
                weixinRep.nonceStr = responce.getNonceStr();
                weixinRep.timeStamp = responce.getTimeStamp();
                weixinRep.packageValue = responce.getPackageValue();
                weixinRep.sign = responce.getSign();
                wxpay.GetAccessToken(responce.getPayno(), weixinRep);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // "9000" reports true to the callback without a toast. "8000" only shows a
                    // pending toast and leaves the callback uncalled. Any other status, including
                    // null, shows a failure toast and reports false.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (callback != null)
                            callback.execute(true);
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                            if (callback != null)
                                callback.execute(false);
                        }
                    }
                }
                break;
            }
        }
    };
}
