package com.app.shanjiang.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Umeng funnel (漏斗) events: order page shown, payment succeeded, special page shown.
 */
public class UMLouDou {

    public static void orderPageShow(Context context) {
        // The event ids must match those set up in Umeng.
        MobclickAgent.onEvent(context, "order_page_show");
    }

    public static void paySuccessShow(Context context, String payMethod) {
        // payMethod is sent as the event label.
        MobclickAgent.onEvent(context, "pay_success_show", payMethod);
    }

    public static void specialPageShow(Context context, String fromType) {
        MobclickAgent.onEvent(context, "special_page_show", fromType);
    }
}
