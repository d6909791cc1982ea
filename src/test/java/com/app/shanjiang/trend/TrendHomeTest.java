/*
 * Tests the trend shop tab of the main screen. Before each test, setUp starts the main activity
 * with a fresh test server, selects the BRAND tab, and keeps the shop fragment's binding in shared
 * fields. The tests reach the pager's pages through that binding's view model. The first test
 * checks the home list's row layout and where each tap leads. The second covers favourites: the
 * login prompt for a guest, paging, deleting with confirmation, and opening a brand. Started
 * activities are only recorded, not launched, so each tap is checked through the next started
 * intent.
 */
package com.app.shanjiang.trend;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.databinding.FragmentCompeProductsBinding;
import com.app.shanjiang.databinding.FragmentFashionFavBinding;
import com.app.shanjiang.databinding.FragmentFashionShopBinding;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.activity.FashionBrandListActivity;
import com.app.shanjiang.fashionshop.fragment.FashionFavFragment;
import com.app.shanjiang.fashionshop.fragment.FashionShopFragment;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.BindingBaseFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrendHomeTest {
    private ShopServer server;
    private MainActivity main;
    private FragmentFashionShopBinding shop;

    @Before
    public void setUp() {
        server = TestSupport.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.main_tab_bar);
        // The tab bar finds its tabs by their TabType tag, not by view id.
        tabs.findViewWithTag(MainActivity.TabType.BRAND).performClick();
        // Lets the fragment transaction and first layout finish before the current fragment is
        // read.
        TestSupport.idle();
        shop = ((FashionShopFragment) main.getCurrentFragment()).getBinding();
    }

    /**
     * Unchecked cast: the caller's variable type decides T. Index 0 is the trend home page and
     * index 1 the favourites page, matching favPage.
     */
    private <T> T page(int index) {
        return (T) ((BindingBaseFragment) shop.getViewModel().getFragmentList().get(index)).getBinding();
    }

    private FashionFavFragment favPage() {
        return (FashionFavFragment) shop.getViewModel().getFragmentList().get(1);
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void trendHome() {
        final FragmentCompeProductsBinding home = page(0);
        final RecyclerView list = home.compeProductsRv;
        // banners, one template, the two brand styles, the goods title and four goods
        waitUntil(() -> list.getAdapter().getItemCount() == 9);
        assertEquals(R.layout.item_fashion_banner, list.getAdapter().getItemViewType(0));
        assertEquals(R.layout.home_type_item1, list.getAdapter().getItemViewType(1));
        assertEquals(R.layout.item_brand_style, list.getAdapter().getItemViewType(2));
        assertEquals(R.layout.goods_item, list.getAdapter().getItemViewType(5));
        // style 1 has 11 brands: ten and "more"
        RecyclerView brands = (RecyclerView) TrendSupport.row(list, 2).findViewById(R.id.fashion_brand_rv);
        // Ten brand cells plus a trailing "more" cell, which is why position 10 opens the full
        // list.
        assertEquals(11, brands.getAdapter().getItemCount());
        TrendSupport.row(brands, 0).performClick();
        Intent brand = next();
        assertEquals(BrandGoodsListActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("201", brand.getStringExtra("brand_id"));
        TrendSupport.row(brands, 10).performClick();
        Intent more = next();
        assertEquals(FashionBrandListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("1", more.getStringExtra("brand_style_id"));
        // so does a slow pull left at the end of the row
        ViewGroup pull = (ViewGroup) brands.getParent();
        // x runs 200, 197, 194, 191. That is one DOWN and three MOVE events, nine pixels to the
        // left in total, at half the row's height.
        for (int x = 200; x >= 191; x -= 3) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, x == 200 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, brands.getHeight() / 2, 0));
        }
        assertEquals(FashionBrandListActivity.class.getName(), next().getComponent().getClassName());
        // the template leads to its special, the goods to the goods page
        TrendSupport.row(list, 1).findViewById(R.id.type_img1).performClick();
        Intent template = next();
        assertEquals(SpecialGoodsActivity.class.getName(), template.getComponent().getClassName());
        // 302 and, below, 101 and "潮堂" are values from the test server's seed data and from the
        // page that opens the goods.
        assertEquals("302", template.getStringExtra("SpecialGoodsActivity_gsId"));
        TrendSupport.row(list, 5).performClick();
        Intent goods = next();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("GoodsDetailActivity_gsId"));
        assertEquals("潮堂", goods.getStringExtra("fromPage"));
    }

    @Test
    public void favouriteBrands() {
        final FragmentFashionFavBinding fav = page(1);
        // a guest is asked to log in
        ((ViewGroup) shop.fashionShopSt.getChildAt(0)).getChildAt(1).performClick();
        TestSupport.idle();
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The mask keeps the low 16 bits, because the support library packs the fragment's index
        // above the fragment's own request code.
        assertEquals(1005, login.requestCode & 0xffff);
        // The user is signed in before the result is delivered, so the fragment finds a user when
        // it reloads.
        TrendSupport.signIn("1001");
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
        // page by page
        waitUntil(() -> fav.brandFavRv.getAdapter().getItemCount() == 10);
        favPage().onBGARefreshLayoutBeginLoadingMore(fav.swipeRefreshLayout);
        waitUntil(() -> fav.brandFavRv.getAdapter().getItemCount() == 11);
        // delete mode: a brand goes after the confirmation
        shop.deleteBt.performClick();
        View first = TrendSupport.row(fav.brandFavRv, 0);
        first.findViewById(R.id.delete_iv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> fav.brandFavRv.getAdapter().getItemCount() == 10);
        // The server's stored follows for user 1001 no longer hold brand 201, the row that was
        // deleted.
        assertFalse(server.state.object("trend").getJSONObject("follows").getJSONArray("1001").contains("201"));
        // a tap opens the brand's goods
        TrendSupport.row(fav.brandFavRv, 0).performClick();
        Intent brand = next();
        assertEquals(BrandGoodsListActivity.class.getName(), brand.getComponent().getClassName());
        // With 201 gone, the first row is now brand 203.
        assertEquals("203", brand.getStringExtra("brand_id"));
    }
}
