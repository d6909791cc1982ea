// Stand-in for the loopj android-async-http company fork (not served by any registry):
// AsyncHttpResponseHandler, the callbacks AsyncHttpClient calls on the main looper.
package com.loopj.android.http;

import org.apache.http.Header;

public abstract class AsyncHttpResponseHandler {

    /**
     * No looper or Handler is set up here, unlike the library's constructor.
     */
    public AsyncHttpResponseHandler() {
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
}
