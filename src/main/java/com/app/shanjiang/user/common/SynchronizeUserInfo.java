/*
 * Fetches the user's type and VIP level from the server and copies them into UserInfoCache. On a
 * successful response the VIP level is stored each time. The user type is stored, and sent as a
 * JPush tag, only when it differs from the cached one. The tag call is posted through a static
 * Handler.
 */
package com.app.shanjiang.user.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.http.Header;

public class SynchronizeUserInfo {

    private static final int MSG_SET_TAGS = 1001;

    public static void loadUserType(Context context) {
        String url = JsonRequest.HOST + "m=User&a=getUserType";
        JsonRequest.get(context, url, new LoginResponseHandler(context, LoginResponce.class));
    }

    /**
     * A static nested class, so it holds only the context it is given and no reference to an outer
     * instance.
     */
    private static class LoginResponseHandler extends FastJsonHttpResponseHandler {

        private Context context;

        public LoginResponseHandler(Context context, Class<?> clazz) {
            super(context, clazz);
            this.context = context;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, Object response) {
            syncUserInfo(statusCode, headers, (LoginResponce) response);
        }

        public void syncUserInfo(int statusCode, Header[] headers, LoginResponce responce) {
            if (responce != null && responce.success()) {
                UserInfoCache.getInstance().setVipLevel(context, responce.getVipLevel());
                // Comparing before writing means an unchanged type causes no tag update: cached 2
                // with response 2 does nothing, while response 3 stores 3 and sets the tag set to
                // "3".
                if (UserInfoCache.getInstance().getUserType(context).getValue().intValue() != responce.getUserType()) {
                    UserInfoCache.getInstance().setUserType(context, responce.getUserType());
                    setTag(responce.getUserType());
                }
            }
        }
    }


    /**
     * Created with the no-argument constructor when the class is first initialised, so it is bound
     * to that thread's Looper, and that thread must have one.
     */
    static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SET_TAGS:
                    JPushInterface.setTags(MainApp.getAppInstance()
                            .getApplicationContext(), (Set<String>) msg.obj, null);
                    break;

                default:
                    break;
            }
        }
    };

    private static void setTag(int userType) {
        // 用户类型作为推送标签
        Set<String> sets = new LinkedHashSet<String>();
        sets.add(String.valueOf(userType));
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, sets));
    }
}
