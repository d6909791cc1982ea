/*
 * Drives SpecialGoodsActivity under Robolectric against the ShopServer from TestSupport, opening
 * it with the intent extras used for a special, a category and a brand. The tests check the title,
 * the grid, the paging requests, following a brand, the login redirect and sharing, reading what
 * the server received and how its state changed. Each test builds its own activity; setUp takes
 * the server and resets the Platform share record that shareFromTheListOpensShareDialog reads.
 */
package com.app.shanjiang.goods;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.user.common.UserInfoCache;

import cn.sharesdk.framework.Platform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A special's and a brand's goods list (SpecialGoodsActivity), opened as the home page and the
 * followed brands open it.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialGoodsTest {
    /**
     * Serves the requests and records them; server.received(module, action) lists the parameters
     * of each call in order.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        Platform.resetForTest();
    }

    /**
     * Signs in by setting the user id in all three places that are read: UserInfoCache,
     * MainApp.isLogin and the app's user id.
     */
    static void signIn(String userId) {
        UserInfoCache.getInstance().setUserId(RuntimeEnvironment.getApplication(), userId);
        MainApp.isLogin = true;
        MainApp.getAppInstance().setUser_id(userId);
    }

    /** As the home page's special tab opens it. */
    private static Intent specialIntent(String specialId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialGoodsActivity.class);
        intent.putExtra("SpecialGoodsActivity_gsId", specialId);
        // The home page's source value; the special id is the only other extra.
        intent.putExtra("fromType", "首页");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private SpecialGoodsActivity openSpecial(String specialId) {
        // setup() runs the activity through create, start and resume, so the first goods request
        // is already sent.
        return Robolectric.buildActivity(SpecialGoodsActivity.class, specialIntent(specialId)).setup().get();
    }

    @Test
    public void specialShowsTitleTopPictureAndGoodsAndTapOpensGoodsPage() {
        final SpecialGoodsActivity activity = openSpecial("301");
        final GridView grid = (GridView) activity.findViewById(R.id.gs_gridview);
        // The goods load asynchronously; the server's special 301 holds three goods.
        waitUntil(() -> grid.getAdapter().getCount() == 3);
        assertEquals("冬季暖心特卖", ((TextView) activity.findViewById(R.id.btn_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.special_top_iv).getVisibility());

        // Position 1 is the second goods, whose id 102 must reach GoodsDetailActivity.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("GoodsDetailActivity_gsId"));
    }

    @Test
    public void afterRotationTheListStillFillsTheTitleAndShowsShare() {
        // recreate() stands in for a configuration change; the restored activity must reload the
        // title and show the share button again.
        final SpecialGoodsActivity activity = Robolectric.buildActivity(SpecialGoodsActivity.class, specialIntent("301")).setup().recreate().get();
        waitUntil(() -> activity.findViewById(R.id.btn_share).getVisibility() == View.VISIBLE);
        assertEquals("冬季暖心特卖", ((TextView) activity.findViewById(R.id.btn_title)).getText().toString());
    }

    @Test
    public void emptyCategoryRecommendsGoodsWithTheShopPriceStruckThrough() {
        // A category list with no special id; category 99 has no goods, so recommendations are
        // shown instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialGoodsActivity.class);
        intent.putExtra("fromType", "classify");
        intent.putExtra("SpecialGoodsActivityCatId", "99");
        final SpecialGoodsActivity activity = Robolectric.buildActivity(SpecialGoodsActivity.class, intent).setup().get();
        waitUntil(() -> activity.findViewById(R.id.market_price) != null);
        CharSequence price = ((TextView) activity.findViewById(R.id.market_price)).getText();
        // The shop price must carry exactly one StrikethroughSpan over its whole text.
        assertTrue(price instanceof Spanned && ((Spanned) price).getSpans(0, price.length(), StrikethroughSpan.class).length == 1);
    }

    @Test
    public void scrollLoadsTheNextPageUntilAllGoodsAreShown() {
        final SpecialGoodsActivity activity = openSpecial("301");
        final GridView grid = (GridView) activity.findViewById(R.id.gs_gridview);
        waitUntil(() -> grid.getAdapter().getCount() == 3);
        // Idling lets the request for the next page go out; exactly two goodsList calls, the
        // second with nowpage "2", shows paging stops once all goods are shown.
        TestSupport.idle();
        assertEquals(2, server.received("Goods", "goodsList").size());
        assertEquals("2", server.received("Goods", "goodsList").get(1).get("nowpage"));
    }

    @Test
    public void brandGoodsFollowAddsTheBrandToFollowedBrands() {
        // Following needs a signed-in user; the follow is stored under user 1002 in the server
        // state.
        signIn("1002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialGoodsActivity.class);
        intent.putExtra("fromType", "聚赞");
        intent.putExtra("SpecialGoodsActivity_isBrand", true);
        // The brand extras: isBrand selects the brand layout and the title extra gives the brand's
        // name.
        intent.putExtra("isDown", false);
        intent.putExtra("SpecialGoodsActivity_gsId", "202");
        intent.putExtra("SpecialGoodsActivity_title", "北岸");
        SpecialGoodsActivity activity = Robolectric.buildActivity(SpecialGoodsActivity.class, intent).setup().get();
        final GridView grid = (GridView) activity.findViewById(R.id.gs_gridview);
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        final TextView follow = (TextView) activity.findViewById(R.id.follow_tv);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.brand_follow_layout).getVisibility());

        follow.performClick();
        waitUntil(() -> activity.getString(R.string.special_followed).equals(follow.getText().toString()));
        // The server's followBrands entry for user 1002 must now hold brand 202.
        assertTrue(server.state.root.getJSONObject("followBrands").getJSONArray("1002").contains("202"));
    }

    @Test
    public void followWhenSignedOutOpensLogin() {
        // Special 302 shows the like-brand button; with no user signed in, tapping it must open
        // login and send no follow request.
        final SpecialGoodsActivity activity = openSpecial("302");
        waitUntil(() -> activity.findViewById(R.id.btn_like_brand).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btn_like_brand).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.received("Goods", "follow").isEmpty());
    }

    @Test
    public void shareFromTheListOpensShareDialog() {
        final SpecialGoodsActivity activity = openSpecial("301");
        waitUntil(() -> activity.findViewById(R.id.btn_share).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btn_share).performClick();
        // Idling lets the share dialog be shown before it is looked up.
        TestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the dialog shares what the list gave it: the special's share title
        GridView platforms = (GridView) dialog.findViewById(R.id.gridView);
        // Position 0 picks the first platform of the dialog's grid.
        platforms.performItemClick(null, 0, 0);
        waitUntil(() -> !Platform.getSharedForTest().isEmpty());
        assertEquals("冬季暖心特卖", Platform.getSharedForTest().get(0).getTitle());
    }
}
