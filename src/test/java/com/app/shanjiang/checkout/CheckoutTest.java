package com.app.shanjiang.checkout;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        CheckoutSupport.signIn("1001");
    }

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
        waitTotal(checkout, total);
        return checkout;
    }

    static void waitTotal(OrderNewActivity checkout, String total) {
        waitUntil(() -> ("实付款：\u00a5" + total).equals(((TextView) checkout.findViewById(R.id.txt_allPromotionPrice)).getText().toString()));
    }

    @Test
    public void bagCountsRecomputeTotals() {
        MainApp.getAppInstance().addCartGsItem(line("101", 1012, 2));
        OrderNewActivity checkout = open("198");
        checkout.findViewById(R.id.button2).performClick();
        waitTotal(checkout, "297");
        // 396 reaches the special's 300 and its 30 off
        checkout.findViewById(R.id.button2).performClick();
        waitTotal(checkout, "366");
        checkout.findViewById(R.id.button2).performClick();
        assertEquals("库存紧张", ShadowToast.getTextOfLatestToast());
        assertEquals(4, MainApp.getAppInstance().getOrderList().get(0).num);
    }
}
