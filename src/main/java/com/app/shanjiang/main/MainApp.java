/*
 * Holds the app-wide state as one Application object that other code reaches through the static
 * getAppInstance: the chosen server, the signed-in user, the screen size, a byte cache, and the
 * start data and pay types fetched from the server. onCreate must run before any static helper
 * here, because getVersion, getDbCartGoodsBean and the INNER_STATE reload read the instance and
 * the preferences it sets up. Two one-second clocks run on the main-thread Handler. timeTick ticks
 * every registered countdown until clearBargainTime, and payTimeRunnable counts a single pay
 * deadline down to zero. The cart is an in-memory list that resetOrderList swaps for the list kept
 * under each user id, and a listener is told when lines come or go.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.shanjiang.data.DataHomeType;
import com.app.shanjiang.data.DataSpeciallist;
import android.widget.TextView;

import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.ConsultSourceBean;
import com.app.shanjiang.R;
import com.app.shanjiang.model.CartItemResponce;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.ByteCache;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StatisticsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qiyukf.unicorn.api.pop.POPManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The application: the server choice, the signed-in session, the start data and pay types
 * loaded from the server, and the app-wide state the screens share.
 */
public class MainApp extends Application {
    /**
     * 0 and 2 use the production server, 1 the test server; a build with 1 can switch between 1
     * and 2 on the home page, kept in "InnerOrOuter".
     */
    public static int INNER_STATE = 0;
    /**
     * Read from UserInfoCache once in onCreate; getLoginStatus asks UserInfoCache afresh instead
     * of reading this flag.
     */
    public static boolean isLogin;
    /**
     * Private preferences opened in onCreate; null before the application is created.
     */
    public static SharedPreferences mShard;
    /**
     * Set in onCreate; the static helpers below dereference it, so they can't be used before the
     * application exists.
     */
    private static MainApp instance;

    /**
     * Byte cache rooted in the app's cache directory, created once in onCreate.
     */
    public ByteCache mCache;
    public Handler mHandler;
    public List<Activity> allActivitys = new ArrayList<Activity>();
    public String headIcon;
    public boolean showNotice = true;

    private String user_id;
    private String user_name;
    private String lastPageCode;
    private boolean loginAgain;
    private boolean preferenceSetting;
    private String filter_value;
    private int screenWidth;
    private int screenHeight;
    private StartResponce startData;
    private MeFragment.StartDataObservable startDataObservable;
    private PayTypeResponce payment;
    private PaymentDataObservable paymentDataObservable;
    private DataHomeType[] dataClassify;
    /**
     * Countdowns ticked once a second by timeTick; the first one added starts the clock and only
     * clearBargainTime stops it.
     */
    private List<RefreshViewTimeCallBack> timeCallBacks = new ArrayList<RefreshViewTimeCallBack>();
    /**
     * Work to run once a login finishes; it stays set until replaced.
     */
    private Runnable followHandler;
    private org.json.JSONObject showJSONObjectTmp;
    private int availableCount;
    private ValueCallback<Uri> mUploadMessage;
    private Uri cameraUri;
    private String imagePath;
    private int shareFromWap;
    private DataSpeciallist dsShare;
    private DataGoods tmpDataGoods;
    private boolean sourceMemberCenter;
    private boolean memberPaySuccess;

    /**
     * Told when the pay types arrive, or when they can't be had.
     */
    public interface PaymentDataObservable {
        void notifyData(PayTypeResponce responce);

        void error();
    }

