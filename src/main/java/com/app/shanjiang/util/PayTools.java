/*
 * Both app payments send the order number to the server and, on a successful answer, build a
 * DataPayInfo from it; for WeChat a PayReq is also filled from the answer. Web Alipay makes no
 * request and builds DataPayInfo from the order number alone. Each path stores payType in
 * MainApp's cur_pos before paying. Each ends in pay, which hands the info to a new Payment and
 * then has it write the pay type when the app holds payment data.
 */
package com.app.shanjiang.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.data.DataPayInfo;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.Payment;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.apache.http.Header;

/**
 * Pays an order: gets what the pay method needs for it from the server and hands it to Payment.
 * payType (1 Alipay app, 2 Alipay web, 3 WeChat) is kept as the next checkout's choice.
 */
public class PayTools {

    public static void alipayClientPay(final Context context, final String orderNo, Dialog progressDialog, String fromPage, final int payType) {
        // Action alipay means the success handler builds no PayReq.
        requestPayInfo(context, "alipay", orderNo, progressDialog, payType);
    }

    public static void weixinPay(final Context context, Dialog progressDialog, final String orderNo, String theme, float orderAmount,
                                 String fromPage, final int payType) {
        // Action wxpay makes the success handler also fill a PayReq with the signed fields the
        // WeChat SDK expects.
        requestPayInfo(context, "wxpay", orderNo, progressDialog, payType);
    }

    /**
     * Asks the server what the pay method (action alipay or wxpay) needs for the order, then pays.
     */
    private static void requestPayInfo(final Context context, final String action, final String orderNo, Dialog progressDialog, final int payType) {
        // Stored before the request, so cur_pos holds the choice even when the request fails or
        // the server refuses.
        MainApp.getAppInstance().cur_pos = payType;
        // orderNo is joined into the query as given, without URL encoding.
        String url = JsonRequest.HOST + "m=Order&a=" + action + "&order_no=" + orderNo;
        JsonRequest.get(context, url, new FastJsonHttpResponseHandler<PayReturnResponce>(context, PayReturnResponce.class, progressDialog) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, PayReturnResponce response) {
                // A null answer ends the attempt quietly, with no message to the user.
                if (response == null) {
                    return;
                }
                // A refusal shows the server's message and stops, so Payment is never reached.
                if (!response.success()) {
                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                DataPayInfo payInfo = new DataPayInfo();
                payInfo.order_info = response.getOrderInfo();
                payInfo.order_no = orderNo;
                payInfo.pay_no = response.getPayno();
                // Only the WeChat path fills req; for alipay it stays unset.
                if ("wxpay".equals(action)) {
                    PayReq req = new PayReq();
                    req.appId = response.getAppId();
                    req.partnerId = response.getPartnerId();
                    req.prepayId = response.getPrepayId();
                    req.nonceStr = response.getNonceStr();
                    req.timeStamp = response.getTimeStamp();
                    req.packageValue = response.getPackageValue();
                    req.sign = response.getSign();
                    payInfo.req = req;
                }
                pay(context, payType, payInfo);
            }
        });
    }

    /**
     * The web pay page is named by the order alone.
     */
    public static void alipayWebPay(Context context, String orderNo, String fromPage, int payType) {
        MainApp.getAppInstance().cur_pos = payType;
        DataPayInfo payInfo = new DataPayInfo();
        // order_info, pay_no and req stay unset on this path.
        payInfo.order_no = orderNo;
        pay(context, payType, payInfo);
    }

    private static void pay(Context context, int payType, DataPayInfo payInfo) {
        Payment payment = new Payment(context);
        payment.payMethod(payType, payInfo);
        // writePayType runs after payMethod has started, and only when MainApp holds payment data.
        if (MainApp.getAppInstance().getPayment() != null) {
            payment.writePayType(MainApp.getAppInstance().getPayment().getData());
        }
    }
}
