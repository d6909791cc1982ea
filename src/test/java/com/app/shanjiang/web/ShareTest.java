/*
 * Tests the share dialog for goods, a special and a bargain item. It uses the test server and the
 * share SDK's test hooks: Platform.resetForTest clears earlier shares, and getSharedForTest
 * returns what was handed to each platform. Two tests open the dialog from the promotion page's
 * share button, with the shared object passed as an intent extra. The bargain test builds
 * ShareDialog directly. Each test picks a platform from the dialog's grid, then checks the share
 * parameters and the requests that report the share to the server.
 */
package com.app.shanjiang.web;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.PromotionDetailActivity;
import com.app.shanjiang.member.MemberCenterTest;
import com.app.shanjiang.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.MessageFormat;
import java.util.List;

import cn.sharesdk.framework.Platform;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private ShopServer server;
    private Activity home;

    @Before
    public void setUp() {
        server = TestSupport.server();
        Platform.resetForTest();
        MemberCenterTest.signIn("1001", "13800138000");
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A goods item with a price range of 99 to 199 and an empty image url. The shared title and
     * text are built from these fields.
     */
    private static DataGoods scarf() {
        DataGoods goods = new DataGoods();
        goods.gsId = "101";
        goods.gsName = "羊毛围巾";
        goods.gsLowPrice = 99;
        goods.gsHighPrice = 199;
        goods.gsImgSmallUrl = "";
        return goods;
    }

    /** The promotion page with its share button, sharing what its extras carry. */
    private GridView openShareDialog(String extra, java.io.Serializable data) {
        Intent intent = new Intent(home, PromotionDetailActivity.class);
        intent.putExtra("PromotionDetailActivity_activeUrl", server.host() + "/promotion.php?id=1");
        // Without this flag, the page's top-right button reloads the page instead of sharing.
        intent.putExtra("WebviewActivity_isShare", 1);
        intent.putExtra(extra, data);
        PromotionDetailActivity page = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        page.findViewById(R.id.btn_share).performClick();
        return (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
    }

    private static void choose(GridView grid, int position) {
        // The item view is created through the adapter so that the click listener gets a real view
        // for that position.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void shareGoodsReportsShare() {
        GridView grid = openShareDialog("dataGs", scarf());
        String[] platforms = home.getResources().getStringArray(R.array.share_types);
        // The grid has one cell for each entry in the share_types array.
        assertEquals(platforms.length, grid.getAdapter().getCount());
        choose(grid, 0);
        // The app's share counter becomes 1 once the share goes through.
        waitUntil(() -> MainApp.getAppInstance().getShareFromWap() == 1);
        Platform.ShareParams shared = Platform.getSharedForTest().get(0);
        assertEquals("Wechat", shared.getPlatformName());
        // The title fills the share_title pattern with the low and high prices as floats, 99f and
        // 199f.
        assertEquals(new MessageFormat(home.getString(R.string.share_title)).format(new Object[]{99f, 199f}), shared.getTitle());
        // The low price appears in its float form, "99.0", followed by share_content and the goods
        // name.
        assertEquals("99.0" + home.getString(R.string.share_content) + "羊毛围巾", shared.getText());
        assertEquals("http://m.mall.example/goods.php?id=101", shared.getUrl());
        assertEquals(home.getString(R.string.share_wx), ShadowToast.getTextOfLatestToast());
        ShopServer.Request report = server.received("Other", "share").get(0);
        assertEquals("101", report.get("goods_id"));
        // Position 0 is Wechat and reports share type "1". Position 1, in the next test, is
        // WechatMoments with type "2".
        assertEquals("1", report.get("type"));
        assertEquals("1001", server.state.array("shares").getJSONObject(0).getString("userId"));
    }

    @Test
    public void shareSpecialUsesItsPlatformNumber() {
        DataSpeciallist special = new DataSpeciallist();
        special.spId = "301";
        special.spTitle = "冬季暖心特卖";
        special.type = 2;
        choose(openShareDialog("dataSp", special), 1);
        waitUntil(() -> server.received("Other", "share").size() == 1);
        Platform.ShareParams shared = Platform.getSharedForTest().get(0);
        assertEquals("WechatMoments", shared.getPlatformName());
        assertEquals("冬季暖心特卖，限时特卖，快来抢购！", shared.getText());
        assertEquals("http://m.mall.example/special.php?id=301", shared.getUrl());
        assertEquals("2", server.received("Other", "share").get(0).get("type"));
        // item_type echoes the special's own type field, which is set to 2 above.
        assertEquals("2", server.received("Other", "share").get(0).get("item_type"));
    }

    @Test
    public void bargainGoodsSharesBargainAndShowsItsPrice() {
        DataGoods goods = scarf();
        goods.gsSaleType = 4;
        // A MessageFormat pattern: {0} is replaced by bargainNum and {1} by bargainPrice, giving
        // the text asserted below.
        goods.bargainText = "{0}人已帮砍，最低\u00A5{1}";
        goods.bargainNum = "0";
        goods.bargainPrice = "49";
        goods.cBargainSpecId = 1011;
        goods.cBargainGoodsNum = 1;
        // A new ShareDialog is expected to show itself, which is why the dialog is read back
        // through ShadowDialog right after construction.
        new ShareDialog(home, false, 0, null, goods, null, 0, null, true, ShareDialog.ShareSource.GOODS_DETAILST_DISCOUNT_BUY);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("0人已帮砍，最低\u00A549", ((TextView) dialog.findViewById(R.id.bargain_info_tv)).getText().toString());
        // In the bargain layout, the share title block is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.share_title_layout).getVisibility());
        choose((GridView) dialog.findViewById(R.id.gridView), 0);
        waitUntil(() -> Platform.getSharedForTest().size() == 1);
        List<ShopServer.Request> bargain = server.received("Goods", "bargain");
        assertEquals("1011", bargain.get(0).get("spec_id"));
        Platform.ShareParams shared = Platform.getSharedForTest().get(0);
        // The share url ends with the number of bargains in the server state, so it points at the
        // bargain that this share just created.
        assertEquals(server.host() + "/bargain.php?id=" + server.state.array("bargains").size(), shared.getUrl());
        assertEquals(new MessageFormat(home.getString(R.string.share_bargain_title)).format(new Object[]{"49", "羊毛围巾"}), shared.getTitle());
        // The share also logs an analytics event with a code that names the platform chosen.
        waitUntil(() -> server.received("event", "action").stream().anyMatch(r -> "goods_detail_share_event_wechat".equals(r.get("event_code"))));
        // bargained: the dialog now shows the bargain's price
        new ShareDialog(home, false, 0, null, goods, null, 0, null, true, ShareDialog.ShareSource.GOODS_DETAILST_DISCOUNT_BUY);
        TextView price = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.bargain_price_info_tv);
        assertEquals("已有1人帮砍，当前价\u00A594.05", price.getText().toString());
    }
}
