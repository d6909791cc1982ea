// Stand-in for the loopj android-async-http company fork (not served by any registry): RequestParams,
// ordered name/value pairs written as a URL-encoded query or form body.
package com.loopj.android.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RequestParams {
    /**
     * Keeps insertion order; the library holds plain params in a hash map, whose order is not
     * fixed.
     */
    private final List<String[]> params = new ArrayList<>();

    public RequestParams() {
    }

    /** Sets the value, replacing earlier values of the same name. */
    public void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        Iterator<String[]> it = params.iterator();
        while (it.hasNext()) {
            if (it.next()[0].equals(key)) {
                it.remove();
            }
        }
        params.add(new String[]{key, value});
    }

    /** Adds a value, keeping earlier values of the same name. */
    public void add(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        params.add(new String[]{key, value});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String[] pair : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(pair[0])).append('=').append(encode(pair[1]));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
