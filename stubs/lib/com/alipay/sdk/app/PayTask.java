// Stand-in for the Alipay SDK (payment, replaced): PayTask. Answers "not paid" (resultStatus 6001,
// user cancelled) unless a test has set another result status with setResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile String resultStatus;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        String status = resultStatus;
        if (status == null) {
            return "resultStatus={6001};memo={not paid};result={}";
        }
        return "resultStatus={" + status + "};memo={};result={" + orderInfo + "}";
    }

    /** Test hook: the status later pay calls answer (e.g. "9000" paid); null restores "not paid". */
    public static void setResultForTest(String status) {
        resultStatus = status;
    }
}
