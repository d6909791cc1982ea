package com.app.shanjiang.util;

import android.net.Uri;
import android.text.TextUtils;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.APIManager;

/**
 * Helpers for the urls that the app's web pages open.
 */
public class WebViewUtils {

    /**
     * 静态页面（.html/.htm）不需要公用参数
     */
    public static boolean isStaticWebPage(String url) {
        // A null or empty url counts as static, so callers add no parameters to it.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        // Only the path is checked, so /help/index.html is static, /help/index.php is not, and a
        // query ending in .html does not count.
        String path = Uri.parse(url).getPath();
        return path != null && (path.endsWith(".html") || path.endsWith(".htm"));
    }

    /**
     * 拼接与接口请求相同的公用参数（用户、设备、版本等）
     */
    public static String addCommonParameters(String url) {
        // A '?' is added only when the url has none. The flag passed tells parmsAddString whether
        // the url already contains user_id.
        return url + (url.contains("?") ? "" : "?") + APIManager.parmsAddString(MainApp.getAppInstance(), url.contains("user_id"));
    }
}