    public static MainApp getAppInstance() {
        return instance;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Opened before INNER_STATE is read, since the saved server choice lives in these
        // preferences.
        mShard = getSharedPreferences("mainappmkf", Context.MODE_PRIVATE);
        // A build that starts at 0 always stays on production; only a non-zero build reads the
        // saved choice, e.g. a build of 1 with 2 saved becomes 2.
        if (INNER_STATE != 0) {
            INNER_STATE = mShard.getInt("InnerOrOuter", INNER_STATE);
        }
        // Created on the main thread in onCreate, so every runnable posted to it (the bargain
        // clock and the pay countdown) runs on the UI thread and may touch views.
        mHandler = new Handler();
        mCache = new ByteCache(getCacheDir());
        // The size is read once at start, so getScreenWidth and getScreenHeight keep the
        // orientation the app was started in.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        StatisticsUtils.initEventCode();
        user_id = UserInfoCache.getInstance().getUserId(this);
        isLogin = UserInfoCache.getInstance().isLogin(this);
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * 1 when a user is signed in, else 0.
     */
    public int getLoginStatus() {
        return UserInfoCache.getInstance().isLogin(this) ? 1 : 0;
    }

    /**
     * What to do once the user has logged in.
     */
    public Runnable getFollowHandler() {
        return followHandler;
    }

    public void setFollowHandler(Runnable followHandler) {
        this.followHandler = followHandler;
    }

    /**
     * The latest order not yet shown (晒单), as bask_order/goods answers it.
     */
    public void setShowJSONObjectTmp(org.json.JSONObject showJSONObjectTmp) {
        this.showJSONObjectTmp = showJSONObjectTmp;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public void setLoginAgain(boolean loginAgain) {
        this.loginAgain = loginAgain;
    }

    public String getLastPageCode() {
        return lastPageCode;
    }

    public void setLastPageCode(String lastPageCode) {
        this.lastPageCode = lastPageCode;
    }

    public String getScopeCode() {
        return SharedSetting.getLocationCity(this);
    }

    public String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static String getVersion() {
        try {
            // Any failure, even a null instance, yields an empty string instead of an exception.
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The time in seconds that requests are stamped with.
     */
    public long getSTime() {
        // Integer division drops the milliseconds, e.g. 1500 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * The height of a special's picture at the given width, from its "w:h" or the stored size.
     */
    public int getSpecialHeight(int width, String wh) {
        // The stored width and height are the fallback for when wh isn't given as "w:h".
        float[] size = SharedSetting.getSpecialWH(this);
        if (wh != null && wh.contains(":")) {
            String[] split = wh.split(":");
            // Only the first two parts are read, e.g. "3:2" at width 300 gives 300 * 2 / 3 = 200.
            size = new float[]{Float.parseFloat(split[0]), Float.parseFloat(split[1])};
        }
        // The int cast cuts the fraction off rather than rounding, e.g. 199.9 becomes 199.
        return (int) (width * size[1] / size[0]);
    }

    public int getGoodsHeight(int width) {
        // Same ratio rule as the special height, but always from the stored goods size.
        float[] size = SharedSetting.getGoodsWH(this);
        return (int) (width * size[1] / size[0]);
    }

    public boolean isPreferenceSetting() {
        return preferenceSetting;
    }

    public void setPreferenceSetting(boolean preferenceSetting) {
        this.preferenceSetting = preferenceSetting;
    }

    public void setFilter_value(String filter_value) {
        this.filter_value = filter_value;
    }

    public StartResponce getStartData() {
        return startData;
    }

    public void setStartDataObservable(MeFragment.StartDataObservable observable) {
        this.startDataObservable = observable;
    }

    public void loadStartData() {
        // Only a non-null, successful body replaces startData and reaches the observer; this
        // handler overrides only onSuccess, so any other answer leaves startData as it was.
        JsonRequest.get(this, JsonRequest.HOST + "m=Other&a=start", new FastJsonHttpResponseHandler<StartResponce>(this, StartResponce.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, StartResponce response) {
                if (response != null && response.success()) {
                    startData = response;
                    if (startDataObservable != null) {
                        startDataObservable.updateStartData(response);
                    }
                }
            }
        });
    }

    public PayTypeResponce getPayment() {
        return payment;
    }

    public void setPaymentDataObservable(PaymentDataObservable observable) {
        this.paymentDataObservable = observable;
    }

    public void getPayType() {
        JsonRequest.get(this, JsonRequest.HOST + "m=Order&a=payType", new FastJsonHttpResponseHandler<PayTypeResponce>(this, PayTypeResponce.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, PayTypeResponce response) {
                // payment is replaced only by a successful body, so a failed call keeps the last
                // good pay types.
                if (response != null && response.success()) {
                    payment = response;
                }
                if (paymentDataObservable != null) {
                    // The observer hears of any non-null body, even one whose success() is false,
                    // and gets error() only for a null body.
                    if (response != null) {
                        paymentDataObservable.notifyData(response);
                    } else {
                        paymentDataObservable.error();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A transport failure reaches the observer as error() and leaves payment
                // untouched.
                if (paymentDataObservable != null) {
                    paymentDataObservable.error();
                }
            }
        });
    }

    /**
     * The category tabs of the last home page.
     */
    public void setDataClassify(DataHomeType[] dataClassify) {
        this.dataClassify = dataClassify;
    }

    /**
     * Adds a countdown to the one-second clock of the home page's bargains and seckills.
     */
    public void refreshBargainTime(RefreshViewTimeCallBack callBack) {
        // Only the first countdown starts the clock; later ones join the tick already running.
        // After clearBargainTime empties the list, the next add starts it again.
        timeCallBacks.add(callBack);
        if (timeCallBacks.size() == 1) {
            mHandler.postDelayed(timeTick, 1000);
        }
    }

    /**
     * Drops the countdowns of a page that is replaced, and stops the clock until the next one.
     */
    public void clearBargainTime() {
        timeCallBacks.clear();
        // Removing the pending tick stops the loop, because timeTick posts itself again on every
        // run.
        mHandler.removeCallbacks(timeTick);
    }

    private Runnable timeTick = new Runnable() {
        @Override
        public void run() {
            // Loops over a copy, so a callback can add countdowns during the tick without a
            // ConcurrentModificationException.
            for (RefreshViewTimeCallBack callBack : new ArrayList<RefreshViewTimeCallBack>(timeCallBacks)) {
                callBack.callback();
            }
            // Posts itself again after every run, even with no countdowns left, so only
            // clearBargainTime stops the clock.
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * The goods a list hands to the goods page it opens.
     */
    public DataGoods getTmpDataGoods() {
        return tmpDataGoods;
    }

    public void setTmpDataGoods(DataGoods tmpDataGoods) {
        this.tmpDataGoods = tmpDataGoods;
    }

    /**
     * Back to the home tab of the main screen.
     */
    public void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings the existing MainActivity forward and finishes the
        // activities above it instead of stacking a new one; NEW_TASK is needed because an
        // application context starts it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MainActivity.EXTRA_TAB, MainActivity.TabType.HOME);
        startActivity(intent);
    }

    public void returnToHome(Activity activity, boolean finish) {
        goHome();
        // The caller is finished only after the home screen is already started.
        if (finish) {
            activity.finish();
        }
    }

    public void closeInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void setWebViewSetting(WebView webView, boolean javaScriptEnabled) {
        WebSettings settings = webView.getSettings();
        // DOM storage, the wide viewport and the overview mode are turned on for every page; only
        // JavaScript depends on the flag.
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * The web page's file upload callback, and the photo the camera is asked to write, kept here
     * until the page's activity gets the result.
     */
    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public Uri getCameraUri() {
        return cameraUri;
    }

    public void setCameraUri(Uri cameraUri) {
        this.cameraUri = cameraUri;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getShareFromWap() {
        return shareFromWap;
    }

    public void setShareFromWap(int shareFromWap) {
        this.shareFromWap = shareFromWap;
    }

    /**
     * What the special's web page asked to share.
     */
    public DataSpeciallist getDsShare() {
        return dsShare;
    }

    public void setDsShare(DataSpeciallist dsShare) {
        this.dsShare = dsShare;
    }

    // 购物车与支付: the cart lives in memory, one list a user
    public int cur_pos = 1;
    public boolean hasNoPay;
    public boolean paySuccess;
    public int isCheckBox = -1;
    public int[] shareState;
    private List<OrderItem> orderList = new ArrayList<OrderItem>();
    private List<OrderItem> bargainGoodsList = new ArrayList<OrderItem>();
    /**
     * Cart list of each user id, kept for the life of the process and filled by resetOrderList.
     */
    private Map<String, List<OrderItem>> userOrderLists = new HashMap<String, List<OrderItem>>();
    private Map<String, String> events = new HashMap<String, String>();
    private float allprice;
    private JSONObject jsonObjectTmp;
    private JSONObject talkingDataOrder;
    private int change;
    private boolean isfresh;
    private OnOrderListSizeChangeListener onOrderListSizeChangeListener;
    /**
     * The pay countdown that is pending; null when none is running or after it reached zero.
     */
    private Runnable payTimeRunnable;

    public interface RefreshViewTimeCallBack {
        void callback();
    }

    public interface OnOrderListSizeChangeListener {
        void onOrderListSizeChange();
    }

    public List<OrderItem> getOrderList() {
        return orderList;
    }

    public List<OrderItem> getBargainGoodsList() {
        return bargainGoodsList;
    }

    /**
     * The bargain and bundle deals keep their own list; everything else is the cart.
     */
    public List<OrderItem> getOrderGoodsList(boolean bargain) {
        return bargain ? bargainGoodsList : orderList;
    }

    public static OrderItem getDbCartGoodsBean(String gsId, int specId, boolean bargain) {
        // Static, so it goes through instance; it returns the first line that matches both the
        // goods id and the spec, or null.
        for (OrderItem item : instance.getOrderGoodsList(bargain)) {
            if (item.gsId.equals(gsId) && item.specId == specId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Adds the goods and spec to the cart, or adds the count to its line when it is there.
     */
    public void addCartGsItem(OrderItem item) {
        // Always searches the cart list, never the bargain list.
        OrderItem line = getDbCartGoodsBean(item.gsId, item.specId, false);
        if (line == null) {
            orderList.add(item);
        } else {
            // E.g. a line of 2 plus an item of 3 gives 5, and the line is marked chosen again; the
            // passed item itself isn't stored in that case.
            line.num += item.num;
            line.isSele = true;
        }
        // The listener is told even when only a count grew and the number of lines stayed the
        // same.
        triggerOnOrderListSizeChangeListener();
    }

    public void updateCartGsItem(OrderItem item) {
        OrderItem line = getDbCartGoodsBean(item.gsId, item.specId, false);
        // A goods and spec that isn't in the cart is ignored, and no listener is told.
        if (line != null) {
            line.num = item.num;
        }
    }

    public void removeOrderItem(OrderItem item) {
        orderList.remove(item);
        triggerOnOrderListSizeChangeListener();
    }

    /**
     * The count of the goods over all its specs in the cart.
     */
    public int countnumById(String gsId) {
        // E.g. lines of 2 and 3 for two specs of one goods give 5; bargain lines aren't counted.
        int count = 0;
        for (OrderItem item : orderList) {
            if (item.gsId.equals(gsId)) {
                count += item.num;
            }
        }
        return count;
    }

    /**
     * The cart is kept in memory only, so there is no stored copy to drop.
     */
    public void clearCartList() {
    }

    /**
     * Every line counts as chosen again once the checkout closes.
     */
    public void resetOrderListSelect() {
        for (OrderItem item : orderList) {
            item.isSele = true;
        }
    }

    /**
     * Switches to the cart of the user who just signed in.
     */
    public void resetOrderList(String userId) {
        // A user's first sign-in gets a new empty list, so carts of different users stay apart;
        // the list used before the first call isn't stored in the map.
        List<OrderItem> list = userOrderLists.get(userId);
        if (list == null) {
            list = new ArrayList<OrderItem>();
            userOrderLists.put(userId, list);
        }
        orderList = list;
        triggerOnOrderListSizeChangeListener();
    }

    public Map<String, String> getEvents() {
        return events;
    }

    public void setAllprice(float allprice) {
        this.allprice = allprice;
    }

    public void setAllPrice(TextView tv, float price, float flashPrice) {
        // Shows the price less flashPrice after a yen sign, e.g. 100 and 20 give the yen sign
        // followed by Util.floatTrans(80).
        tv.setText("\u00a5" + Util.floatTrans(price - flashPrice));
    }

    public JSONObject getJSONObjectTmp() {
        return jsonObjectTmp;
    }

    public void setJSONObjectTmp(JSONObject jsonObjectTmp) {
        this.jsonObjectTmp = jsonObjectTmp;
    }

    public JSONObject getTalkingDataOrder() {
        return talkingDataOrder;
    }

    public void setTalkingDataOrder(JSONObject talkingDataOrder) {
        this.talkingDataOrder = talkingDataOrder;
    }

    /**
     * The platforms offered for paying for another, from the numbers the cart sends.
     */
    public void setOtherPayShareState(CartItemResponce data) {
        String[] shareData = data.getShareData();
        // The array has one slot for each string the cart sent, and Integer.parseInt throws on any
        // entry that isn't an integer.
        shareState = new int[shareData.length];
        for (int i = 0; i < shareData.length; i++) {
            shareState[i] = Integer.parseInt(shareData[i]);
        }
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public boolean isIsfresh() {
        return isfresh;
    }

    public void setOnOrderListSizeChangeListener(OnOrderListSizeChangeListener listener) {
        this.onOrderListSizeChangeListener = listener;
    }

    public void triggerOnOrderListSizeChangeListener() {
        if (onOrderListSizeChangeListener != null) {
            onOrderListSizeChangeListener.onOrderListSizeChange();
        }
    }

    /**
     * Counts the seconds left to pay down on the view, once a second, and calls back at 0.
     */
    public void refreshLimitedPayTime(final int payTime, final TextView tv, final RefreshViewTimeCallBack callBack) {
        // Only one pay countdown runs at a time; a new call cancels the next tick of the previous
        // one, whose callback then never fires.
        if (payTimeRunnable != null) {
            mHandler.removeCallbacks(payTimeRunnable);
        }
        payTimeRunnable = new Runnable() {
            // Each runnable keeps its own count, so a countdown that is replaced can't change the
            // new one.
            int left = payTime;

            @Override
            public void run() {
                // E.g. payTime 2 shows 00:02 at once, 00:01 a second later, and calls back one
                // second after that; a payTime of 0 calls back at once.
                if (left <= 0) {
                    payTimeRunnable = null;
                    callBack.callback();
                    return;
                }
                // Minutes aren't capped at 59, e.g. 3725 seconds shows 62:05.
                tv.setText(String.format("%02d:%02d", left / 60, left % 60));
                left--;
                mHandler.postDelayed(this, 1000);
            }
        };
        // The first run is synchronous, so the view shows the full time before the first second
        // passes.
        payTimeRunnable.run();
    }

    /**
     * 咨询客服：打开与 sourceBean 的店铺的会话
     */
    public static void consultService(Context context, String uri, String title, String custom, ConsultSourceBean sourceBean) {
        POPManager.openSession(sourceBean.getShopId(), context.getString(R.string.consult_welcome));
    }

    /**
     * Set when a member order is made; with memberPaySuccess (set by the WeChat pay result) the
     * member centre reloads on its return.
     */
    public boolean isSourceMemberCenter() {
        return sourceMemberCenter;
    }

    public void setSourceMemberCenter(boolean sourceMemberCenter) {
        this.sourceMemberCenter = sourceMemberCenter;
    }

    public boolean isMemberPaySuccess() {
        return memberPaySuccess;
    }

    public void setMemberPaySuccess(boolean memberPaySuccess) {
        this.memberPaySuccess = memberPaySuccess;
    }
}
