package com.app.shanjiang.net;

/**
 * The app's handler for answers read as a raw JSON object.
 */
public class JsonHttpResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
}
