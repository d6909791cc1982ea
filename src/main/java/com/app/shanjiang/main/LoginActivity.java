/*
 * Hosts the login and registration screens as two fragments under a tab bar whose underline slides
 * between them, and finishes third-party sign-in. A social-platform authorization reports the user
 * id to mHandler, which calls login3rd; a successful server reply goes to LoginSuccData, which
 * saves the session, signs in to the customer-service IM, queues push tags and then queries the
 * order-sharing endpoint before closing. onCreate must run first, because it fills the static
 * fragment manager and the tab offsets that the view-switching methods read. The handler also
 * moves push alias and tag updates onto the thread that created it.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.model.OtherLoginResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StatisticsUtils;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.reyun.tracking.sdk.Tracking;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 登录
 */
public class LoginActivity extends BaseFragmentActivity {
    /**
     * Created with the activity, so messages are handled on the main thread. SDK callbacks and
     * setTag post here rather than touching the UI or push service from their own thread.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // loginType is read here, after onComplete has set it, so the platform code sent
                // to the server matches the last authorization. The empty string becomes the
                // auth_code parameter.
                case OTHER_LOGIN:
                    login3rd(msg.getData().getString("id"), loginType,
                            msg.getData().getString("name"), "");
                    break;
                // The alias is read back from SharedSetting, so loginCallback must have saved the
                // user id before setTag posts this message.
                case MSG_SET_TAGS:
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            SharedSetting.getUser_id(LoginActivity.this,""), (Set<String>) msg.obj, null);
                    break;
            }
        }
    };
    private static final int MSG_SET_TAGS = 1001;
    /**
     * 第三方登录
     */
    private static final int OTHER_LOGIN = 3;
    /**
     * Set to this activity in onCreate before initview, which needs it to build the progress
     * dialog.
     */
    Context context;

    private Button btn_login;
    private Button btn_reg;
    private View tabItemLine;//下划线

    /**
     * Static so that changeFragment can be static. It holds the manager of the most recently
     * created LoginActivity and is null until the first onCreate.
     */
    private static FragmentManager mFragmentManager;

    /**
     * 登录的fragment
     */
    private LoginFragment loginFragment;

    private RegisterFragment rsFragment;

    /**
     * 进入页面的来源标志
     */
    private int type;

    private CustomDialog progressDialog;

    /**
     * 是否汇款
     */
    private boolean isYUE;
    /**
     * 当前选中的标签 0登录，1注册
     */
    private int index;
    /**
     * Horizontal offsets, in pixels from the underline's layout position, that put it under the
     * register (rigthTo) or login (leftTo) button. They are computed once in initview.
     */
    private int rigthTo;
    private int leftTo;

