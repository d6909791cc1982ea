/*
 * Opens GoodsDetailActivity for seed goods under Robolectric and follows its buy paths into the
 * checkout. A plain buy puts one line in MainApp's cart. A bundle buy fills the bargain list and
 * marks the intent with collocation. A third test checks the spec and stock limits on the count.
 * Each test waits for the spec or bundle views to fill before clicking. It then builds the started
 * OrderNewActivity from the recorded intent and checks its total with CheckoutTest.waitTotal.
 * setUp signs in seed user 1001.
 */
package com.app.shanjiang.checkout;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        CheckoutSupport.signIn("1001");
    }

    @Test
    public void goodsPageBuyLandsInCheckout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("GoodsDetailActivity_gsId", "101");
        intent.putExtra("fromPage", "购物车");
        final GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        final RadioGroup specs = page.findViewById(R.id.spec_group);
        // The spec buttons appear only once the goods data has loaded, so the checks below wait
        // for both of them.
        waitUntil(() -> specs.getChildCount() == 2);
        assertEquals("羊毛围巾", ((TextView) page.findViewById(R.id.goods_name_tv)).getText().toString());
        assertEquals("\u00a599", ((TextView) page.findViewById(R.id.goods_price_tv)).getText().toString());
        // the look history of the user gains the goods
        assertEquals("101", server.state.object("history").getJSONArray("1001").getString(0));

        // Spec child 1 is spec 1012, and one plus raises the count from 1 to 2, as the cart checks
        // below show.
        specs.getChildAt(1).performClick();
        page.findViewById(R.id.num_plus_btn).performClick();
        page.findViewById(R.id.goods_buy_btn).performClick();

        // Buy starts the checkout without asking for a result, so getNextStartedActivity holds its
        // intent.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderNewActivity.class.getName(), next.getComponent().getClassName());
        List<OrderItem> cart = MainApp.getAppInstance().getOrderList();
        assertEquals(1, cart.size());
        assertEquals("101", cart.get(0).gsId);
        assertEquals(1012, cart.get(0).specId);
        assertEquals(2, cart.get(0).num);
        OrderNewActivity checkout = Robolectric.buildActivity(OrderNewActivity.class, next).setup().get();
        // Two scarves at 99 make 198.
        CheckoutTest.waitTotal(checkout, "198");
        assertEquals("羊毛围巾", CheckoutTest.text(checkout, R.id.tv_name));
        assertEquals("颜色：灰色", CheckoutTest.text(checkout, R.id.textView_color));
    }

    @Test
    public void bundleBuyLandsInCheckoutAtTheBundlePrice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("GoodsDetailActivity_gsId", "101");
        final GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        final LinearLayout bundle = page.findViewById(R.id.layout_collocation);
        // The bundle row appears after loading; goods 101 is expected to show exactly one.
        waitUntil(() -> bundle.getChildCount() == 1);
        ((RadioGroup) page.findViewById(R.id.spec_group)).getChildAt(0).performClick();
        bundle.getChildAt(0).findViewById(R.id.buy_btn).performClick();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("collocation", false));
        OrderNewActivity checkout = Robolectric.buildActivity(OrderNewActivity.class, next).setup().get();
        // the scarf at 99 and the cardigan at its bundle price of 129
        CheckoutTest.waitTotal(checkout, "228");
        // In a bundle checkout the plus button is invisible, so the counts stay as the bundle sets
        // them.
        assertEquals(View.INVISIBLE, checkout.findViewById(R.id.button2).getVisibility());
        // Both goods of the bundle end up in the bargain list.
        assertEquals(2, MainApp.getAppInstance().getBargainGoodsList().size());
    }

    @Test
    public void countStaysWithinStockAndBuyNeedsSpec() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("GoodsDetailActivity_gsId", "102");
        final GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        final RadioGroup specs = page.findViewById(R.id.spec_group);
        waitUntil(() -> specs.getChildCount() == 2);
        // Buy before any spec is picked gives the choose-spec toast.
        page.findViewById(R.id.goods_buy_btn).performClick();
        assertEquals(page.getString(R.string.goods_detail_choose_spec), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the L spec is out of stock; the M spec has 3
        assertEquals(false, specs.getChildAt(1).isEnabled());
        specs.getChildAt(0).performClick();
        // From a count of 1, four plus clicks would reach 5. The count stops at 3, the M stock,
        // and a refused click shows the stock toast.
        for (int i = 0; i < 4; i++) {
            page.findViewById(R.id.num_plus_btn).performClick();
        }
        assertEquals("3", ((TextView) page.findViewById(R.id.num_tv)).getText().toString());
        assertEquals("库存紧张", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
