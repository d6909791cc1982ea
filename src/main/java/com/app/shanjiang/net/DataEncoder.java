package com.app.shanjiang.net;

/**
 * Encoder of response data, held by FastJsonHttpResponseHandler.
 */
public interface DataEncoder {
}