    /**
     * 登录类型
     */
    private int loginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_register);
        context = this;
        mFragmentManager = getSupportFragmentManager();

        // The source flag defaults to 0 when absent. Type 1 opens on the login tab, and any other
        // value opens on the register tab, without animation.
        type = getIntent().getIntExtra("type", 0);
        initview(type);
        if (MainApp.getAppInstance().getLoginStatus() == 0 && type == 1) {
            loginView(false);
        } else {
            if (type == 1) {
                loginView(false);
            } else {
                regView(false);
            }
        }

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getCurrentFocus() can be null when no view has focus. The resulting exception is
                // swallowed so the screen still closes.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                }
                finish();

                StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getLoginAndRigsterEvent().getClose());
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginView(true);
            }
        });

        btn_reg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the switch so it does not stay over the register
                // form.
                Util.hidekeyboard(LoginActivity.this, btn_reg);
                regView(true);
            }
        });
    }

    /**
     * 初始化数据
     *
     * @param num 进入页面的来源标志
     */
    private void initview(int num) {
        btn_login = (Button) this.findViewById(R.id.button1);
        btn_reg = (Button) this.findViewById(R.id.button2);
        tabItemLine = findViewById(R.id.press_line);

        // Both buttons are assumed centered side by side, each 80dp wide, with a 45dp underline.
        // For example, if the screen is 1080 px and dip2px gives 240 and 135, then rigthTo =
        // 540+120-67 = 593 and leftTo = 300+120-67 = 353.
        int width_phone = getResources().getDisplayMetrics().widthPixels;
        int btn_width = Util.dip2px(this, 80);
        int press_line_width = Util.dip2px(this, 45);
        // += on fields that start at 0, so these hold the right values only if initview runs once
        // per instance.
        rigthTo += (width_phone / 2 + btn_width / 2) - press_line_width / 2;
        leftTo += (width_phone / 2 - btn_width) + btn_width / 2 - press_line_width / 2;

        TranslateAnimation isPress = new TranslateAnimation(0, leftTo, 0, 0);
        // Source 0 means the register tab, so the underline is put under the right button and
        // index becomes 1. Any other source puts it under the login button.
        if (num == 0) {
            isPress = new TranslateAnimation(leftTo, rigthTo, 0, 0);
            index = 1;
        } else {
            index = 0;
        }
        // A 2 ms animation with fillAfter places the underline almost at once and keeps it there,
        // because a view animation does not move the view itself.
        isPress.setDuration(2);
        isPress.setFillAfter(true);
        tabItemLine.startAnimation(isPress);

        // Shared with login3rd, whose response handler receives this dialog.
        progressDialog = CustomDialog.createDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

    }

    /**
     * 切換fragment
     *
     * @param to fragment
     */
    public static void changeFragment(Fragment to) {
        // Each switch replaces the single fragment in R.id.content and adds a back-stack entry.
        // commitAllowingStateLoss lets the call succeed even after the activity state is saved.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.content, to, "loginFragTag");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    //登录界面显示
    @SuppressLint("ResourceAsColor")
    void loginView(boolean isYInhua) {
        // The underline moves only on a user tap that actually changes tabs (index 1 to 0). The
        // first call from onCreate passes false, because initview has already placed the line.
        if (isYInhua) {
            if (index == 1) {// 点击登录页
                index = 0;
                moveTabBg(btn_login, tabItemLine, rigthTo, leftTo, 0, 0);
            }
        }

        btn_login.setTextColor(getResources().getColor(R.color.text_brown));
        btn_reg.setTextColor(getResources().getColor(R.color.time_detail_grey));

        // The fragment is created lazily and reused, so switching back keeps the same instance.
        if (null == loginFragment)
            loginFragment = new LoginFragment();
        changeFragment(loginFragment);

    }

    //注册fragment
    void regView(boolean isYInhua) {
        // Same as loginView but for index 0 to 1, sliding from leftTo to rigthTo.
        if (isYInhua) {
            if (index == 0) {// 点击注册页
                index = 1;
                moveTabBg(btn_reg, tabItemLine, leftTo, rigthTo, 0, 0);
            }
        }
        btn_login.setTextColor(getResources().getColor(R.color.time_detail_grey));
        btn_reg.setTextColor(getResources().getColor(R.color.text_brown));
        if (null == rsFragment)
            rsFragment = new RegisterFragment();

        changeFragment(rsFragment);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same guarded keyboard hide as the back button, covering closes that do not go through
        // it.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event is consumed by returning true. Back closes the whole activity, instead
        // of popping fragments, whenever the back stack has entries.
        if (keyCode == KeyEvent.KEYCODE_BACK && (mFragmentManager.getBackStackEntryCount() > 0)) {
            finish();
        }
        return true;
    }


    public void moveTabBg(View aimView, View tabLine, int fromX, int toX, int fromY, int toY) {
        // Runs 200 ms, and fillAfter keeps the line at toX because the view's real position never
        // changes.
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(200L);
        animation.setFillAfter(true);
        tabLine.startAnimation(animation);
    }

    public void authorize(Platform plat) {
        // Stored credentials are cleared and SSO is turned off, so each call shows a fresh web
        // authorization instead of reusing a cached account.
        plat.getDb().removeAccount();//清除已有的授权信息
        ShareSDK.removeCookieOnAuthorize(true);//要求重新授权时，直接调用该API，去除授权信息，以达到重复授权的要求。
        plat.SSOSetting(false);//QQ分享时弹出网页授权
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                // 操作失败的处理代码
                Logger.e("error=" + t);
            }

            @Override
            public void onComplete(Platform plat, int action,
                                   HashMap<String, Object> res) {
                // 操作成功,处理自己的逻辑
                String id = plat.getDb().getUserId();
                String name = plat.getDb().getUserName();
                // The platform name picks loginType: QZone gives 1, SinaWeibo 2 and WeChat 4. Any
                // other platform leaves the previous value, which starts at 0.
                if ("QZone".equals(plat.getDb().getPlatformNname())) {// QQ
                    loginType = 1;// QQ登录
                } else if ("SinaWeibo".equals(plat.getDb().getPlatformNname())) {// 新浪微博
                    loginType = 2;// 微博登录
                } else if (Wechat.NAME.equals(plat.getDb().getPlatformNname())) {
                    loginType = 4;// 微信登录
                }
                // The id and name travel in a Bundle to mHandler, so login3rd runs on the main
                // thread, not on the SDK callback thread.
                Message message = new Message();
                message.what = OTHER_LOGIN;
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", name);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }

            @Override
            public void onCancel(Platform plat, int action) {
                // 操作取消的处理代码
            }
        });
        // Starts authorization and the user-info request. Results arrive later through the
        // listener above.
        plat.showUser(null);
    }

    /**
     * other_login is the platform code from loginType. userImg is sent as auth_code, and the user
     * name goes as a separate request parameter.
     */
    private void login3rd(String userAccount, final int other_login, String userName, String userImg) {
        String source = Util.getChannel(this);
        progressDialog.setMessage("登录中...");
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=Users").append("&a=otherlogin").append("&account=").append(userAccount)
                .append("&other_login=").append(other_login)
                .append("&source=").append(source)
                .append("&auth_code=").append(userImg);
        RequestParams params = new RequestParams();
        params.put("user_name", userName);
        JsonRequest.get(this, url.toString(), params, new FastJsonHttpResponseHandler<OtherLoginResponce>(this, OtherLoginResponce.class, progressDialog) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, OtherLoginResponce responce) {
                handleLoginResponce(statusCode, headers, responce);
            }

            public void handleLoginResponce(int statusCode, Header[] headers, OtherLoginResponce responce) {

                // A null body does nothing. A reply with success false shows the server's message,
                // and the user stays on this screen.
                if (responce != null) {
                    if (responce.success()) {
                        // Marking autoLogin makes loginCallback save the login flag as true.
                        responce.getData().setAutoLogin(true);
                        if (responce.getData().isNewUser()) {
                            Tracking.setRegisterWithAccountID(responce.getData().getUserId());
                        }
                        // The phone is null and isFinish is false here, so loginCallback falls
                        // back to a null user name when none is returned, and the order check runs
                        // afterward.
                        LoginActivity.this.LoginSuccData(responce.getData().getUserId(), null, false, responce.getData());
                    } else {
                        Toast.makeText(LoginActivity.this, responce.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                // Both a toast and a log entry report the network failure. The screen stays open.
                Toast.makeText(LoginActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                Logger.e(throwable.getMessage(), throwable);
            }
        });
    }

    /**
     * 旧客服IM
     */
    protected YSFUserInfo userInfo;

    /**
     * Keeps the user info in a field so the repeating Runnable can reach it. It first waits 1 s,
     * then retries every second until the IM service reports that it is available.
     */
    public void loginQiyuIMOld(final String account, String real_name, String mobile_phone) {
        userInfo = new YSFUserInfo();
        userInfo.userId = account;
        if (!TextUtils.isEmpty(real_name))
            userInfo.data = qiYuUserInfoData(real_name, mobile_phone, "").toJSONString();
        else
            userInfo.data = qiYuUserInfoData(account, mobile_phone, "").toJSONString();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Unicorn.isServiceAvailable()) {
                    // 启动「自动登录」
                    Unicorn.setUserInfo(userInfo);
                } else {
                    // 休眠1秒之后再发起请求
                    mHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * 新客服IM
     *
     * @param account
     * @param real_name
     * @param mobile_phone
     */
    public void loginQiyuIM(final String account, String real_name, String mobile_phone) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = account;
        // The display name falls back to the account when real_name is empty. Unlike
        // loginQiyuIMOld, the user info is set at once without checking service availability.
        userInfo.data = qiYuUserInfoData(TextUtils.isEmpty(real_name) ? account : real_name, mobile_phone, "").toJSONString();
        Logger.e("qiYuUserInfoData to userInfo.data   ");
        Unicorn.setUserInfo(userInfo);
    }

    private JSONArray qiYuUserInfoData(String real_name, String mobile_phone, String email) {
        // Three items in a fixed order: name, phone and email. Each is visible and has no index,
        // label or link.
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", real_name, false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", mobile_phone, false, -1, null, null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));

        return array;
    }

    /**
     * 设定固定的字段格式，如果有需求也可以往里面添加。
     *
     * @param key
     * @param value
     * @param hidden
     * @param index
     * @param label
     * @param href
     * @return
     */
    private JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        // Optional keys are written only when they carry meaning: hidden only if true, index only
        // if 0 or more, label and href only if non-empty. With the defaults used above, each item
        // has just key and value.
        JSONObject item = new JSONObject();
        item.put("key", key);
        item.put("value", value);
        if (hidden)
            item.put("hidden", true);
        if (index >= 0)
            item.put("index", index);
        if (!TextUtils.isEmpty(label))
            item.put("label", label);
        if (!TextUtils.isEmpty(href))
            item.put("href", href);
        return item;
    }

    /**
     *登录成功回调
     */
    public void LoginSuccData(String userAccount, String userPhone, boolean isFinish, LoginResponce response) {
        // Order matters: loginCallback fills UserInfoCache and SharedSetting, which setTag and the
        // push handler then read.
        loginCallback(userPhone, userAccount, isFinish, response);
        loginQiyuIM(userAccount, response.getUserName(), userPhone);
        setTag();
        Tracking.setLoginSuccessBusiness(userAccount);//热云
    }

    private void loginCallback(String phone, String userAccount, boolean isFinish, LoginResponce response) {
        // The cached user info comes first, so setTag can later read the user type from it.
        UserInfoCache.getInstance().setUserInfo(this, UserInfoCache.getInstance().createUserInfo(response));
        /**
         * 更新新品上线数量
         */
        String newStock = response.getNewStock();
        // The stored count is replaced only by a non-empty value, so an empty field keeps the
        // previous one.
        if (newStock != null && !"".equals(newStock)) {
            SharedSetting.setNewStock(this, newStock);
        }

        SharedSetting.setUser_id(this, userAccount);// 用户id
        SharedSetting.setSexCode(this, response.getSex());// 记录用户的性别
        // The in-memory login state is set too. requestShowOrder builds its URL from this user id.
        MainApp.getAppInstance().isLogin = true;
        MainApp.getAppInstance().setUser_id(userAccount);
        /**
         * 极光推送
         * */
        JPushInterface.setAlias(this, userAccount,null);
        MainApp.getAppInstance().resetOrderList(userAccount);//重置订单列表
        if (phone != null)
            SharedSetting.setUserPhone(this, phone);
        // With no user name, the phone becomes the name in memory and in storage; otherwise the
        // returned name is saved as the nickname.
        if (Util.isEmpty(response.getUserName())) {
            MainApp.getAppInstance().setUser_name(phone);
            SharedSetting.setUser_name(this, phone);
        } else {
            SharedSetting.setNick_name(this, response.getUserName());
        }

        if (response.isAutoLogin())
            SharedSetting.setLogin(this, true);
        else
            SharedSetting.setLogin(this, false);

		// When isFinish is false, both arms lead to requestShowOrder, which closes the screen
		// after the network reply. When it is true, the screen closes at once, with RESULT_OK only
		// if isYUE is set.
		if (!isFinish) {
            if (type != 3) {
                requestShowOrder();
            } else {
				    if (type == 3) {
                        requestShowOrder();
                    }else if (type != 0){
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("fromPage", "loginFragment");
                        startActivity(intent);
                        Toast.makeText(this, getString(R.string.login_success), Toast.LENGTH_SHORT).show();
                    } else {
                        MainApp app = (MainApp) this.getApplicationContext();
                        if (app.getFollowHandler() != null) {
                            app.getFollowHandler().run();
                            app.setFollowHandler(null);
                        }
                }
            }
		} else {
            if (isYUE) {
                setResult(RESULT_OK, new Intent());
            }
            finish();
        }
    }

    /**
     * 获取最新一条未晒订单
     */
    private void requestShowOrder() {
        // goods_id=0 and index=0 ask for the first entry. A failed request closes the screen with
        // no result and no toast.
        JsonRequest.get(this, JsonRequest.HOST + "m=bask_order&a=goods&user_id=" + MainApp.getAppInstance().getUser_id() + "&goods_id=0&index=0", new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject jsonObject) {
                LoginActivity.this.finish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject object) {
                try {
                    // The response is kept and the badge flag is set only when totals is above 0.
                    // A missing field is only logged, and the screen still closes with RESULT_OK.
                    if (object.getJSONObject("data").getInt("totals") > 0) {
                        MainApp.getAppInstance().setShowJSONObjectTmp(object);
                        MainApp.getAppInstance().setAvailableCount(object.getJSONObject("data").getInt("availableCount"));
                        MainApp.mShard.edit().putBoolean("loginHasShowOrder", true).commit();//晒单远点显示
                    }
                } catch (JSONException e) {
                    Logger.e("requestShowOrder=========JSONException==============");
                }
                setResult(RESULT_OK, new Intent());
                finish();
                Toast.makeText(LoginActivity.this, getString(R.string.login_success), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The close event is logged here as well as on the back button, so both exit paths are
        // counted.
        StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getLoginAndRigsterEvent().getClose());
    }

    /**
     * 设置标签
     */
    private void setTag(){
        // 检查 tag 的有效性
        int userType = UserInfoCache.getInstance().getUserType(this).getValue();
        // A negative user type means no valid tag, so push tags are left unchanged.
        if (userType< 0) {
            return;
        }
        Set<String> tag = new LinkedHashSet<>();
        tag.add(String.valueOf(userType));
        // The tag set goes through mHandler, so setAliasAndTags runs on the main thread with the
        // user id saved by loginCallback.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tag));
    }

}
