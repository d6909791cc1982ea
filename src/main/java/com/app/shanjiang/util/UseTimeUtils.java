package com.app.shanjiang.util;

import android.content.Context;

/**
 * Keeps the time at which the user last came back to a screen.
 */
public class UseTimeUtils {
    private Context context;

    private UseTimeUtils(Context context) {
        this.context = context;
    }

    public static UseTimeUtils newInstance(Context context) {
        return new UseTimeUtils(context);
    }

    public void submitUserTime() {
        // Overwrites the last value with wall-clock milliseconds, which move if the system clock
        // is changed.
        SharedSetting.setStartTime(context, System.currentTimeMillis());
    }
}
