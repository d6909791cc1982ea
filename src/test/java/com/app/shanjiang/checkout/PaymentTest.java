/*
 * Runs each payment path from the checkout to the screen it lands on. The test server answers the
 * requests, and static test hooks on PayTask, WXAPIFactory and Platform set what the pay and share
 * calls return. checkout opens a two-scarf checkout and waits for its pay rows; pay picks a row,
 * presses pay and returns the next started intent. The tests then build that screen and check the
 * result page, order list or web page it leads to. Order numbers and states are read back from the
 * server's stored orders.
 */
package com.app.shanjiang.checkout;

import static com.app.shanjiang.TestSupport.waitUntil;
import static com.app.shanjiang.checkout.CheckoutTest.line;
import static com.app.shanjiang.checkout.CheckoutTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderDealOkActivity;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.OtherPaySuccessActivity;
import com.app.shanjiang.main.PayWebViewActivity;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.main.UserOrderActivity2;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.view.PullToRefreshView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.app.shanjiang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.sharesdk.framework.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        CheckoutSupport.signIn("1001");
    }

    @After
    public void tearDown() {
        // The hooks are static, so without this reset a set result, the installed flag or the
        // share list would carry into later tests.
        PayTask.setResultForTest(null);
        WXAPIFactory.setInstalledForTest(false);
        Platform.resetForTest();
    }

    /** The checkout with one scarf line, its three pay methods shown (rows 0, 2 and 4). */
    private OrderNewActivity checkout() {
        // Spec 1011 at 99 × 2 gives the 198 that open waits for.
        MainApp.getAppInstance().addCartGsItem(line("101", 1011, 2));
        OrderNewActivity checkout = CheckoutTest.open("198");
        // The three pay rows sit at children 0, 2 and 4 of the five, so clicks made before they
        // appear would find nothing.
        waitUntil(() -> ((LinearLayout) checkout.findViewById(R.id.pay_layout)).getChildCount() == 5);
        return checkout;
    }

    /** Pays by the pay row and returns the screen the checkout opens next. */
    private static Intent pay(OrderNewActivity checkout, int row) {
        ((LinearLayout) checkout.findViewById(R.id.pay_layout)).getChildAt(row).performClick();
        checkout.findViewById(R.id.tv_now_pay).performClick();
        // A lambda cannot assign a local variable, so the found intent is kept in a one-slot
        // array.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so it is stored at once rather
        // than read again after the wait.
        waitUntil(() -> (next[0] = shadowOf(checkout).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // as one token; an empty body makes next throw.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void alipayPaidShowsThePayResult() {
        // With the hook at "9000", the checkout opens OrderDealOkActivity with pay_method client
        // and sets paySuccess.
        PayTask.setResultForTest("9000");
        Intent next = pay(checkout(), 0);
        assertEquals(OrderDealOkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("client", next.getStringExtra("pay_method"));
        assertTrue(MainApp.getAppInstance().paySuccess);

        OrderDealOkActivity result = Robolectric.buildActivity(OrderDealOkActivity.class, next).setup().get();
        // The result texts fill in after setup, so the test waits for the item count before
        // checking.
        waitUntil(() -> text(result, R.id.gs_num_tv).length() > 0);
        assertEquals("商品数量：2件", text(result, R.id.gs_num_tv));
        assertEquals("收货人：张三", text(result, R.id.gs_recipient_tv));
        assertEquals("订单金额：\u00a5198.00", text(result, R.id.order_price_tv));
    }

    @Test
    public void alipayUnpaidLeadsToTheOrderList() {
        // No result hook is set here, and the checkout handles the pay as failed.
        OrderNewActivity checkout = checkout();
        checkout.findViewById(R.id.tv_now_pay).performClick();
        // After the failed pay the checkout finishes and opens the order list at the OS_WAITGOOD
        // state.
        waitUntil(checkout::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(UserOrderActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(UserOrderActivity2.OS_WAITGOOD, next.getIntExtra("UserOrderActivity_state", 0));
        // The order stays on the server in state "1".
        assertEquals("1", server.state.array("orders").getJSONObject(0).getString("orderState"));
    }

    @Test
    public void wechatPaidShowsThePayResult() {
        OrderNewActivity checkout = checkout();
        ((LinearLayout) checkout.findViewById(R.id.pay_layout)).getChildAt(4).performClick();
        checkout.findViewById(R.id.tv_now_pay).performClick();
        // Without the installed flag, the row-4 pay shows only the not-installed hint. No Order
        // add request follows it, even after idle.
        assertEquals(checkout.getString(R.string.wx_not_install_hint), ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertTrue(server.received("Order", "add").isEmpty());

        WXAPIFactory.setInstalledForTest(true);
        WXAPIFactory.setPaidForTest(server.host() + "/pay/wx_notify");
        Intent answer = pay(checkout, 4);
        String orderNo = server.state.array("orders").getJSONObject(0).getString("orderNo");
        // The add request for row 4 carries payment_id 3; the web row 2 carries 2.
        assertEquals("3", server.received("Order", "add").get(0).get("payment_id"));
        // The prepay id and the pay number both replace the order number's first character: an
        // order S10003 gives wxP10003 and P10003.
        assertEquals("wxP" + orderNo.substring(1), ((PayReq) WXAPIFactory.getLastReqForTest()).prepayId);
        // Building WXPayEntryActivity from the answer intent is how the pay reply reaches the app
        // in this test. It then starts the result screen and finishes.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(OrderDealOkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P" + orderNo.substring(1), next.getStringExtra("pay_no"));
        assertEquals("wxClient", next.getStringExtra("pay_method"));
        assertTrue(entry.isFinishing());

        OrderDealOkActivity result = Robolectric.buildActivity(OrderDealOkActivity.class, next).setup().get();
        waitUntil(() -> text(result, R.id.gs_num_tv).length() > 0);
        assertEquals("订单金额：\u00a5198.00", text(result, R.id.order_price_tv));
    }

    @Test
    public void wechatUnpaidLeadsToTheOrderList() {
        WXAPIFactory.setInstalledForTest(true);
        OrderNewActivity checkout = checkout();
        // No paid hook is set, so the entry activity reports a failure. The checkout then opens
        // the order list and finishes.
        Robolectric.buildActivity(WXPayEntryActivity.class, pay(checkout, 4)).setup();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(UserOrderActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(UserOrderActivity2.OS_WAITGOOD, next.getIntExtra("UserOrderActivity_state", 0));
        assertTrue(checkout.isFinishing());
        assertEquals("1", server.state.array("orders").getJSONObject(0).getString("orderState"));
    }

    @Test
    public void webPayRedirectsOpenTheResultOrTellTheFailure() throws Exception {
        Intent intent = pay(checkout(), 2);
        String orderNo = server.state.array("orders").getJSONObject(0).getString("orderNo");
        assertEquals("2", server.received("Order", "add").get(0).get("payment_id"));
        PayWebViewActivity pay = Robolectric.buildActivity(PayWebViewActivity.class, intent).setup().get();
        WebView webView = pay.findViewById(R.id.webview1);
        String url = shadowOf(webView).getLastLoadedUrl();
        // startsWith leaves room for more query parameters after user_id.
        assertTrue(url.startsWith(server.host() + "/wap/pay.php?order_no=" + orderNo + "&user_id=1001"));

        // the page's pay link, as the WebView follows it, and the redirect it answers
        Matcher link = Pattern.compile("href=\"([^\"]*pay_done[^\"]*)\"").matcher(get(url));
        assertTrue(link.find());
        // The page escapes & as &amp; inside the href, so it is unescaped before the link is
        // fetched.
        Matcher redirect = Pattern.compile("url=([^\"]*)\"").matcher(get(server.host() + link.group(1).replace("&amp;", "&")));
        assertTrue(redirect.find());
        // The redirect target goes straight to the WebView client, as the WebView would pass it
        // when navigating.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect.group(1));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderDealOkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P" + orderNo.substring(1), next.getStringExtra("pay_no"));
        assertEquals("web", next.getStringExtra("pay_method"));
        // The web pay moves the server order to state "2".
        assertEquals("2", server.state.find("orders", "orderNo", orderNo).getString("orderState"));

        // Each case builds a fresh PayWebViewActivity from the same intent.
        PayWebViewActivity again = Robolectric.buildActivity(PayWebViewActivity.class, intent).setup().get();
        WebView view = again.findViewById(R.id.webview1);
        // The failure link carries a description in its params. The screen shows it as a toast,
        // opens the order list and finishes.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "aiyou://payFalure?params=%7B%22desc%22%3A%22%E6%94%AF%E4%BB%98%E5%B7%B2%E5%8F%96%E6%B6%88%22%7D");
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(UserOrderActivity2.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());

        PayWebViewActivity closing = Robolectric.buildActivity(PayWebViewActivity.class, intent).setup().get();
        WebView closingView = closing.findViewById(R.id.webview1);
        shadowOf(closingView).getWebViewClient().shouldOverrideUrlLoading(closingView, "aiyou://close");
        // The close link only finishes the screen.
        assertTrue(closing.isFinishing());
    }

    @Test
    public void payResultPageGivesCouponHomeAndOrderDetail() {
        // This test reads an existing pay number for user 1003 instead of making an order first.
        CheckoutSupport.signIn("1003");
        Intent intent = new Intent(MainApp.getAppInstance(), OrderDealOkActivity.class);
        intent.putExtra("pay_no", "P10003");
        intent.putExtra("pay_method", "client");
        OrderDealOkActivity result = Robolectric.buildActivity(OrderDealOkActivity.class, intent).setup().get();
        // A dialog comes up after the result loads; the texts are checked once it is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("商品数量：1件", text(result, R.id.gs_num_tv));
        assertEquals("收货人：赵六", text(result, R.id.gs_recipient_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn).performClick();
        // agree_btn asks for the coupon. The wait lasts until the receiveCoupon request arrives
        // and the dialog has closed.
        waitUntil(() -> !server.received("Goods", "receiveCoupon").isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("领取成功，满200减20优惠券已放入您的账户", ShadowToast.getTextOfLatestToast());

        result.findViewById(R.id.button2).performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        // button2 opens the detail of order S10003, the order behind pay number P10003.
        assertEquals("S10003", detail.getStringExtra("order_no"));
        UserOrderDetailActivity order = Robolectric.buildActivity(UserOrderDetailActivity.class, detail).setup().get();
        waitUntil(() -> text(order, R.id.txt_state).length() > 0);
        assertEquals("待发货", text(order, R.id.txt_state));

        result.findViewById(R.id.button1).performClick();
        // Home is started from the application context, so its intent is read from the
        // application's shadow, not the activity's.
        assertEquals(MainActivity.class.getName(), shadowOf(MainApp.getAppInstance()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void payForAnotherSharesTheLinkAndShowsTheOrder() {
        WXAPIFactory.setInstalledForTest(true);
        OrderNewActivity checkout = checkout();
        checkout.findViewById(R.id.tv_other_pay).performClick();
        GridView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        // Paying for another person opens a dialog of share platforms, and item 0 is picked.
        platforms.performItemClick(null, 0, 0);
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(checkout).getNextStartedActivity()) != null);
        // This order is added with proxy_type 1.
        assertEquals("1", server.received("Order", "add").get(0).get("proxy_type"));
        assertEquals(OtherPaySuccessActivity.class.getName(), next[0].getComponent().getClassName());
        String orderNo = server.state.array("orders").getJSONObject(0).getString("orderNo");
        String link = server.host() + "/wap/pay.php?order_no=" + orderNo + "&user_id=1001";
        assertEquals(link, next[0].getStringExtra("proxyPayUrl"));
        // The shared link and the success screen's proxyPayUrl are the same pay page URL, built
        // from the order number and the user id.
        assertEquals(link, Platform.getSharedForTest().get(0).getUrl());

        OtherPaySuccessActivity other = Robolectric.buildActivity(OtherPaySuccessActivity.class, next[0]).setup().get();
        assertEquals("订单号：" + orderNo, text(other, R.id.txt_order_no));
        assertEquals(link, text(other, R.id.txt_pay_url));
    }

    @Test
    public void myOrdersPageRefreshAndManage() {
        CheckoutSupport.signIn("1003");
        // A bare Activity is used only to start the order list through UIHelper and to read the
        // started intent back.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toOrderActivity(from, 0, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        UserOrderActivity2 orders = Robolectric.buildActivity(UserOrderActivity2.class, intent).setup().get();
        ListView list = orders.findViewById(R.id.listView2);
        // The first page holds 3 orders.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        PullToRefreshView refresh = orders.findViewById(R.id.scrollView1);
        // The footer refresh asks for page 2 and appends its orders: 3 + 2 = 5.
        orders.onFooterRefresh(refresh);
        waitUntil(() -> list.getAdapter().getCount() == 5);
        assertEquals("2", server.received("Safe", "orderList").get(0).get("nowpage"));
        // The header refresh reloads from the start, so the list goes back to 3.
        orders.onHeaderRefresh(refresh);
        waitUntil(() -> list.getAdapter().getCount() == 3);

        orders.findViewById(R.id.title_view).performClick();
        assertEquals(1, MainApp.getAppInstance().getChange());

        intent.putExtra("UserOrderActivity_state", UserOrderActivity2.OS_WAITGOOD);
        // Reusing the intent with the OS_WAITGOOD state opens a second list of 3 orders with its
        // own title.
        UserOrderActivity2 waiting = Robolectric.buildActivity(UserOrderActivity2.class, intent).setup().get();
        ListView waitList = waiting.findViewById(R.id.listView2);
        waitUntil(() -> waitList.getAdapter() != null && waitList.getAdapter().getCount() == 3);
        assertEquals("待收货", text(waiting, R.id.top_tit));
    }
}
