// Stand-in for the loopj android-async-http company fork (not served by any registry):
// JsonHttpResponseHandler, parses the body as an org.json JSONObject. A body that is not a JSON
// object (or no body at all) goes to onFailure(int, Header[], String, Throwable).
package com.loopj.android.http;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpResponseHandler extends TextHttpResponseHandler {

    public JsonHttpResponseHandler() {
        super();
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    }

    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        JSONObject json;
        try {
            // A JSON array body fails here; the library passes it to an onSuccess taking a
            // JSONArray.
            json = parse(responseString);
        } catch (JSONException e) {
            onFailure(statusCode, headers, responseString, e);
            return;
        }
        onSuccess(statusCode, headers, json);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        String text = decode(responseBody);
        JSONObject json = null;
        try {
            json = parse(text);
        } catch (JSONException ignored) {
            // not JSON: reported as text below
        }
        if (json != null) {
            onFailure(statusCode, headers, error, json);
        } else {
            onFailure(statusCode, headers, text, error);
        }
    }

    private static JSONObject parse(String text) throws JSONException {
        if (text == null) {
            throw new JSONException("No response body");
        }
        return new JSONObject(text);
    }
}
