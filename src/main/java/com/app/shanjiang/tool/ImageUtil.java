package com.app.shanjiang.tool;

import android.content.Context;

import com.app.shanjiang.main.MainApp;

/**
 * Keeps downloaded gif bytes in the app's cache, by url.
 */
public class ImageUtil {

    /**
     * Both calls go through MainApp's mCache, which must exist before either is used.
     */
    public static byte[] getGifTemp(String url) {
        return MainApp.getAppInstance().mCache.getAsBinary(url);
    }

    public static void saveGifTemp(Context context, byte[] data, String url) {
        MainApp.getAppInstance().mCache.put(url, data);
    }
}
