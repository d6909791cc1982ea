/*
 * Converts dp to pixels through Util.dip2px; the one-argument form passes a null context and
 * leaves that case to Util.
 */
package com.app.shanjiang.util;

import android.content.Context;

import com.app.shanjiang.tool.Util;

public class UITool {

    public static int dip2px(float dpValue) {
        return Util.dip2px(null, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return Util.dip2px(context, dpValue);
    }
}
