/*
 * Holds static helpers shared across the app: unit and price formatting, design-to-screen scaling,
 * the login state and logout, device and channel ids, request signing, phone-number masking, and
 * the checks and hints for WeChat and QQ. Most are independent; logout clears the user in
 * UserInfoCache, SharedSetting, MainApp and the push alias together.
 */
package com.app.shanjiang.tool;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.ui.ThreadUtil;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.UUID;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class Util {
    /** The oldest WeChat API level that supports payment. */
    private static final int WX_PAY_SUPPORTED_SDK = 0x22000001;

    public static boolean isEmpty(String str) {
        // Text made only of whitespace counts as empty.
        return str == null || str.trim().length() == 0;
    }

    public static int dip2px(Context context, float dpValue) {
        // A null context falls back to the application, whose display density serves equally well.
        Context ctx = context != null ? context : MainApp.getAppInstance();
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dpValue * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A price without trailing zeros: 12.0 gives "12", 12.50 gives "12.5".
     */
    public static String floatTrans(float value) {
        // At most two decimals are kept, and any further digits are rounded away.
        return new DecimalFormat("0.##").format(value);
    }

    public static int floatTransInt(float value) {
        return Math.round(value);
    }

    /**
     * Maps a length measured on a design of designSize to a real size of realSize.
     */
    public static int getXScale(float designSize, float realSize, float value) {
        // The result is truncated: with a design of 750, a real size of 1080 and a value of 100,
        // 100 × 1080 / 750 gives 144.
        return (int) (value * realSize / designSize);
    }

    public static int getYScale(float designSize, float realSize, float value) {
        return (int) (value * realSize / designSize);
    }

    public static boolean getLoginStatus(Context context) {
        return UserInfoCache.getInstance().isLogin(context);
    }

    public static void loginout(Context context) {
        loginout(context, true);
    }

    /**
     * Ends the session: the cached user, the login flag, the push alias and the cart's owner.
     */
    public static void loginout(final Context context, boolean showToast) {
        UserInfoCache.getInstance().clearCache(context);
        SharedSetting.setUser_id(context, "");
        SharedSetting.setLogin(context, false);
        MainApp.isLogin = false;
        MainApp.getAppInstance().setUser_id("");
        JPushInterface.setAlias(context, "", null);
        if (showToast) {
            ThreadUtil.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, context.getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void hidekeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached to a window, since its window token names the window whose
        // keyboard is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getChannel(Context context) {
        try {
            // A missing meta-data bundle or key ends in an exception or null; an exception is
            // turned into an empty string.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("channel");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUUID(Context context) {
        return UUID.getUUID();
    }

    public static String getDeviceId(Context context) {
        try {
            // Without the phone-state permission this throws, and the throw, like a null id,
            // becomes an empty string.
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * What is signed: the query of the url with its parameters sorted by name.
     */
    public static String getSignData(String url) {
        // With no '?', indexOf gives -1, and the whole url is taken as the query.
        String query = url.substring(url.indexOf('?') + 1);
        String[] params = query.split("&");
        // Sorting whole "name=value" pieces orders them by name: "x?b=2&a=1" gives "a=1&b=2".
        Arrays.sort(params);
        StringBuilder sb = new StringBuilder();
        for (String param : params) {
            // Empty pieces from "&&" or a trailing '&' are dropped.
            if (param.length() > 0) {
                sb.append(sb.length() > 0 ? "&" : "").append(param);
            }
        }
        return sb.toString();
    }

    /**
     * A phone number as a name keeps its first 3 and last 4 digits: 138****1234.
     */
    public static String getFormatUserName(String userName) {
        // Only names of exactly 11 digits are masked; other names, and null, are returned
        // unchanged.
        if (userName != null && userName.matches("\\d{11}")) {
            return userName.substring(0, 3) + "****" + userName.substring(7);
        }
        return userName;
    }

    public static String getFormatDay() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed.
        // NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isWXAppInstalledAndSupported(Context context, IWXAPI api) {
        // The hint is shown both when WeChat is missing and when it is installed but too old to
        // pay.
        boolean ok = api.isWXAppInstalled() && api.getWXAppSupportAPI() >= WX_PAY_SUPPORTED_SDK;
        if (!ok) {
            isExistWxOrQQ(context, 1);
        }
        return ok;
    }

    /**
     * Whether the QQ app is installed.
     */
    public static boolean checkApkExist(Context context) {
        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed.
            context.getPackageManager().getApplicationInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Tells the user that WeChat (type 1) or QQ (type 2) is not installed.
     */
    public static void isExistWxOrQQ(Context context, int type) {
        // Any type other than 1 shows the QQ hint.
        Toast.makeText(context, context.getString(type == 1 ? R.string.wx_not_install_hint : R.string.qq_not_install_hint),
                Toast.LENGTH_SHORT).show();
    }

    public static void putLastPayType(Context context, int payType, List<PayTypeResponce.PayData> data) {
        for (PayTypeResponce.PayData payData : data) {
            // payType is saved only if it is one of the offered methods; otherwise the stored
            // value stays as it was.
            if (payData.getPayId() == payType) {
                SpUtil.setParam(context, "lastPayType", payType, "com.yinghuan.aiyou.main.user");
            }
        }
    }
}
