// Stand-in for the loopj android-async-http company fork (not served by any registry):
// BinaryHttpResponseHandler, raw byte callbacks.
package com.loopj.android.http;

public abstract class BinaryHttpResponseHandler extends AsyncHttpResponseHandler {

    /**
     * No allowed Content-Type check here, unlike the library, which checks the type before
     * onSuccess.
     */
    public BinaryHttpResponseHandler() {
        super();
    }
}
