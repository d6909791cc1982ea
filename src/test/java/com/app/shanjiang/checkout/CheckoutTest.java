/*
 * Exercises the checkout screen OrderNewActivity end to end under Robolectric with the test
 * server. Cart lines are put in MainApp's cart with line, the screen is opened with open, and each
 * step waits on the paid-total label through waitTotal. Screens the checkout starts for a result,
 * such as the address list, the address form and the remark page, are built from the recorded
 * intent by startedForResult. returnResult then feeds their result back, so the checkout receives
 * it as the system would deliver it. setUp signs in seed user 1001; some tests switch to 1002, who
 * starts with no saved address.
 */
package com.app.shanjiang.checkout;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.goods.activity.RemarkActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.main.UserAddrsActivity;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.user.activity.UserAddressDetailActivity;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        CheckoutSupport.signIn("1001");
    }

    /**
     * orderIsBlockedAsCoded passes a specId of -1 here to get a line that the checkout refuses for
     * having no spec.
     */
    static OrderItem line(String gsId, int specId, int num) {
        OrderItem item = new OrderItem();
        item.gsId = gsId;
        item.specId = specId;
        item.num = num;
        item.isSele = true;
        return item;
    }

    /** The checkout as the goods page's buy opens it, once the bag shows the total. */
    static OrderNewActivity open(String total) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderNewActivity.class);
        OrderNewActivity checkout = Robolectric.buildActivity(OrderNewActivity.class, intent).setup().get();
        // The total shows only after the screen has loaded its data, so open does not return
        // before the label holds the expected figure.
        waitTotal(checkout, total);
        return checkout;
    }

    static void waitTotal(OrderNewActivity checkout, String total) {
        // The whole label is matched, with its fixed prefix and the yuan sign before the figure.
        // So a total of "288" matches only that prefix, the sign and 288, with no decimals.
        waitUntil(() -> ("实付款：\u00a5" + total).equals(text(checkout, R.id.txt_allPromotionPrice)));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Hands the started screen's result back to the checkout, as the system does. */
    static <T extends Activity> T startedForResult(OrderNewActivity checkout, Class<T> screen, Intent[] request) {
        // The request goes into a one-slot array because the method already returns the started
        // activity, and returnResult needs the same intent later.
        request[0] = shadowOf(checkout).getNextStartedActivityForResult().intent;
        // Fails at once if the checkout started a different screen from the one the test expects.
        assertEquals(screen.getName(), request[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, request[0]).setup().get();
        TestSupport.idle();
        return activity;
    }

    static void returnResult(OrderNewActivity checkout, Intent request, Activity screen) {
        // Waiting for finishing first means the result code and data read next are the ones the
        // screen set when it closed.
        waitUntil(screen::isFinishing);
        // receiveResult hands the original request, code and data to the checkout's
        // onActivityResult, as the system would.
        shadowOf(checkout).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestSupport.idle();
    }

    static void chooseAddress(OrderNewActivity checkout, int position) {
        checkout.findViewById(R.id.layout_address).performClick();
        Intent[] request = new Intent[1];
        UserAddrsActivity addrs = startedForResult(checkout, UserAddrsActivity.class, request);
        ListView list = addrs.findViewById(R.id.listView1);
        // The adapter is set some time after setup, so the item click waits for it.
        waitUntil(() -> list.getAdapter() != null);
        // The position is passed as both the position and the id of the clicked item.
        list.performItemClick(null, position, position);
        returnResult(checkout, request[0], addrs);
    }

    @Test
    public void bagCountsSelectionAndDeleteRecomputeTotals() {
        MainApp.getAppInstance().addCartGsItem(line("101", 1012, 1));
        MainApp.getAppInstance().addCartGsItem(line("104", 1041, 1));
        // The scarf line on spec 1012 costs 99, so the shirt line is 288 − 99 = 189.
        OrderNewActivity checkout = open("288");
        View scarf = ((LinearLayout) checkout.findViewById(R.id.linearLayout1)).getChildAt(0);
        View shirt = ((LinearLayout) checkout.findViewById(R.id.linearLayout1)).getChildAt(1);
        // The scarf starts at count 1, so minus is refused with the minimum-count toast and the
        // total stays 288.
        scarf.findViewById(R.id.button1).performClick();
        assertEquals("1件起售", ShadowToast.getTextOfLatestToast());
        scarf.findViewById(R.id.button2).performClick();
        // Each plus on the scarf adds 99: 288 → 387 → 486.
        waitTotal(checkout, "387");
        scarf.findViewById(R.id.button2).performClick();
        waitTotal(checkout, "486");
        // 396 of the special reaches its 300 and 30 off
        scarf.findViewById(R.id.button2).performClick();
        // Four scarves cost 396, which is over 300, so 30 comes off: 189 + 396 − 30 = 555.
        waitTotal(checkout, "555");
        scarf.findViewById(R.id.button2).performClick();
        // A fifth plus is refused with the stock toast, and the count stays at 4.
        assertEquals("库存紧张", ShadowToast.getTextOfLatestToast());
        assertEquals(4, MainApp.getAppInstance().getOrderList().get(0).num);

        shirt.findViewById(R.id.checkbox1).performClick();
        // Unselecting the shirt drops its 189: 555 − 189 = 366, and the 30 off still applies to
        // the scarves.
        waitTotal(checkout, "366");
        shirt.findViewById(R.id.btn_del).performClick();
        // Delete asks for confirmation first. The line leaves both the cart list and the layout
        // only after btn_sure in that dialog is clicked.
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(1, MainApp.getAppInstance().getOrderList().size());
        assertEquals(1, ((LinearLayout) checkout.findViewById(R.id.linearLayout1)).getChildCount());
    }

    @Test
    public void promotionToggleAndCouponChangeTotals() {
        MainApp.getAppInstance().addCartGsItem(line("101", 1012, 4));
        // Four scarves at 99 with the 30 off give 396 − 30 = 366.
        OrderNewActivity checkout = open("366");
        LinearLayout promotions = checkout.findViewById(R.id.layout_promotion2);
        promotions.getChildAt(0).findViewById(R.id.img_sele).performClick();
        // Turning the first promotion off removes the 30, so the total goes back to 396.
        waitTotal(checkout, "396");

        // The second promotion row opens the coupon page, at the server's coupon.php, for a
        // result. The test skips that page and returns a couponCode directly.
        promotions.getChildAt(1).performClick();
        Intent picker = shadowOf(checkout).getNextStartedActivityForResult().intent;
        assertEquals(PromotionDetailActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(server.host() + "/coupon.php", picker.getStringExtra("PromotionDetailActivity_activeUrl"));
        shadowOf(checkout).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("couponCode", "C50"));
        // Coupon C50 takes 50 off the 396 without the promotion: 346.
        waitTotal(checkout, "346");
    }

    @Test
    public void addressIsAddedOrChosen() {
        // User 1002 has no saved address, so the add-address row is the one shown.
        CheckoutSupport.signIn("1002");
        MainApp.getAppInstance().addCartGsItem(line("101", 1011, 1));
        OrderNewActivity checkout = open("99");
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.layout_addads).getVisibility());
        checkout.findViewById(R.id.layout_addads).performClick();
        Intent[] request = new Intent[1];
        UserAddressDetailActivity form = startedForResult(checkout, UserAddressDetailActivity.class, request);
        form.findViewById(R.id.delivery_time_view_tv).performClick();
        // Item 1 of the best-time dialog is picked, so the field must show entry 1 of
        // address_best_times.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        TestSupport.idle();
        assertEquals(form.getResources().getStringArray(R.array.address_best_times)[1], text(form, R.id.delivery_time_view_tv));
        ((EditText) form.findViewById(R.id.name_edit_text)).setText("王五");
        ((EditText) form.findViewById(R.id.mobile_edit_text)).setText("13900139000");
        ((EditText) form.findViewById(R.id.address_edit_text)).setText("望京街9号");
        form.findViewById(R.id.region_choose_tv).performClick();
        // The first region item is picked; the checkout's address line later shows the region text
        // before the street.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        form.findViewById(R.id.save_address).performClick();
        // Saving closes the form. Its result fills the checkout's consignee and address fields
        // without a separate pick from the list.
        returnResult(checkout, request[0], form);
        assertEquals("收货人：王五", text(checkout, R.id.txt_consignee));
        assertEquals("北京市北京市朝阳区望京街9号", text(checkout, R.id.txt_address));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.layout_address).getVisibility());

        // the saved address is the one to choose from
        chooseAddress(checkout, 0);
        // Item 0 of the address list gives back the mobile just saved, so the list holds the new
        // address.
        assertEquals("13900139000", text(checkout, R.id.txt_phone));
    }

    @Test
    public void orderIsBlockedAsCoded() {
        // no address
        CheckoutSupport.signIn("1002");
        MainApp.getAppInstance().addCartGsItem(line("101", 1011, 1));
        OrderNewActivity noAddress = open("99");
        noAddress.findViewById(R.id.tv_now_pay).performClick();
        // With no address at all, the pay click stops with the no_address toast.
        assertEquals(noAddress.getString(R.string.no_address), ShadowToast.getTextOfLatestToast());

        CheckoutSupport.signIn("1001");
        MainApp.getAppInstance().addCartGsItem(line("101", 1011, 1));
        MainApp.getAppInstance().addCartGsItem(line("102", -1, 1));
        OrderNewActivity checkout = open("768");
        // a line with no spec
        checkout.findViewById(R.id.tv_now_pay).performClick();
        // The no_address toast does not show for user 1001, so the no-spec check is what stops
        // this click.
        assertEquals(checkout.getString(R.string.order_tipnosel), ShadowToast.getTextOfLatestToast());
        // an address in Hong Kong
        chooseAddress(checkout, 1);
        checkout.findViewById(R.id.tv_now_pay).performClick();
        // The no-spec line is still selected, yet the toast is change_address, so the address
        // check runs before the spec check.
        assertEquals(checkout.getString(R.string.change_address), ShadowToast.getTextOfLatestToast());
        // a total of 0
        LinearLayout groups = checkout.findViewById(R.id.linearLayout1);
        groups.getChildAt(0).findViewById(R.id.checkbox1).performClick();
        // Unselecting the scarf line in the first group leaves 768 − 99 = 669.
        waitTotal(checkout, "669");
        ((LinearLayout) groups.getChildAt(0).findViewById(R.id.gs_layout)).getChildAt(1).findViewById(R.id.checkbox1).performClick();
        // Unselecting the second line of that group clears the rest, so the total is 0.
        waitTotal(checkout, "0");
        checkout.findViewById(R.id.tv_now_pay).performClick();
        TestSupport.idle();
        // Whichever check stops this click, no Order add request reaches the server.
        assertTrue(server.received("Order", "add").isEmpty());
    }

    @Test
    public void remarkAndInvoiceComeBackToCheckout() {
        MainApp.getAppInstance().addCartGsItem(line("101", 1011, 1));
        OrderNewActivity checkout = open("99");
        checkout.findViewById(R.id.layout_remark).performClick();
        Intent[] request = new Intent[1];
        RemarkActivity remark = startedForResult(checkout, RemarkActivity.class, request);
        ((EditText) remark.findViewById(R.id.note_edit_text)).setText("请周末送货");
        // need_layout is clicked before the invoice name is filled. That text comes back to the
        // checkout in txt_fp, and the note comes back in txt_bz.
        remark.findViewById(R.id.need_layout).performClick();
        ((EditText) remark.findViewById(R.id.personal_invoice_edit)).setText("张三");
        remark.findViewById(R.id.submit_btn).performClick();
        returnResult(checkout, request[0], remark);
        assertEquals("请周末送货", text(checkout, R.id.txt_bz));
        assertEquals("张三", text(checkout, R.id.txt_fp));
    }

    @Test
    public void payCreatesTheOrderAndStartsPayment() {
        MainApp.getAppInstance().addCartGsItem(line("101", 1011, 2));
        OrderNewActivity checkout = open("198");
        // The pay methods fill in after the total, so the pay click waits for the pay layout's
        // five children.
        waitUntil(() -> ((LinearLayout) checkout.findViewById(R.id.pay_layout)).getChildCount() == 5);
        checkout.findViewById(R.id.tv_now_pay).performClick();
        // Once the alipay request is seen, the order has been added, so its row can be read from
        // the server state.
        waitUntil(() -> !server.received("Order", "alipay").isEmpty());
        JSONObject order = server.state.array("orders").getJSONObject(0);
        assertEquals("1001", order.getString("userId"));
        // 2 × 99 = 198, stored with two decimals.
        assertEquals("198.00", order.getString("orderAmount"));
        // The consignee comes from user 1001's own address, which this test never picks.
        assertEquals("张三", order.getString("consignee"));
        assertEquals(order.getString("orderNo"), server.received("Order", "alipay").get(0).get("order_no"));
        // Creating the order empties the cart.
        assertTrue(MainApp.getAppInstance().getOrderList().isEmpty());
    }
}
