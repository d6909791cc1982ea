// Stand-in for the loopj android-async-http company fork (not served by any registry):
// TextHttpResponseHandler, decodes the body as UTF-8 text.
package com.loopj.android.http;

import org.apache.http.Header;

import java.nio.charset.StandardCharsets;

public abstract class TextHttpResponseHandler extends AsyncHttpResponseHandler {

    public TextHttpResponseHandler() {
        super();
    }

    public abstract void onSuccess(int statusCode, Header[] headers, String responseString);

    public abstract void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable);

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        onSuccess(statusCode, headers, decode(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onFailure(statusCode, headers, decode(responseBody), error);
    }

    static String decode(byte[] body) {
        // Always decodes as UTF-8 here, while the library's handler decodes with its settable
        // charset, which is UTF-8 by default.
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }
}
