/*
 * Returns the Android release string and the device model name as Build reports them.
 */
package com.app.shanjiang.util;

import android.os.Build;

public class SystemUtils {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
