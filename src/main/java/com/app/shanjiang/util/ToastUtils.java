package com.app.shanjiang.util;

import android.widget.Toast;

import com.app.shanjiang.main.MainApp;

/**
 * Short toasts on the application context, so callers need no activity.
 */
public class ToastUtils {

    public static void showToast(String text) {
        Toast.makeText(MainApp.getAppInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        // resId must name a string resource.
        Toast.makeText(MainApp.getAppInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
