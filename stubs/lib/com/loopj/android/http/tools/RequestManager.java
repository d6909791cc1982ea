// Stand-in for the loopj android-async-http company fork (not served by any registry):
// tools.RequestManager, a shared client for posts (order creation).
package com.loopj.android.http.tools;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class RequestManager {
    private static RequestManager instance;
    private final AsyncHttpClient client;

    private RequestManager(Context context) {
        client = new AsyncHttpClient(context, 0, null, true, 80, 443);
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        client.post(context, url, params, handler);
    }
}
