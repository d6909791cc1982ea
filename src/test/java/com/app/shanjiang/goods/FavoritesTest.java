/*
 * Robolectric tests of FavorActivity's three pager tabs (favourite goods, followed brands and look
 * history) against the ShopServer that TestSupport supplies. The tests read that server's received
 * requests and its JSON state to check what the screen sent and changed. Each test signs a user in
 * through `SpecialGoodsTest.signIn` before opening, because the lists differ per user, and `open`
 * passes the starting tab as the `favor_type` extra. Lists arrive asynchronously, so every data
 * check waits with `waitUntil`. Rows are reached through `row`, which scrolls a position into view
 * before taking its holder. Deleting goes through `btn_action`, a row's `delete_iv` and, for goods
 * and history, `confirm` on the latest dialog.
 */
package com.app.shanjiang.goods;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.main.FavorActivity;
import com.app.shanjiang.main.LookHistoryFragment;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites screen (FavorActivity): favourite goods, followed brands and look history,
 * opened as the home page's favourite button and the brand page's footprint button open it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * Set anew before each test; tests query its received requests and its `state.root` JSON.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    private FavorActivity open(FavorViewModel.FavorTypeEnume type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class);
        // The enum value chooses the pager page the activity starts on; LOOK_HISTORY starts on
        // page 2.
        intent.putExtra("favor_type", type);
        return Robolectric.buildActivity(FavorActivity.class, intent).setup().get();
    }

    /** The row of a recycler at the position, scrolled into sight. */
    private static View row(final RecyclerView recycler, final int position) {
        // RecyclerView only binds holders for laid-out positions, so without the scroll
        // `findViewHolderForAdapterPosition` would stay null for off-screen rows.
        recycler.scrollToPosition(position);
        waitUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each row's heading date or goods name. */
    private static List<String> rows(RecyclerView recycler) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View row = row(recycler, i);
            // Heading rows hold `sale_time_tv` and goods rows hold `name_tv`, so the presence of
            // `sale_time_tv` picks the text. Two such lists therefore compare headings and goods
            // together, in order.
            texts.add(text(row, row.findViewById(R.id.sale_time_tv) != null ? R.id.sale_time_tv : R.id.name_tv));
        }
        return texts;
    }

    private static void confirm() {
        // This clicks `btn_sure` on whichever dialog was shown last, so it must come right after
        // the click that opened the confirm dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void opensOnTheCallersTabAndSwitchingTabsShowsEachList() {
        SpecialGoodsTest.signIn("1001");
        FavorActivity activity = open(FavorViewModel.FavorTypeEnume.LOOK_HISTORY);
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.favor_view_pager);
        // Page 2 is the history tab, matching the LOOK_HISTORY extra.
        assertEquals(2, pager.getCurrentItem());
        final ListView history = (ListView) activity.findViewById(R.id.history_lv);
        waitUntil(() -> history.getAdapter() != null && history.getAdapter().getCount() == 2);

        // The tab layout's first child is the strip with one view per tab, so its children 0, 1
        // and 2 are goods, brands and history.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.favor_tab_layout)).getChildAt(0);
        tabs.getChildAt(0).performClick();
        final RecyclerView goods = (RecyclerView) activity.findViewById(R.id.goods_recyler);
        waitUntil(() -> goods.getAdapter().getItemCount() == 5);
        tabs.getChildAt(1).performClick();
        final RecyclerView brands = (RecyclerView) activity.findViewById(R.id.brands_recyler);
        waitUntil(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() > 0);
        // Clicking a tab must also move the pager, here to page 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void favouriteGoodsGroupedBySaleTimeOpenToastAndDelete() {
        SpecialGoodsTest.signIn("1001");
        FavorActivity activity = open(FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
        final RecyclerView goods = (RecyclerView) activity.findViewById(R.id.goods_recyler);
        // The five rows are a heading, two goods, a heading and one goods; positions 0 and 3 are
        // headings and 1 is the first goods.
        waitUntil(() -> goods.getAdapter().getItemCount() == 5);
        assertEquals("2026-01-05", text(row(goods, 0), R.id.sale_time_tv));
        assertEquals("羊毛围巾", text(row(goods, 1), R.id.name_tv));
        assertEquals("2026-01-01", text(row(goods, 3), R.id.sale_time_tv));

        // Row 4 shows the `favorite_goods_no_sale` toast when tapped.
        row(goods, 4).performClick();
        assertEquals(activity.getString(R.string.favorite_goods_no_sale), ShadowToast.getTextOfLatestToast());
        row(goods, 1).performClick();
        // The goods row starts GoodsDetailActivity with its goods id 101 and a `fromPage` extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("GoodsDetailActivity_gsId"));
        assertEquals("喜欢", next.getStringExtra("fromPage"));

        // `btn_action` turns on edit mode, after which the goods rows show `delete_iv`.
        activity.findViewById(R.id.btn_action).performClick();
        final View delete = row(goods, 1).findViewById(R.id.delete_iv);
        waitUntil(() -> delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        confirm();
        // Deleting one goods under the first heading leaves four rows, because that heading still
        // has another goods.
        waitUntil(() -> goods.getAdapter().getItemCount() == 4);
        // the only goods of 2026-01-01 goes with its heading
        row(goods, 3).findViewById(R.id.delete_iv).performClick();
        confirm();
        // The second delete drops the count by two (goods and heading), leaving one heading and
        // one goods.
        waitUntil(() -> goods.getAdapter().getItemCount() == 2);

        // right after the deletes the list reads as it does when reopened
        final RecyclerView reloaded = (RecyclerView) open(FavorViewModel.FavorTypeEnume.FAVOR_GOODS).findViewById(R.id.goods_recyler);
        waitUntil(() -> reloaded.getAdapter().getItemCount() == 2);
        assertEquals("商务衬衫", text(row(reloaded, 1), R.id.name_tv));
        // Both lists are compared text by text, headings included, so a stale heading left in the
        // edited list fails here.
        assertEquals(rows(reloaded), rows(goods));
    }

    @Test
    public void afterRotationFavouriteGoodsStillDelete() {
        SpecialGoodsTest.signIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class);
        intent.putExtra("favor_type", FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
        // `recreate()` destroys and rebuilds the activity as a rotation does, so the delete below
        // runs against the rebuilt views.
        FavorActivity activity = Robolectric.buildActivity(FavorActivity.class, intent).setup().recreate().get();
        final RecyclerView goods = (RecyclerView) activity.findViewById(R.id.goods_recyler);
        waitUntil(() -> goods.getAdapter().getItemCount() == 5);
        activity.findViewById(R.id.btn_action).performClick();
        row(goods, 1).findViewById(R.id.delete_iv).performClick();
        confirm();
        waitUntil(() -> goods.getAdapter().getItemCount() == 4);
    }

    @Test
    public void followedBrandsShowSpecialsOpenThemAndUnfollow() {
        SpecialGoodsTest.signIn("1001");
        FavorActivity activity = open(FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.favor_tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        final RecyclerView brands = (RecyclerView) activity.findViewById(R.id.brands_recyler);
        // brands 201 and 203 with two empty tiles, then the on-sale title and specials 301, 303
        waitUntil(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() == 7);
        // Following the layout described above, position 1 is the second followed brand and
        // position 5 the first special after the on-sale title.
        assertEquals("素行", text(row(brands, 1), R.id.name_tv));
        assertEquals("冬季暖心特卖", text(row(brands, 5), R.id.name_tv));

        // A brand tile opens SpecialGoodsActivity in brand mode with the brand's id and title. A
        // special opens the same screen with another `fromType`.
        row(brands, 0).performClick();
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecialGoodsActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("201", brand.getStringExtra("SpecialGoodsActivity_gsId"));
        assertTrue(brand.getBooleanExtra("SpecialGoodsActivity_isBrand", false));
        assertEquals("暖阳", brand.getStringExtra("SpecialGoodsActivity_title"));
        assertEquals("聚赞", brand.getStringExtra("fromType"));
        row(brands, 5).performClick();
        Intent special = shadowOf(activity).getNextStartedActivity();
        assertEquals("301", special.getStringExtra("SpecialGoodsActivity_gsId"));
        assertEquals("专题", special.getStringExtra("fromType"));

        activity.findViewById(R.id.btn_action).performClick();
        final View delete = row(brands, 0).findViewById(R.id.delete_iv);
        waitUntil(() -> delete.getVisibility() == View.VISIBLE);
        // Unfollowing sends no confirm dialog; one `brand/cancel` request is expected and 201 must
        // leave user 1001's followed list.
        delete.performClick();
        waitUntil(() -> server.received("brand", "cancel").size() == 1);
        waitUntil(() -> !followed("1001").contains("201"));
        // Seven rows minus the unfollowed brand leaves six.
        assertEquals(6, brands.getAdapter().getItemCount());
    }

    @Test
    public void lookHistoryShowsTheGoodsLookedAtOpensOneAndClearsAll() {
        SpecialGoodsTest.signIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class);
        intent.putExtra("favor_type", FavorViewModel.FavorTypeEnume.LOOK_HISTORY);
        intent.putExtra("title", "北岸");
        FavorActivity activity = Robolectric.buildActivity(FavorActivity.class, intent).setup().get();
        final ListView history = (ListView) activity.findViewById(R.id.history_lv);
        // User 1001 has two history entries in the server state.
        waitUntil(() -> history.getAdapter() != null && history.getAdapter().getCount() == 2);

        // `performItemClick` with a null view still fires the list's item click listener for
        // position 0, the entry for goods 105.
        history.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("105", next.getStringExtra("GoodsDetailActivity_gsId"));
        assertEquals("历史记录", next.getStringExtra("fromPage"));

        // `text_action` is the clear-all control and is visible while history has entries.
        View clear = activity.findViewById(R.id.text_action);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        confirm();
        // The empty-state title is found from the root view; its parent is the container whose
        // visibility is toggled.
        final View empty = activity.findViewById(R.id.history_sv).getRootView().findViewById(R.id.txt_title);
        waitUntil(() -> server.received("Goods", "clearHistory").size() == 1);
        waitUntil(() -> ((View) empty.getParent()).getVisibility() == View.VISIBLE);
        // After one `clearHistory` request, user 1001's history array in the server state is
        // empty.
        assertTrue(server.state.root.getJSONObject("history").getJSONArray("1001").isEmpty());

        // goods looked at afterwards are listed on a refresh
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        // Opening goods 101's detail page sends `goodsDetail`; after the refresh below the history
        // holds one entry again.
        Robolectric.buildActivity(GoodsDetailActivity.class, goods.putExtra("GoodsDetailActivity_gsId", "101")).setup();
        waitUntil(() -> server.received("Goods", "goodsDetail").size() == 1);
        // FragmentPagerAdapter tags each page as `android:switcher:<pager id>:<position>`, so
        // position 2 finds the history fragment to call its refresh handler directly.
        String page = "android:switcher:" + R.id.favor_view_pager + ":2";
        ((LookHistoryFragment) activity.getSupportFragmentManager().findFragmentByTag(page)).onHeaderRefresh(null);
        waitUntil(() -> history.getAdapter() != null && history.getAdapter().getCount() == 1);
        // With an entry listed again, the empty container is hidden.
        assertEquals(View.GONE, ((View) empty.getParent()).getVisibility());
    }

    @Test
    public void anotherUsersListsAreEmptyAndLookAtGoodsGoesHome() {
        SpecialGoodsTest.signIn("1002");
        FavorActivity activity = open(FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
        // Waiting for both the goods and brands requests means the empty state below comes from
        // the server's replies for user 1002.
        waitUntil(() -> server.received("Favorites", "favlist").size() == 1
                && server.received("Favorites", "favBrands").size() == 1);
        final RecyclerView goods = (RecyclerView) activity.findViewById(R.id.goods_recyler);
        // The empty layout is looked up two parents above the recycler.
        final View empty = ((View) goods.getParent().getParent()).findViewById(R.id.empty_layout_include);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The `favlist` request carries the signed-in user's id, so the empty list belongs to
        // 1002.
        assertEquals("1002", server.received("Favorites", "favlist").get(0).get("user_id"));
        assertEquals(0, goods.getAdapter().getItemCount());

        empty.findViewById(R.id.look_goods_tv).performClick();
        // The home screen is started from the application context, so its intent is read from the
        // application's shadow, not the activity's.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.favor_tab_layout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        final View historyEmpty = activity.findViewById(R.id.history_sv).getRootView().findViewById(R.id.txt_title);
        // User 1002's history shows the empty state as well.
        waitUntil(() -> ((View) historyEmpty.getParent()).getVisibility() == View.VISIBLE);
    }

    /**
     * The followed brand ids of a user, read straight from the server's `followBrands` object;
     * brand 201 must be gone after an unfollow.
     */
    private JSONArray followed(String userId) {
        return server.state.root.getJSONObject("followBrands").getJSONArray(userId);
    }
}
