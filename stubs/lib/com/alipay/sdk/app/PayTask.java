// Stand-in for the Alipay SDK (payment, replaced): PayTask. Answers "not paid" (resultStatus 6001,
// user cancelled) unless a test has set another result status with setResultForTest. A paid order
// is reported to the notify_url its order string names, as Alipay's server does.
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    private static volatile String resultStatus;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        String status = resultStatus;
        if (status == null) {
            return "resultStatus={6001};memo={not paid};result={}";
        }
        if ("9000".equals(status)) {
            notifyPaid(orderInfo);
        }
        return "resultStatus={" + status + "};memo={};result={" + orderInfo + "}";
    }

    private static void notifyPaid(String orderInfo) {
        String notifyUrl = field(orderInfo, "notify_url");
        String tradeNo = field(orderInfo, "out_trade_no");
        if (notifyUrl == null || tradeNo == null) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl + "?out_trade_no="
                    + URLEncoder.encode(tradeNo, "UTF-8") + "&trade_status=TRADE_SUCCESS").openConnection();
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            // the shop learns of it later
        }
    }

    private static String field(String orderInfo, String name) {
        Matcher matcher = Pattern.compile(name + "=\"([^\"]*)\"").matcher(orderInfo == null ? "" : orderInfo);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** Test hook: the status later pay calls answer (e.g. "9000" paid); null restores "not paid". */
    public static void setResultForTest(String status) {
        resultStatus = status;
    }
}
