package com.app.shanjiang.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Removes the characters that would break a query string: white space, '&', '=', '?' and '#'.
     */
    public static String replaceSpecialStr(String str) {
        // Null gives "", and "a b&c=d" gives "abcd".
        return str == null ? "" : str.replaceAll("[\\s&=?#]", "");
    }

    /**
     * Reads a text file from the app's assets, or returns null when it can't be read.
     */
    public static String getAssetsJson(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which stops the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            // Any failure, a missing file included, gives null, so callers must check for it.
            return null;
        }
    }
}
