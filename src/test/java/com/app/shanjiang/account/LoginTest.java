/*
 * Robolectric tests of the log-in screen and its password-reset screen against ShopServer. They
 * cover phone-and-password log-in, refusals, SMS-code registration, refusals at registration,
 * third-party log-in through the Platform test hooks, and setting a new password. Each test opens
 * LoginActivity through open, whose type extra chooses the tab, then types into the fragment's
 * fields and taps its buttons. Results are checked on the app side (finishing, result code,
 * toasts, UserInfoCache, SharedSetting) and in the server's stored state and request log, read
 * through user and server.received.
 */
package com.app.shanjiang.account;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.main.GetbackPwdActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.SharedSetting;

import cn.sharesdk.framework.Platform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ShopServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Clears the Platform test user, so a social account set by one test does not carry into
        // the next.
        Platform.resetForTest();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Opens the screen as the screens that ask for log-in do, on the tab of the given type. */
    private View open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("type", type);
        // setup() takes the activity through create, start and resume. The idle after it lets the
        // fragment transaction run, so findFragmentByTag finds the page.
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TestSupport.idle();
        return activity.getSupportFragmentManager().findFragmentByTag("loginFragTag").getView();
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Returns the server's stored user record whose given field has the given value, or null when
     * there is none; the registration-refusal test relies on that null.
     */
    private JSONObject user(String key, String value) {
        return server.state.find("users", key, value);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        // Type 1 opens the log-in tab; the registration tests pass 0 to open the registration tab.
        View page = open(1);
        type(page, R.id.editText1, "13800138000");
        type(page, R.id.editText2, "123456");
        page.findViewById(R.id.button1).performClick();
        // The screen finishes only after the server's answer, so the checks wait for isFinishing.
        waitUntil(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals("1001", UserInfoCache.getInstance().getUserId(activity));
        assertEquals("1001", SharedSetting.getUser_id(activity, ""));
        assertTrue(MainApp.isLogin);
        // the request after the log-in carries the user and the token the server issued
        ShopServer.Request later = server.received("bask_order", "goods").get(0);
        assertEquals("1001", later.userId());
        // Compares with the token in the server's record for user 1001, not a fixed value.
        assertEquals(user("userId", "1001").getString("token"), later.get("token"));
    }

    @Test
    public void refusedLogInShowsMessageAndStays() {
        View page = open(1);
        type(page, R.id.editText1, "13800138000");
        // With an empty password the screen refuses locally. Only the later wrong-password attempt
        // reaches Safe/login, which gives the count of 1.
        page.findViewById(R.id.button1).performClick();
        assertEquals(activity.getString(R.string.not_empty_password), ShadowToast.getTextOfLatestToast());
        type(page, R.id.editText2, "wrong");
        page.findViewById(R.id.button1).performClick();
        // Waits until the server's refusal text shows as the latest toast.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.received("Safe", "login").size());
        assertFalse(activity.isFinishing());
        assertFalse(UserInfoCache.getInstance().isLogin(activity));
    }

    @Test
    public void registerWithSmsCode() {
        View page = open(0);
        TextView getCode = (TextView) page.findViewById(R.id.text_reset);
        // A ten-digit number is tapped first. The msg count of 1 below shows that neither this tap
        // nor the one during the countdown sent a request.
        type(page, R.id.edit_hone, "1351234567");
        getCode.performClick();
        type(page, R.id.edit_hone, "13512345678");
        getCode.performClick();
        // Once the countdown runs, the button text ends with the seconds unit, and a tap then must
        // not ask for another code.
        waitUntil(() -> getCode.getText().toString().endsWith(activity.getString(R.string.second)));
        getCode.performClick();
        assertEquals(1, server.received("Safe", "msg").size());
        // Reads the code the server issued for this phone from its smsCodes record, so the test
        // needs no fixed code.
        type(page, R.id.check_code, server.state.object("smsCodes").getString("13512345678"));
        type(page, R.id.edit_password, "pass1234");
        page.findViewById(R.id.button_reg).performClick();
        waitUntil(() -> activity.isFinishing());
        String uid = user("userName", "13512345678").getString("userId");
        assertEquals(uid, UserInfoCache.getInstance().getUserId(activity));
        assertEquals("13512345678", SharedSetting.getUserPhone(activity, ""));
        // Registration finishes the screen without RESULT_OK, unlike log-in.
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Moving the looper clock 61 seconds runs the countdown out, and the button then shows the
        // text for asking again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(activity.getString(R.string.reg_resetobtain), getCode.getText().toString());
    }

    @Test
    public void registerRefusesTakenPhoneAndWrongCode() {
        View page = open(0);
        // The first attempt uses an already registered phone, the second a new phone with a
        // made-up code, so each refusal comes from a different server check.
        type(page, R.id.edit_hone, "13800138000");
        type(page, R.id.check_code, "000000");
        type(page, R.id.edit_password, "pass1234");
        page.findViewById(R.id.button_reg).performClick();
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        type(page, R.id.edit_hone, "13512345678");
        page.findViewById(R.id.button_reg).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // No record exists for the new phone, so the refused registration stored nothing.
        assertEquals(null, user("userName", "13512345678"));
    }

    @Test
    public void socialLogIn() {
        View page = open(1);
        // With no QQ client the screen only shows a hint, and no Users/otherlogin request is made.
        page.findViewById(R.id.qq_login).performClick();
        assertEquals(activity.getString(R.string.qq_not_install_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("Users", "otherlogin").isEmpty());
        // Sets the account the Platform test hook reports for SinaWeibo. The tap then logs in, and
        // the server stores that user with otherLogin 2.
        Platform.setUserForTest("SinaWeibo", "wb-42", "微博用户");
        page.findViewById(R.id.weibo_login).performClick();
        waitUntil(() -> activity.isFinishing());
        JSONObject user = user("account", "wb-42");
        assertEquals("2", user.getString("otherLogin"));
        assertEquals(user.getString("userId"), UserInfoCache.getInstance().getUserId(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        View page = open(1);
        page.findViewById(R.id.textView2).performClick();
        // The forgot-password link starts GetbackPwdActivity, which the test builds from the
        // captured intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        GetbackPwdActivity reset = Robolectric.buildActivity(GetbackPwdActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.edit_hone)).setText("13800138000");
        reset.findViewById(R.id.text_reset).performClick();
        // Waits until the server has stored a code, which shows that the code request arrived.
        waitUntil(() -> server.state.object("smsCodes") != null);
        ((EditText) reset.findViewById(R.id.check_code)).setText(server.state.object("smsCodes").getString("13800138000"));
        ((EditText) reset.findViewById(R.id.edit_password)).setText("newpass1");
        reset.findViewById(R.id.button_ok).performClick();
        waitUntil(() -> reset.isFinishing());
        // Checks the new password in the server's record of user 1001, the user this phone logs in
        // as in the first test.
        assertEquals("newpass1", user("userId", "1001").getString("password"));
    }
}
