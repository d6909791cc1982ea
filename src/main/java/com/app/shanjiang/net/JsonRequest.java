/*
 * Builds the shared AsyncHttpClient and sends GET and POST requests whose URLs are extended with
 * common parameters from APIManager and then signed. Each request URL first gets the
 * parmsAddString result appended, then Util.getSignData reads the result. The value
 * MD5(MKF_SECRET_CODE + MD5(signData)) is then appended as &sign=. getInstance creates the static
 * client lazily and every request method reuses it. getClient, however, always builds a new client
 * and overwrites that field. The byte helpers fetch URLs without parameters or signing, and
 * loadImageByte checks the app cache first.
 */
package com.app.shanjiang.net;

import android.content.Context;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.pay.Keys;
import com.app.shanjiang.tool.MD5;
import com.app.shanjiang.tool.Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.tools.RequestManager;
import com.orhanobut.logger.Logger;

import org.apache.http.Header;

/**
 * 网络访问 调用相关方法
 */
public class JsonRequest {
    public static String YUE_HOST = APIManager.YUE_HOST + "/api.php?";

    public static String HOST = APIManager.HOST + "/api.php?";
    public static String EVENT_LOG_HOST = APIManager.HOST + "/api.php?";

    private static AsyncHttpClient client;
    /**
     * Mode value passed to the client constructor. getClient sets it to 0 when MainApp.INNER_STATE
     * is 0 or 2 and to 1 when it is 1, and keeps the last value for any other state.
     */
    private static int PRODUCEORTEST = 0;


    public JsonRequest(Context context) {

    }

    public static AsyncHttpClient getClient(Context context) {
        if (MainApp.INNER_STATE == 0 || MainApp.INNER_STATE == 2) {
            PRODUCEORTEST = 0;
        } else if (MainApp.INNER_STATE == 1) {
            PRODUCEORTEST = 1;
        }
        // Every call builds a fresh client with an 8000 ms timeout and at most 5 connections, then
        // replaces the static one. Calling it directly therefore discards the client getInstance
        // returned earlier.
        client = new AsyncHttpClient(context, PRODUCEORTEST, Keys.MKF_CA_CODE, true, 80, 443);
        client.setTimeout(8000);
        client.setMaxConnections(5);
        return client;
    }

    /**
     * 获取一个AsyncHttpClient实例，如果不存在就重新构建 实现异步访问网络
     */
    public static AsyncHttpClient getInstance(Context context) {
        // Double-checked creation: the outer test skips locking once a client exists, and the
        // inner test stops two threads from both building one. The lock is RequestManager.class,
        // not this class.
        if (client == null) { // 判断是否存在client对象，若不存在就创建
            synchronized (RequestManager.class) { // 同步保证数据的一致性
                if (client == null) {
                    client = getClient(context);
                }
            }
        }

        return client;
    }

    /**
     * @param context 上下文
     * @param url     访问地址
     * @param handler 返回的处理器监听
     *                <p>get请求
     */

    public static void get(Context context, String url,
                           AsyncHttpResponseHandler handler) {
        get(context, url, null, handler);
    }


