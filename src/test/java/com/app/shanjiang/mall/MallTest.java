/*
 * Robolectric tests of the mall area: the mall tab in MainActivity, the category pager, category
 * goods with stock, sort and filter options, search with suggestions and history, the best-seller
 * list and the brand wall's likes. Each screen is started with the intent the app builds for it.
 * Sometimes that intent comes from a real entry point such as `CommJumpPage.JumpTo` or
 * `MallSearchActivity.start` and is read back from the caller's shadow. Loads are asynchronous, so
 * tests wait on adapter or child counts with `waitUntil`. They then check the views and the
 * requests ShopServer recorded, using `last` for an action's newest request. `signIn` fills
 * UserInfoCache and MainApp's login fields before the signed-in flows.
 */
package com.app.shanjiang.mall;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.main.JuZanFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.SpecialGoodsActivity;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.mall.activity.ClassifyGoodsItemsActivity;
import com.app.shanjiang.mall.activity.MallClassifyActivity;
import com.app.shanjiang.mall.activity.MallSaleTopActivity;
import com.app.shanjiang.mall.activity.MallSearchActivity;
import com.app.shanjiang.mall.adapter.MallRecycleAdapter;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;
import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.SharedSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;

/**
 * The mall jobs, each started the way the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * Set anew before each test; tests read its received requests and edit its `state` before
     * opening screens.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void recreatedMainScreenShowsOneTab() {
        // `setup()` shows MainActivity's default tab. `showTab` switches to the mall, and the wait
        // ensures its list has loaded before the activity is recreated.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().showTab(MainActivity.TabType.MALL);
        final RecyclerView recycler = (RecyclerView) controller.get().getCurrentFragment().getView().findViewById(R.id.mall_recyler);
        waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        // After `recreate()` the restored fragments are found by tag: MALL must be hidden and HOME
        // shown, so exactly one tab is visible.
        MainActivity main = controller.recreate().get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MALL").isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("HOME").isHidden());
    }

    @Test
    public void mallTabShowsTheChosenSexAndRoutesItsTaps() {
        // Sex code "1" is stored first so the mall home request is sent with `sex` 1, checked
        // below.
        SharedSetting.setSexCode(RuntimeEnvironment.getApplication(), "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTab(MainActivity.TabType.MALL);
        final RecyclerView recycler = (RecyclerView) main.getCurrentFragment().getView().findViewById(R.id.mall_recyler);
        waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        assertEquals("1", server.received("Mall", "home").get(0).get("sex"));
        // Positions count the banner header as 0; item 3 is a "more" entry and the total of 14
        // spans every section.
        MallRecycleAdapter adapter = (MallRecycleAdapter) recycler.getAdapter();
        // banner header; men's and common brands, templates, brands on sale, then best sellers
        assertEquals("北岸", adapter.getItem(1).getBrandName());
        assertTrue(adapter.getItem(3).isMore());
        assertEquals("素行", adapter.getItem(6).getBrandName());
        assertEquals("纯棉四件套", adapter.getItem(8).getGoodsName());
        assertEquals(14, adapter.getItemCount());

        // `performItemClick` on the Gallery fires its item listener as a tap on the first banner.
        // That opens special 301 and sends one `mallBanner` statistics request.
        Gallery banner = (Gallery) itemView(recycler, 0).findViewById(R.id.mall_banner);
        banner.performItemClick(banner, 0, 0);
        assertStarted(main, SpecialGoodsActivity.class, "SpecialGoodsActivity_gsId", "301");
        waitUntil(() -> server.received("statistics", "mallBanner").size() == 1);

        // Position 2 is a brand and opens special 202; position 4 starts the JuZanFragment screen.
        itemView(recycler, 2).performClick();
        assertStarted(main, SpecialGoodsActivity.class, "SpecialGoodsActivity_gsId", "202");
        itemView(recycler, 4).performClick();
        assertEquals(JuZanFragment.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) itemView(recycler, 5)).getChildAt(0).performClick();
        assertStarted(main, SpecialGoodsActivity.class, "SpecialGoodsActivity_gsId", "303");
        // Position 9 is a best-seller goods and opens its detail page with id 107.
        itemView(recycler, 9).performClick();
        assertStarted(main, GoodsDetailActivity.class, "GoodsDetailActivity_gsId", "107");
    }

    @Test
    public void categoriesShowHotCategoriesAndBrandsPerTopCategory() {
        // A bare Activity is the caller, so the intent CommJumpPage produces can be read from its
        // shadow.
        Activity mall = Robolectric.buildActivity(Activity.class).setup().get();
        // the women's banner opens the mall's categories through CommJumpPage
        MallBannerBean banner = new MallBannerBean();
        // With type 6, the jump below yields the MallClassifyActivity intent that this test then
        // starts.
        banner.setType(6);
        CommJumpPage.JumpTo(mall, MallTemplateFragment.pageMallBannerData(banner, JumpPageData.FromType.MALL), null);
        Intent intent = shadowOf(mall).getNextStartedActivity();
        ActivityController<MallClassifyActivity> controller = Robolectric.buildActivity(MallClassifyActivity.class, intent).setup();
        MallClassifyActivity classify = controller.get();
        final ViewPager pager = (ViewPager) classify.findViewById(R.id.view_pager);
        // The recycler is looked up again on each check because the first page's view may not
        // exist yet. The wait ends at four pages and four laid-out rows.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4 && recycler(classify, R.id.classify_recyler) != null
                && recycler(classify, R.id.classify_recyler).getChildCount() == 4);
        assertEquals("女装", pager.getAdapter().getPageTitle(0));
        RecyclerView list = recycler(classify, R.id.classify_recyler);
        // Row 0 is the hot-category title row and row 3 is a brand row.
        assertEquals("热门女装", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("暖阳", ((TextView) list.getChildAt(3).findViewById(R.id.brand_name_tv)).getText().toString());

        // `left_cat_type` in row 1 opens category 11's goods with its title.
        list.getChildAt(1).findViewById(R.id.left_cat_type).performClick();
        Intent goods = shadowOf(classify).getNextStartedActivity();
        assertEquals(ClassifyGoodsItemsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("11", goods.getStringExtra("cat_id"));
        assertEquals("外套", goods.getStringExtra("title"));
        // Tapping the title row opens the best sellers of top category 1, and `btn_action` then
        // opens search.
        list.getChildAt(0).performClick();
        assertStarted(classify, MallSaleTopActivity.class, "cat_id", "1");
        classify.findViewById(R.id.btn_action).performClick();
        assertEquals(MallSearchActivity.class.getName(), shadowOf(classify).getNextStartedActivity().getComponent().getClassName());

        // after a rotation the tab shows its category again
        MallClassifyActivity again = controller.recreate().get();
        // The rebuilt activity must fill its list to four rows again.
        waitUntil(() -> recycler(again, R.id.classify_recyler) != null && recycler(again, R.id.classify_recyler).getChildCount() == 4);
        assertEquals("热门女装", ((TextView) recycler(again, R.id.classify_recyler).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void categoryGoodsListTheCategoryAndKeepInStockOnly() {
        // Goods 102's first spec is set to zero stock before the screen loads, so the in-stock
        // toggle has one goods to drop.
        server.state.find("goods", "goodsId", "102").getJSONArray("specs").getJSONObject(0).put("stock", 0);
        ClassifyGoodsItemsActivity activity = openCategoryGoods();
        assertEquals("女装", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(3, goodsOf(activity).size());

        // The toggle reloads the list with `show_stock` 1 in the `classifyGoods` request, and the
        // three goods fall to two.
        activity.findViewById(R.id.show_stock_tv).performClick();
        waitUntil(() -> goodsOf(activity).size() == 2);
        assertEquals("1", last("Mall", "classifyGoods").get("show_stock"));
        assertFalse(goodsOf(activity).contains("羊绒大衣"));
    }

    @Test
    public void searchKeepsHistorySuggestsAndFindsGoods() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MallSearchActivity.start(page, "0", JumpPageData.FromType.MALL);
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TextView input = (TextView) search.findViewById(R.id.search_complete_tv);
        final ListView keywords = (ListView) search.findViewById(R.id.keyword_list);

        input.setText("羊毛围巾和针织开衫大衣");
        // Input is capped: ten characters are kept out of the eleven typed.
        assertEquals("羊毛围巾和针织开衫大", input.getText().toString());
        input.setText("羊");
        // One character is enough for suggestions; two keywords show.
        waitUntil(() -> keywords.getVisibility() == View.VISIBLE && keywords.getCount() == 2);
        assertEquals("羊毛围巾", keywords.getAdapter().getItem(0));

        // Enter on the input runs the search for "羊", which matches two goods.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        final RecyclerView results = (RecyclerView) search.findViewById(R.id.goods_specail_recycler);
        waitUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        assertEquals("[羊毛围巾, 羊绒大衣]", names(results).toString());

        // a new visit shows the history, which can be cleared
        MallSearchActivity again = Robolectric.buildActivity(MallSearchActivity.class, new Intent(page, MallSearchActivity.class)).setup().get();
        final ListView history = (ListView) again.findViewById(R.id.history_list);
        waitUntil(() -> history.getCount() == 1 && again.findViewById(R.id.history_layout).getVisibility() == View.VISIBLE);
        assertEquals("羊", history.getAdapter().getItem(0));
        // Clearing hides the history layout and empties the server's `searchHistory` array.
        again.findViewById(R.id.clear_keyword_iv).performClick();
        waitUntil(() -> again.findViewById(R.id.history_layout).getVisibility() == View.GONE);
        assertEquals(0, server.state.object("searchHistory").getJSONArray("").size());
    }

    @Test
    public void emptyKeywordIsRefused() {
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallSearchActivity.class)).setup().get();
        TextView input = (TextView) search.findViewById(R.id.search_complete_tv);
        // Whitespace alone counts as empty. The hint toast shows and, after idling, no
        // `Search/goods` request has been sent.
        input.setText("  ");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(search.getString(R.string.keyword_empty_hint), ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertEquals(0, server.received("Search", "goods").size());
    }

    @Test
    public void topSalesListsTheBestSellersOfACategoryInOrder() {
        // as a section title of the category tab starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallSaleTopActivity.class);
        // `sex` is passed explicitly as null, the way the category tab's section title starts this
        // screen.
        intent.putExtra("sex", (String) null);
        intent.putExtra("cat_id", "1");
        intent.putExtra("from_type", JumpPageData.FromType.MALL);
        MallSaleTopActivity activity = Robolectric.buildActivity(MallSaleTopActivity.class, intent).setup().get();
        final RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.goods_recycler);
        // Waiting on the child count as well makes sure the rows are laid out before `rank_tv` is
        // read.
        waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 3 && recycler.getChildCount() == 3);
        assertEquals("[针织开衫, 羊毛围巾, 羊绒大衣]", names(recycler).toString());
        assertEquals("1", ((TextView) recycler.getChildAt(0).findViewById(R.id.rank_tv)).getText().toString());
    }

    @Test
    public void brandWallLikeAddsOneToTheBrand() {
        // Signed in as 1001, so the like reaches the server instead of opening login.
        signIn("1001");
        JuZanFragment wall = openBrandWall();
        View like = likeText(wall, 0);
        assertEquals(wall.getString(R.string.dianzan_shandian), ((TextView) like).getText().toString());
        like.performClick();
        // Once the server replies the text becomes `dianzan_already`, brand 201's `likeNum` is 129
        // and a success toast shows.
        waitUntil(() -> ((TextView) likeText(wall, 0)).getText().toString().equals(wall.getString(R.string.dianzan_already)));
        assertEquals(129, server.state.find("brands", "brandId", "201").getIntValue("likeNum"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brandWallLikeSignedOutAsksToLogIn() {
        // Signed out, the tap starts LoginActivity and, after idling, no `brand/add` request has
        // been sent.
        JuZanFragment wall = openBrandWall();
        likeText(wall, 0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(wall).getNextStartedActivity().getComponent().getClassName());
        TestSupport.idle();
        assertEquals(0, server.received("brand", "add").size());
    }

    @Test
    public void categoryGoodsResortByTheChosenSort() {
        ClassifyGoodsItemsActivity activity = openCategoryGoods();
        ListView sorts = (ListView) activity.findViewById(R.id.sort_list);
        activity.findViewById(R.id.chooseType).performClick();
        assertEquals(View.VISIBLE, sorts.getVisibility());
        // Picking sort position 2 hides the list and reloads in a new order. Position 1 below
        // gives another order and is sent as `sort_type` 1.
        sorts.performItemClick(null, 2, 2);
        assertEquals(View.GONE, sorts.getVisibility());
        waitUntil(() -> goodsOf(activity).equals(Arrays.asList("羊毛围巾", "针织开衫", "羊绒大衣")));
        activity.findViewById(R.id.chooseType).performClick();
        sorts.performItemClick(null, 1, 1);
        waitUntil(() -> goodsOf(activity).equals(Arrays.asList("针织开衫", "羊毛围巾", "羊绒大衣")));
        assertEquals("1", last("Mall", "classifyGoods").get("sort_type"));
    }

    @Test
    public void categoryGoodsFilterNarrowsToTheChosenOptions() {
        ClassifyGoodsItemsActivity activity = openCategoryGoods();
        // The click is repeated inside the wait until a dialog has been shown, so a click that
        // opens nothing at first is retried.
        waitUntil(() -> {
            activity.findViewById(R.id.sort_choose_btn).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        final ListView groups = (ListView) dialog.findViewById(R.id.dialog_filter_lv);
        // Two filter groups are shown; group 1 is price.
        waitUntil(() -> groups.getChildCount() == 2);
        assertEquals("价格", ((TextView) groups.getChildAt(1).findViewById(R.id.filter_name_tv)).getText().toString());
        // 200元以下
        ((ViewGroup) groups.getChildAt(1).findViewById(R.id.filter_options_layout)).getChildAt(1).performClick();
        // Finishing sends the chosen price option as `attr` "2:0-200" and narrows the list to two
        // goods.
        dialog.findViewById(R.id.dialog_filter_finish).performClick();
        waitUntil(() -> goodsOf(activity).equals(Arrays.asList("羊毛围巾", "针织开衫")));
        assertEquals("2:0-200", last("Mall", "classifyGoods").get("attr"));
    }

    // ---- helpers

    static void signIn(String userId) {
        // The user name and token are derived from the id. The cached user info, `MainApp.isLogin`
        // and the app's user id are all set, so every signed-in path sees the same user.
        LoginResponce login = new LoginResponce();
        login.setUserId(userId);
        login.setUserName("user" + userId);
        login.setToken("t" + userId);
        UserInfoCache.getInstance().setUserInfo(MainApp.getAppInstance(), UserInfoCache.getInstance().createUserInfo(login));
        MainApp.isLogin = true;
        MainApp.getAppInstance().setUser_id(userId);
    }

    /** The women's category goods, as a category cell of the categories tab opens them. */
    static ClassifyGoodsItemsActivity openCategoryGoods() {
        // Category 1 with its title and `from_type` MALL; the method returns only after at least
        // one goods is listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyGoodsItemsActivity.class);
        intent.putExtra("cat_id", "1");
        intent.putExtra("title", "女装");
        intent.putExtra("from_type", JumpPageData.FromType.MALL);
        final ClassifyGoodsItemsActivity activity = Robolectric.buildActivity(ClassifyGoodsItemsActivity.class, intent).setup().get();
        waitUntil(() -> goodsOf(activity).size() > 0);
        return activity;
    }

    public static List<String> goodsOf(Activity activity) {
        // Names are read from the adapter rather than from views, so rows not laid out are
        // included.
        return names((RecyclerView) activity.findViewById(R.id.goods_recycler));
    }

    static ShopServer.Request last(String module, String action) {
        // Being static, it fetches the server through `ShopServer.start()`. The last element is
        // the newest request, and an empty list makes `get(-1)` throw.
        List<ShopServer.Request> list = ShopServer.start().received(module, action);
        return list.get(list.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView recycler) {
        List<String> names = new ArrayList<String>();
        // The cast assumes a BindingRecyclerViewAdapter of MallGoodsInfoBean; a null adapter gives
        // an empty list.
        BindingRecyclerViewAdapter<MallGoodsInfoBean> adapter = (BindingRecyclerViewAdapter<MallGoodsInfoBean>) recycler.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            names.add(adapter.getAdapterItem(i).getGoodsName());
        }
        return names;
    }

    private static RecyclerView recycler(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    private static View itemView(final RecyclerView recycler, final int position) {
        // Scrolling first makes RecyclerView bind a holder for the position, which it only does
        // for laid-out rows.
        recycler.scrollToPosition(position);
        waitUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertStarted(Activity from, Class<?> screen, String extra, String value) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // `String.valueOf` lets an extra stored as a number or as a string compare with the
        // expected text.
        assertEquals(value, String.valueOf(intent.getExtras().get(extra)));
    }

    /** The brand wall as the mall tab's "more" brand opens it. */
    private JuZanFragment openBrandWall() {
        // JuZanFragment is started as an activity, with `likeBrand` set true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JuZanFragment.class);
        intent.putExtra("likeBrand", true);
        final JuZanFragment wall = Robolectric.buildActivity(JuZanFragment.class, intent).setup().get();
        // Three brand cells must be laid out before `likeText` reads them.
        waitUntil(() -> ((GridView) wall.findViewById(R.id.like_brand_gv)).getChildCount() == 3);
        return wall;
    }

    private static View likeText(Activity wall, int position) {
        // `GridView.getChildAt` counts only laid-out children, so `position` must be a cell on
        // screen.
        return ((GridView) wall.findViewById(R.id.like_brand_gv)).getChildAt(position).findViewById(R.id.like_tv);
    }
}
