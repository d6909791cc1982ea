// Stand-in for the loopj android-async-http company fork (not served by any registry):
// tools.ResponseHandler, remembers the page code the last response carried.
package com.loopj.android.http.tools;

import android.content.Context;

public class ResponseHandler {
    private static volatile String pageCode;

    private ResponseHandler() {
    }

    /** Keeps the last non-empty page code a response carried. */
    public static void updataPageCode(String pageCode, Context context) {
        if (pageCode != null && !pageCode.isEmpty()) {
            ResponseHandler.pageCode = pageCode;
        }
    }

    /** Test hook: the page code last passed to updataPageCode, or null. */
    public static String getPageCodeForTest() {
        return pageCode;
    }
}