    /**
     * 判断接口是否包含uesr_id
     *
     * @param url
     * @return
     */
    public static boolean containUserIdParams(String url) {
        // Any occurrence of user_id anywhere in the URL counts. The result is passed to
        // parmsAddString as its second argument.
        if (url.indexOf("user_id") >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return md5(md5(会员ID) + 盐值)
     */
    public static String getParamsUserHash() {
        // Hashes the user id with MD5, appends a fixed salt string, and hashes the result again.
        return MD5.Md5(MD5.Md5(MainApp.getAppInstance().getUser_id()) + "YOUR_USER_HASH_SALT");
    }

    /**
     * @param context 上下文
     * @param url     访问地址
     * @param params  额外附加参数
     * @param handler 返回的处理器监听
     *                get请求
     */

    public static void get(Context context, String url,
                           RequestParams params, AsyncHttpResponseHandler handler) {
        String mParmsUrl;
        try {
            mParmsUrl = url + APIManager.parmsAddString(context, containUserIdParams(url));
        } catch (Exception e) {
            mParmsUrl = url;
            getInstance(context).get(context, mParmsUrl, params, handler);
            return;
        }

        try {
            StringBuilder tempUrl = new StringBuilder(mParmsUrl);
            String oldSign = Util.getSignData(tempUrl.toString());
            // The signature covers the URL including the common parameters. For example, "X?m=a"
            // plus the common parameters P becomes "X?m=aP&sign=" followed by MD5(secret +
            // MD5(getSignData("X?m=aP"))).
            String sign = MD5.Md5(Keys.MKF_SECRET_CODE + MD5.Md5(oldSign));
            StringBuffer buffer = new StringBuffer();
            buffer.append(mParmsUrl).append("&sign=" + sign);
            mParmsUrl = buffer.toString();

            if (tempUrl.toString().contains("m=event")) {

            }

            // Logs the URL without the sign parameter. If signing throws, the URL with common
            // parameters but no sign is still sent.
            Logger.e(tempUrl.toString());
        } catch (Exception e) {

        }

        getInstance(context).get(context, mParmsUrl, params, handler);
    }

    /**
     * @param context 上下文
     * @param url     访问地址
     * @param handler 返回的处理器监听
     *                post请求
     */
    public static void post(Context context, String url,
                            AsyncHttpResponseHandler handler) {

        post(context, url, null, handler);
    }

    public static void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {

        String mParmsUrl;
        // Logs the URL with user_id and the params appended; the request itself never uses this
        // string.
        Logger.e(AsyncHttpClient.getUrlWithQueryString(true, url + "&user_id=" + MainApp.getAppInstance().getUser_id(), params));
        try {

            // Unlike get, a failure here falls through to the catch. url may already hold the
            // common parameters at that point, so the request goes out unsigned with whatever url
            // contains.
            url = url + APIManager.parmsAddString(context, containUserIdParams(url));

            String oldSign = Util.getSignData(url);
            String sign = MD5.Md5(Keys.MKF_SECRET_CODE + MD5.Md5(oldSign));
            StringBuffer buffer = new StringBuffer();
            buffer.append(url).append("&sign=" + sign);
            mParmsUrl = buffer.toString();
        } catch (Exception e) {
            mParmsUrl = url;
            Logger.e(e.toString());
        }

        getInstance(context).post(context, mParmsUrl, params, handler);
    }

    /**
     * @param context 上下文
     *                <p>取消指定上下文的网络请求的访问
     */
    public static void cancelRequest(Context context) {

        // Cancels the requests tied to this context, including ones already running, because the
        // interrupt flag is true.
        getInstance(context).cancelRequests(context, true);

    }

    /**
     * @param context 上下文
     * @param url     访问地址
     * @param handler 回调句柄
     *                异步以字节获取数据
     */
    public static void httpByteRequest(Context context, String url, BinaryHttpResponseHandler handler) {
        // Fetches the raw URL, with no common parameters and no signature.
        getInstance(context).get(url, handler);
    }

    /**
     * 异步以字节获取图片，优先读取缓存
     */
    public static void loadImageByte(final Context context, final String url, final APIManager.OnLoadBytes listener) {
        // A cache hit is delivered at once on the calling thread. A miss goes to the network, and
        // the listener is called only on success, never on failure. This method does not write the
        // downloaded bytes back to the cache.
        byte[] data = MainApp.getAppInstance().mCache.getAsBinary(url);
        if (data == null) {
            JsonRequest.getInstance(context).get(context, url, new BinaryHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] binaryData) {
                    listener.onLoadBytesOk(binaryData);
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] binaryData, Throwable throwable) {

                }
            });
        } else {
            listener.onLoadBytesOk(data);
        }
    }
}
