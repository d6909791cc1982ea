/*
 * Opens MainActivity under Robolectric as the app starts it and tests its first tab, a
 * GoodsFragment, against the ShopServer from TestSupport. The tests cover the feed's layout, where
 * each tap leads, the bargain strip's countdown and polling, announcements and the notice's show
 * rules, the sex preference, the message badge, the network error dialog and switching the server.
 * openHome sets controller and main, which later steps use to pause, resume or destroy the screen
 * and read the next started intent; small helpers look views up in the fragment's view. setUp
 * clears every chat session before each test.
 */
package com.app.shanjiang.home;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.StartupActivity;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.mall.MallTest;
import com.app.shanjiang.mall.activity.ClassifyGoodsItemsActivity;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.view.NoticeView;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home tab, started as the app starts it: the main screen's first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ShopServer server;
    /**
     * Kept so tests can pause and resume the screen to restart its polling, or destroy it in
     * reopen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Deletes every session so ones left from another test cannot change this one.
        for (Session session : POPManager.getSessionList()) {
            POPManager.deleteSession(session.getContactId(), true);
        }
    }

    @Test
    public void homeFeed() {
        GoodsFragment home = openHome();
        // category tabs: the home tab, the categories, then the promotion and special tabs
        assertEquals("[首页, 女装, 男装, 鞋包, 家居, , ]", tabTexts(home));
        assertEquals(3, ((ViewGroup) find(home, R.id.top_types)).getChildCount());
        // brand title, one row of four brands, the spacer, the sales picture
        LinearLayout brands = (LinearLayout) find(home, R.id.brands_layout);
        assertEquals("品牌推荐", ((TextView) brands.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Child 0 is the brand title and child 1 the row of four brand tiles.
        assertEquals(4, ((ViewGroup) brands.getChildAt(1)).getChildCount());
        // A signed-out user sees the register strip instead of the member strip.
        assertEquals(View.VISIBLE, find(home, R.id.non_member_layout).getVisibility());
        assertEquals(View.GONE, find(home, R.id.member_layout).getVisibility());
        find(home, R.id.register_btn).performClick();
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The register button opens login with type 1.
        assertEquals(1, login.getIntExtra("type", 0));
        // each special and its goods strip (three goods and the "more" tile)
        DataSpeciallist first = special(home, 0);
        assertEquals("冬季暖心特卖", first.title);
        // Three goods and the "more" tile at index 3.
        assertEquals(4, first.goods.size());
        assertTrue(first.goods.get(3).isMore());
        // Header views come first in the list's positions, so position getHeaderViewsCount() is
        // the first special's row.
        View row = list(home).getAdapter().getView(list(home).getHeaderViewsCount(), null, list(home));
        assertEquals("冬季暖心特卖", ((TextView) row.findViewById(R.id.special_name_tv)).getText().toString());
        assertEquals(4, ((ViewGroup) ((ViewGroup) row.findViewById(R.id.goods_listView)).getChildAt(0)).getChildCount());

        home.onHeaderRefresh(null);
        // A header refresh sends the feed request again, making two in all.
        waitUntil(() -> server.received("Goods", "home").size() == 2);
    }

    @Test
    public void tapRoutes() {
        GoodsFragment home = openHome();
        ViewGroup tabs = (ViewGroup) find(home, R.id.tabLayout);
        // Child 1 is the first category, 女装.
        tabs.getChildAt(1).performClick();
        Intent intent = next();
        // the category's goods, and their sort
        ClassifyGoodsItemsActivity goods = Robolectric.buildActivity(ClassifyGoodsItemsActivity.class, intent).setup().get();
        assertEquals("女装", ((TextView) goods.findViewById(R.id.title_tv)).getText().toString());
        waitUntil(() -> MallTest.goodsOf(goods).equals(Arrays.asList("羊毛围巾", "羊绒大衣", "针织开衫")));
        goods.findViewById(R.id.chooseType).performClick();
        ((ListView) goods.findViewById(R.id.sort_list)).performItemClick(null, 2, 2);
        waitUntil(() -> MallTest.goodsOf(goods).equals(Arrays.asList("羊毛围巾", "针织开衫", "羊绒大衣")));
        tabs.getChildAt(5).performClick();
        intent = next();
        assertEquals(PromotionDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The promotion tab passes its link, built on the server's host, to
        // PromotionDetailActivity.
        assertEquals(server.host() + "/promotion/winter", intent.getStringExtra("PromotionDetailActivity_activeUrl"));
        tabs.getChildAt(6).performClick();
        intent = next();
        assertEquals(SpecialGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("302", intent.getStringExtra("SpecialGoodsActivity_gsId"));

        // a brand tile
        LinearLayout brands = (LinearLayout) find(home, R.id.brands_layout);
        ((ViewGroup) ((ViewGroup) brands.getChildAt(1)).getChildAt(2)).getChildAt(0).performClick();
        intent = next();
        assertEquals(SpecialGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("SpecialGoodsActivity_isBrand", false));
        assertEquals("203", intent.getStringExtra("SpecialGoodsActivity_gsId"));
        assertEquals("素行", intent.getStringExtra("SpecialGoodsActivity_title"));

        // a special, and a goods of its strip
        ListView list = list(home);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // A special's row passes both its id and the whole DataSpeciallist as dataSp.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        intent = next();
        assertEquals(SpecialGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("301", intent.getStringExtra("SpecialGoodsActivity_gsId"));
        assertEquals("301", ((DataSpeciallist) intent.getSerializableExtra("dataSp")).linkId);
        ((ViewGroup) ((ViewGroup) row.findViewById(R.id.goods_listView)).getChildAt(0)).getChildAt(1).performClick();
        intent = next();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra("GoodsDetailActivity_gsId"));

        // a template picture: the brand of the first template
        ViewGroup template = (ViewGroup) ((ViewGroup) find(home, R.id.top_types)).getChildAt(0);
        // Child 1 of the first template opens brand 203 and records home_tpl_1 as the last page
        // code.
        template.getChildAt(1).performClick();
        intent = next();
        assertEquals(SpecialGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("SpecialGoodsActivity_isBrand", false));
        assertEquals("203", intent.getStringExtra("SpecialGoodsActivity_gsId"));
        assertEquals("home_tpl_1", MainApp.getAppInstance().getLastPageCode());
        // a brand of the brand row template
        RecyclerView brandRow = ((ViewGroup) find(home, R.id.top_types)).getChildAt(2).findViewById(R.id.brand_temp_rv);
        // The RecyclerView lays out asynchronously, so the test waits for its two brands.
        waitUntil(() -> brandRow.getChildCount() == 2);
        brandRow.getChildAt(1).performClick();
        intent = next();
        assertTrue(intent.getBooleanExtra("SpecialGoodsActivity_isBrand", false));
        assertEquals("204", intent.getStringExtra("SpecialGoodsActivity_gsId"));
    }

    @Test
    public void liveBargains() {
        // The bargain strip is read for the signed-in user 1001.
        signIn("1001", "13800138000");
        GoodsFragment home = openHome();
        ViewGroup bargains = (ViewGroup) find(home, R.id.bargain_list);
        waitUntil(() -> bargains.getChildCount() == 3);
        assertEquals(View.VISIBLE, find(home, R.id.bar_layout).getVisibility());
        // bargainRow joins name, status and time with spaces.
        assertEquals("羊毛围巾 闪电中 00:50:00", bargainRow(bargains, 0));
        // a second passes on the countdown
        waitUntil(() -> bargainRow(bargains, 0).endsWith("00:49:59"));

        // the poll that runs while the tab is shown sees the bargain reached
        server.state.find("bargains", "goodsId", "101").put("helpers", 10);
        int polls = server.received("Goods", "bargainList").size();
        controller.pause().resume();
        waitUntil(() -> server.received("Goods", "bargainList").size() > polls && bargainRow(bargains, 0).startsWith("羊毛围巾 已达成"));

        bargains.getChildAt(0).performClick();
        Intent intent = next();
        assertEquals(PromotionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.host() + "/bargain.php?id=1", intent.getStringExtra("PromotionDetailActivity_activeUrl"));
        // The bargain page is opened with REQUEST_FRIEND as share source.
        assertEquals("REQUEST_FRIEND", String.valueOf(intent.getSerializableExtra("share_source")));
    }

    @Test
    public void refreshedPageAloneCountsDown() {
        // Template 1 is set to sex "0" and its first item given a 100-second sale countdown.
        JSONObject template = server.state.object("home").getJSONArray("templates").getJSONObject(1);
        template.put("sex", "0");
        template.getJSONArray("item").getJSONObject(0).put("countDown", JSON.parseObject("{\"saleTime\": 100}"));
        GoodsFragment home = openHome();
        // The first page's seconds view is kept to check after the refresh that it no longer
        // ticks.
        TextView seconds = (TextView) find(home, R.id.time_ss_tv);
        home.onHeaderRefresh(null);
        // The refresh builds a new seconds view; its text captured while the new one shows 39 must
        // stay the same after the new one reaches 38.
        waitUntil(() -> find(home, R.id.time_ss_tv) != seconds && "39".equals(((TextView) find(home, R.id.time_ss_tv)).getText().toString()));
        String replaced = seconds.getText().toString();
        waitUntil(() -> "38".equals(((TextView) find(home, R.id.time_ss_tv)).getText().toString()));
        // the countdown of the page the refresh replaced no longer runs
        assertEquals(replaced, seconds.getText().toString());
    }

    @Test
    public void announcements() {
        GoodsFragment home = openHome();
        TextView hint = (TextView) find(home, R.id.tv_top_notice);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("冬季特卖今晚8点开抢", hint.getText().toString());
        // The notice dialog appears after the feed loads.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("会员日全场包邮", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.notice_content_tv)).getText().toString());
        NoticeView ticker = (NoticeView) find(home, R.id.stock_msg_view);
        waitUntil(() -> ticker.getText().length() > 0);
        assertEquals("用户138****8000获得了3股", ticker.getText().toString());
        // The ticker moves on to the next message.
        waitUntil(() -> ticker.getText().toString().equals("用户137****7000获得了1股"));

        // the same hint once more: it does not slide in again
        hint.setVisibility(View.GONE);
        home.onHeaderRefresh(null);
        waitUntil(() -> server.received("Goods", "home").size() == 2);
        assertEquals(View.GONE, hint.getVisibility());
        // a new hint does
        server.state.object("home").put("hintCode", "hint-2");
        home.onHeaderRefresh(null);
        waitUntil(() -> hint.getVisibility() == View.VISIBLE);
    }

    @Test
    public void sexPreference() {
        GoodsFragment home = openHome();
        find(home, R.id.iv_sex).performClick();
        // Idling lets the sex dialog be shown before it is looked up by its fragment tag.
        TestSupport.idle();
        Dialog dialog = ((android.support.v4.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UserDialogFragment")).getDialog();
        dialog.findViewById(R.id.sex_man_tv).performClick();
        // Choosing male sends setSex with "1", stores sex code "1" and reloads the feed, whose
        // tabs no longer hold 女装.
        waitUntil(() -> server.received("Goods", "home").size() == 2 && tabTexts(home).startsWith("[首页, 男装"));
        assertEquals("1", server.received("Users", "setSex").get(0).get("sex"));
        assertEquals("1", SharedSetting.getSexCode(main));
        assertEquals("[首页, 男装, 鞋包, 家居, , ]", tabTexts(home));
        assertEquals(3, ((ViewGroup) find(home, R.id.top_types)).getChildCount());
        assertFalse(MainApp.getAppInstance().isPreferenceSetting());
    }

    @Test
    public void messageBadge() {
        // User 1002 has an unread system message and a membership on the server.
        signIn("1002", "13900139000");
        GoodsFragment home = openHome();
        assertEquals(View.VISIBLE, find(home, R.id.message).getVisibility());
        waitUntil(() -> find(home, R.id.no_read_iv).getVisibility() == View.VISIBLE);
        assertEquals("1002", server.received("Message", "SystemMsgCount").get(0).userId());
        // a member's strip: validity and labels instead of the register button
        assertEquals(View.VISIBLE, find(home, R.id.member_layout).getVisibility());
        assertEquals("2027-06-30到期", ((TextView) find(home, R.id.validity_time_tv)).getText().toString());
        // The member strip shows three labels and the end of the membership.
        assertEquals(3, ((ViewGroup) find(home, R.id.member_labels_layout)).getChildCount());
    }

    @Test
    public void networkError() throws Exception {
        String host = JsonRequest.HOST;
        // Binding port 0 takes a free port; closing it again leaves nothing listening there, so
        // every request fails to connect.
        ServerSocket socket = new ServerSocket(0);
        JsonRequest.HOST = "http://127.0.0.1:" + socket.getLocalPort() + "/api.php?";
        socket.close();
        try {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            // The failed start shows the error dialog with its close button, and APIManager.isShow
            // records that it is shown.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.img_close));
            assertTrue(APIManager.isShow);
        } finally {
            // The host is restored so later tests reach the server again.
            JsonRequest.HOST = host;
        }
    }

    @Test
    @Config(shadows = ProcessEnd.class)
    public void innerStateSwitch() {
        // INNER_STATE 0 is the production setting.
        assertEquals(0, MainApp.INNER_STATE);
        GoodsFragment home = openHome();
        // the production setting: the title's long press switches nothing
        assertFalse(find(home, R.id.iv_title).performLongClick());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(main.getSharedPreferences("mainappmkf", 0).contains("InnerOrOuter"));
        assertEquals(server.host(), APIManager.HOST);
        assertEquals(server.host() + "/api.php?", JsonRequest.HOST);

        // the test setting: it switches the server, logs out and has the app restarted
        signIn("1001", "13800138000");
        // INNER_STATE 1 is the test setting; it is put back to 0 in the finally block so other
        // tests keep the production setting.
        MainApp.INNER_STATE = 1;
        try {
            find(openHome(), R.id.iv_title).performLongClick();
            assertEquals("服务器切换成功，请等待App自动重启！", ShadowToast.getTextOfLatestToast());
            // The chosen server is stored as 2 under InnerOrOuter.
            assertEquals(2, main.getSharedPreferences("mainappmkf", 0).getInt("InnerOrOuter", 0));
            ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
            waitUntil(() -> alarms.peekNextScheduledAlarm() != null);
            // The restart is an alarm whose intent opens StartupActivity.
            Intent restart = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
            assertEquals(StartupActivity.class.getName(), restart.getComponent().getClassName());
            assertFalse(MainApp.isLogin);
        } finally {
            MainApp.INNER_STATE = 0;
        }
    }

    /** The process's end: nothing after killProcess runs on the thread that calls it. */
    @Implements(android.os.Process.class)
    public static class ProcessEnd extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            // ThreadDeath is an Error, so a catch of Exception on the way up does not stop it.
            throw new ThreadDeath();
        }
    }

    @Test
    public void noticeOnceRule() {
        openHome();
        // The shown notice's code, notice-1, is stored once it is shown.
        waitUntil(() -> "notice-1".equals(SharedSetting.getNoticeCode(main)));
        ShadowDialog.getLatestDialog().dismiss();
        // the next start: the same code is not shown again
        reopen();
        // The notice is fetched again on the second start, but with the same code it stays hidden.
        assertEquals(2, server.received("Other", "notice").size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // a new code is shown once
        server.state.object("notice").getJSONObject("words").put("noticeCode", "notice-2");
        reopen();
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // again other than "0": shown each time
        server.state.object("notice").getJSONObject("words").put("again", "1");
        reopen();
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        // once shown, not again in the same run
        ShadowDialog.getLatestDialog().dismiss();
        ((GoodsFragment) main.getCurrentFragment()).onHeaderRefresh(null);
        // Four starts and one refresh make five feed requests, while notice requests stay at four:
        // one per start and none for the refresh.
        waitUntil(() -> server.received("Goods", "home").size() == 5);
        assertEquals(4, server.received("Other", "notice").size());
    }

    @Test
    public void bargainStatusRule() {
        signIn("1001", "13800138000");
        GoodsFragment home = openHome();
        ViewGroup bargains = (ViewGroup) find(home, R.id.bargain_list);
        waitUntil(() -> bargains.getChildCount() == 3);
        // running: bargain time; reached and ended: time left to pay, with the buy button
        assertEquals("羊毛围巾 闪电中 00:50:00", bargainRow(bargains, 0));
        // Reached and ended bargains show the time left to pay; only they show the buy button.
        assertEquals("商务衬衫 已达成 01:10:00", bargainRow(bargains, 1));
        assertEquals("真皮手提包 已结束 00:23:20", bargainRow(bargains, 2));
        assertEquals(View.GONE, bargains.getChildAt(0).findViewById(R.id.bargain_buy_tv).getVisibility());
        assertEquals(View.VISIBLE, bargains.getChildAt(1).findViewById(R.id.bargain_buy_tv).getVisibility());
        // a bargain whose time runs out leaves the strip
        server.state.find("bargains", "goodsId", "106").put("startedAgo", 5398);
        controller.pause().resume();
        waitUntil(() -> bargainRow(bargains, 2).endsWith("00:00:01"));
        waitUntil(() -> bargains.getChildCount() == 2);
    }

    // ---- helpers ----

    static void signIn(String userId, String userName) {
        // Signs in through a full LoginResponce, with a token of "t" plus the user id, as well as
        // MainApp's login flag and user id.
        MainApp app = MainApp.getAppInstance();
        LoginResponce login = new LoginResponce();
        login.setUserId(userId);
        login.setUserName(userName);
        login.setToken("t" + userId);
        UserInfoCache.getInstance().setUserInfo(app, UserInfoCache.getInstance().createUserInfo(login));
        MainApp.isLogin = true;
        app.setUser_id(userId);
    }

    /** The main screen as the start screen opens it; its first tab shows the home feed. */
    private GoodsFragment openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        GoodsFragment home = (GoodsFragment) main.getCurrentFragment();
        // The home tab is ready when the pull frame shows, the special list has rows and the
        // notice check is done.
        waitUntil(() -> find(home, R.id.pullFrame).getVisibility() == View.VISIBLE
                && list(home).getAdapter() != null && !list(home).getAdapter().isEmpty()
                && !MainApp.getAppInstance().showNotice);
        return home;
    }

    /** The app started again: the main screen anew, the notice allowed again. */
    private void reopen() {
        // the start data the home page asks for a second after it is built
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().stop().destroy();
        // Resetting showNotice stands for a fresh app run, in which the notice may be shown again.
        MainApp.getAppInstance().showNotice = true;
        openHome();
        // the notice has been answered once the run's notice is done
        waitUntil(() -> !MainApp.getAppInstance().showNotice);
    }

    private static View find(GoodsFragment home, int id) {
        return home.getView().findViewById(id);
    }

    private static ListView list(GoodsFragment home) {
        return (ListView) find(home, R.id.gs_gridview);
    }

    private static DataSpeciallist special(GoodsFragment home, int index) {
        ListView list = list(home);
        // Data items follow the header views, so the index is offset by the header count.
        return (DataSpeciallist) list.getAdapter().getItem(list.getHeaderViewsCount() + index);
    }

    private static String tabTexts(GoodsFragment home) {
        ViewGroup tabs = (ViewGroup) find(home, R.id.tabLayout);
        List<String> texts = new ArrayList<>();
        // Reads each tab's foot_txt and joins them as List.toString, e.g. "[首页, 女装, 男装]".
        for (int i = 0; i < tabs.getChildCount(); i++) {
            texts.add(((TextView) tabs.getChildAt(i).findViewById(R.id.foot_txt)).getText().toString());
        }
        return texts.toString();
    }

    private static String bargainRow(ViewGroup bargains, int index) {
        View row = bargains.getChildAt(index);
        // A missing row reads as "", so waitUntil conditions keep failing instead of throwing
        // while the strip shrinks.
        if (row == null) {
            return "";
        }
        return text(row, R.id.bargain_name_tv) + " " + text(row, R.id.bargain_status_tv) + " " + text(row, R.id.bargain_time_tv);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent next() {
        // Each call takes the next started intent off the queue, so consecutive calls see
        // consecutive starts.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
