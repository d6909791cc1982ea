/*
 * Drives the member centre screen under Robolectric against the shop server from TestSupport: the
 * card and plan list, purchase by Alipay and by WeChat, a failed payment, a plan a member may not
 * buy, and the agreement page. Each test signs a user in through signIn and opens the screen
 * through openCentre. It then waits with waitUntil for the server's answers before it reads views,
 * the requests the server received, or the server's state. tearDown clears the static test hooks
 * on PayTask and WXAPIFactory so a stubbed result or install flag does not reach the next test.
 */
package com.app.shanjiang.member;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.WebviewActivity;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.user.activity.MemberCenterActivity;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {
    /**
     * Taken from TestSupport.server() before each test; its state and received lists are what the
     * asserts check after the UI acts.
     */
    private ShopServer server;
    private ActivityController<MemberCenterActivity> controller;
    private MemberCenterActivity centre;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        PayTask.setResultForTest(null);
        WXAPIFactory.setInstalledForTest(false);
    }

    /**
     * Sets all three places that hold the signed-in user together: the user cache, the static
     * MainApp.isLogin flag and the app's user id. The token is "t" plus the id, so user 1001 gets
     * t1001.
     */
    public static void signIn(String userId, String userName) {
        MainApp app = MainApp.getAppInstance();
        LoginResponce login = new LoginResponce();
        login.setUserId(userId);
        login.setUserName(userName);
        login.setToken("t" + userId);
        UserInfoCache.getInstance().setUserInfo(app, UserInfoCache.getInstance().createUserInfo(login));
        MainApp.isLogin = true;
        app.setUser_id(userId);
    }

    /** The member centre as the home page opens it, with its plans loaded. */
    private void openCentre(String userId, String userName) {
        signIn(userId, userName);
        // A plain host activity calls the real start helper, and the intent it fired is replayed,
        // so the screen gets the same extras the home page passes.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MemberCenterActivity.start(home, true);
        Intent intent = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(MemberCenterActivity.class, intent).setup();
        centre = controller.get();
        // Plans and payment methods load asynchronously. Waiting for the second SVIP option and at
        // least one pay row means both have arrived.
        waitUntil(() -> yearItem(1, 1) != null && payRows().getChildCount() > 0);
    }

    private ViewGroup payRows() {
        return (ViewGroup) centre.findViewById(R.id.payment_layout);
    }

    /** The year option's tappable view: plan label (0 VIP, 1 SVIP), option within it. */
    private View yearItem(int label, int option) {
        ViewGroup labels = (ViewGroup) centre.findViewById(R.id.member_type_layout);
        // Returns null rather than failing while the labels are not built yet, so waitUntil can
        // keep polling it.
        if (labels.getChildCount() <= label) {
            return null;
        }
        ViewGroup years = (ViewGroup) labels.getChildAt(label).findViewById(R.id.year_type_layout);
        // Each option is a wrapper whose first child is the view that takes the click and carries
        // the chosen background.
        return years.getChildCount() <= option ? null : ((ViewGroup) years.getChildAt(option)).getChildAt(0);
    }

    /**
     * Clicks submit, waits for the pay sheet to appear, and returns the price it shows.
     */
    private String openPaySheet() {
        centre.findViewById(R.id.submit_btn).performClick();
        View sheet = centre.findViewById(R.id.payment_pup_layout);
        waitUntil(() -> sheet.getVisibility() == View.VISIBLE);
        // Hiding the sheet again means the next call waits for a fresh show instead of passing at
        // once on the old visibility.
        sheet.setVisibility(View.INVISIBLE);
        return ((TextView) centre.findViewById(R.id.buy_price_tv)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) centre.findViewById(id)).getText().toString();
    }

    @Test
    public void memberCentreShowsCardAndPlans() {
        openCentre("1001", "13800138000");
        // User 1001 is a non-member, so the non-member card shows the server's nonMemberExplain
        // text and submit reads as the open label.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.non_layout).getVisibility());
        assertEquals(server.state.object("memberPlans").getString("nonMemberExplain"), text(R.id.non_name_tv));
        assertEquals(centre.getString(R.string.opened), text(R.id.submit_btn));
        assertEquals("\u00A568", ((TextView) yearItem(0, 0).findViewById(R.id.price_tv)).getText().toString());
        // the first SVIP option is preselected: its price is what the pay sheet asks
        assertEquals(R.drawable.member_type_choose_bg, shadowOf(yearItem(1, 0).getBackground()).getCreatedFromResId());
        assertEquals("\u00A5168", openPaySheet());
        // Choosing the second VIP option moves the selection, so the SVIP option loses the chosen
        // background and the sheet now asks ¥118.
        yearItem(0, 1).performClick();
        assertEquals(R.drawable.member_type_bg, shadowOf(yearItem(1, 0).getBackground()).getCreatedFromResId());
        assertEquals("\u00A5118", openPaySheet());
    }

    /**
     * An EventBus subscriber that counts events whose code is 65544; the paid-purchase test
     * expects exactly one.
     */
    public static class HomeFeed {
        int payMember;

        @Subscribe
        public void onEvent(Event event) {
            if (event.getEventCode() == 65544) {
                payMember++;
            }
        }
    }

    @Test
    public void buyPlanPaidShowsNewMembership() {
        openCentre("1001", "13800138000");
        HomeFeed feed = new HomeFeed();
        EventBus.getDefault().register(feed);
        openPaySheet();
        // Switches the choice to row 1 and back to row 0 before paying.
        payRows().getChildAt(1).performClick();
        payRows().getChildAt(0).performClick();
        // Stubs the result string the next Alipay payment receives.
        PayTask.setResultForTest("9000");
        centre.findViewById(R.id.buy_btn).performClick();
        // member_layout turning visible shows the card has been reloaded for a member.
        waitUntil(() -> centre.findViewById(R.id.member_layout).getVisibility() == View.VISIBLE);
        // Unregistered before the asserts so the subscriber does not stay on the shared default
        // bus.
        EventBus.getDefault().unregister(feed);
        assertEquals(1, feed.payMember);
        assertEquals(centre.getString(R.string.svip_zh), text(R.id.member_name_tv));
        assertEquals(centre.getString(R.string.renew), text(R.id.submit_btn));
        // On the server, user 1001 now has memberType 3 and the order was created with year_type
        // 1.
        assertEquals(3, server.state.find("users", "userId", "1001").getIntValue("memberType"));
        assertEquals("1", server.received("Safe", "createUserOrder").get(0).get("year_type"));
    }

    @Test
    public void buyPlanByWechatNeedsWechatThenShowsNewMembership() {
        openCentre("1001", "13800138000");
        openPaySheet();
        // Row 2 is WeChat. While WXAPIFactory reports it as not installed, buying only shows the
        // hint toast and order M10001 stays unpaid.
        payRows().getChildAt(2).performClick();
        centre.findViewById(R.id.buy_btn).performClick();
        waitUntil(() -> centre.getString(R.string.wx_not_install_hint).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.state.find("memberOrders", "orderNo", "M10001").getBooleanValue("paid"));

        // Marks WeChat installed and points its simulated payment at the server's notify path. The
        // membership is therefore already recorded on the server before the callback activity
        // runs.
        WXAPIFactory.setInstalledForTest(true);
        WXAPIFactory.setPaidForTest(server.host() + "/pay/wx_notify");
        openPaySheet();
        centre.findViewById(R.id.buy_btn).performClick();
        final Intent[] answer = new Intent[1];
        // Captures the intent the WeChat layer starts for its callback; the one-element array lets
        // the lambda store it.
        waitUntil(() -> (answer[0] = shadowOf(centre).getNextStartedActivity()) != null);
        assertEquals(3, server.state.find("users", "userId", "1001").getIntValue("memberType"));
        // The centre is paused while WXPayEntryActivity handles the callback and resumed
        // afterwards, and then it shows the new membership.
        controller.pause();
        Robolectric.buildActivity(WXPayEntryActivity.class, answer[0]).setup();
        controller.resume();
        waitUntil(() -> centre.findViewById(R.id.member_layout).getVisibility() == View.VISIBLE);
        assertEquals(centre.getString(R.string.renew), text(R.id.submit_btn));
    }

    @Test
    public void buyPlanUnpaidShowsFailure() {
        openCentre("1001", "13800138000");
        openPaySheet();
        // No PayTask result is stubbed in this test, and the purchase ends in the failure toast.
        centre.findViewById(R.id.buy_btn).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The two memberCenter requests are the first load plus the refresh after the failed
        // payment.
        waitUntil(() -> server.received("VipUser", "memberCenter").size() == 2);
        // Drains pending work so the refreshed card is laid out before its visibility is read.
        TestSupport.idle();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.non_layout).getVisibility());
        assertFalse(server.state.find("memberOrders", "orderNo", "M10001").getBooleanValue("paid"));
        assertEquals(1, server.state.find("users", "userId", "1001").getIntValue("memberType"));
    }

    @Test
    public void svipMemberCannotBuyVipPlan() {
        // User 1003 is already a member on the server, so submit reads renew.
        openCentre("1003", "13700137000");
        assertEquals(centre.getString(R.string.renew), text(R.id.submit_btn));
        // With a VIP option chosen, the buy button gets the colour 0xffe5e5e5 and clicking it
        // sends no createUserOrder request.
        yearItem(0, 0).performClick();
        openPaySheet();
        View buy = centre.findViewById(R.id.buy_btn);
        assertEquals(0xffe5e5e5, ((ColorDrawable) buy.getBackground()).getColor());
        buy.performClick();
        TestSupport.idle();
        assertTrue(server.received("Safe", "createUserOrder").isEmpty());
    }

    @Test
    public void memberAgreementOpensInWebview() {
        openCentre("1001", "13800138000");
        // The agreement link starts WebviewActivity, which loads member_protocol.html from the
        // server host.
        centre.findViewById(R.id.member_protocol).performClick();
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals(server.host() + "/member_protocol.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Starting the web page with a null URL shows the empty-URL toast and finishes the
        // activity.
        WebviewActivity.start(centre, null, null);
        WebviewActivity empty = Robolectric.buildActivity(WebviewActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        assertEquals(centre.getString(R.string.url_empty_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }
}
