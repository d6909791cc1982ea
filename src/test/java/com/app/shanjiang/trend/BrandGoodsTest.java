/*
 * Tests the brand goods list screen against the shared test server: scene tabs, sorting, the
 * stock, price and attribute filters, the footprint link and the follow button. Each test opens
 * brand 201 through open, which starts the screen with the real start helper and waits until the
 * view model's items match the expected goods ids. After each UI action, waitFor polls the id list
 * and lastQuery reads a parameter from the latest TrendGoodsList request. Each filter is therefore
 * checked both by what is shown and by what was sent. Guest actions are followed through the login
 * intent they start and the result delivered back to the screen.
 */
package com.app.shanjiang.trend;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.main.FavorActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrandGoodsTest {
    private ShopServer server;
    private BrandGoodsListActivity activity;
    private BrandGoodsListViewModel model;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    /** Opens brand 201 of style 1 the way a brand cell of the trend home does. */
    private void open(String goods) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes the title, brand 201, an empty value and style 1. The intent it starts is then
        // replayed to build the screen.
        BrandGoodsListActivity.start(caller, "暖阳", "201", "", "1");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(BrandGoodsListActivity.class, intent).setup().get();
        model = activity.getBinding().getViewModel();
        waitFor(goods);
    }

    private void waitFor(final String goods) {
        // Compares the ids as a list string such as [101, 102]; each poll reads the model's items
        // again.
        waitUntil(() -> goods.equals(ids()));
    }

    private String ids() {
        List<String> ids = new ArrayList<String>();
        for (MallGoodsInfoBean item : model.getItems()) {
            ids.add(item.getGoodsId());
        }
        return ids.toString();
    }

    private String lastQuery(String name) {
        List<ShopServer.Request> requests = server.received("Trend", "TrendGoodsList");
        // Reads the latest request and fails if none was received. It returns null for a parameter
        // the request did not carry, as the empty-bound case expects.
        return requests.get(requests.size() - 1).get(name);
    }

    @Test
    public void brandGoodsByScene() {
        open("[101, 102]");
        assertEquals("暖阳", activity.getBinding().titleBarInclude.titleTv.getText().toString());
        // the scenes as tabs: the second one shows its goods
        TrendSupport.row(activity.getBinding().brandGoodsFilterInclude.sceneRv, 1).performClick();
        waitFor("[101, 103]");
        assertEquals("2", lastQuery("scene_id"));
        // sorted by price, high to low
        activity.getBinding().brandGoodsFilterInclude.chooseType.performClick();
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView sorts = (ListView) sort.getContentView().findViewById(R.id.filter_lv);
        // Position and id 3 pick the popup's fourth entry, price high to low, and the list
        // reorders to 103, 101.
        sorts.performItemClick(null, 3, 3);
        waitFor("[103, 101]");
        assertEquals("价格降序", activity.getBinding().brandGoodsFilterInclude.chooseType.getText().toString());
        // in stock only
        activity.getBinding().brandGoodsFilterInclude.showStockTv.performClick();
        // Stock-only adds show_stock=1 to the next request.
        waitUntil(() -> "1".equals(lastQuery("show_stock")));
        // the footprint asks a guest to log in first
        activity.getBinding().indexLayoutIc.gsFootprint.performClick();
        // For a guest, the footprint starts LoginActivity for a result with request code 288.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(288, login.requestCode);
        // Signing in and then returning RESULT_OK makes the screen open FavorActivity on the
        // viewing history.
        TrendSupport.signIn("1001");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavorActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(FavorViewModel.FavorTypeEnume.LOOK_HISTORY, history.getSerializableExtra("favor_type"));
    }

    @Test
    public void filterPriceRangeAndAttributes() {
        open("[101, 102]");
        activity.getBinding().brandGoodsFilterInclude.sortChooseBtn.performClick();
        // The later steps keep using this Dialog reference after each reopen of the filter.
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.min_price_et)).setText("100");
        ((EditText) filter.findViewById(R.id.max_price_et)).setText("800");
        // The 100 to 800 price range leaves only 102.
        filter.findViewById(R.id.dialog_filter_finish).performClick();
        waitFor("[102]");
        assertEquals("100", lastQuery("minimum_price"));
        assertEquals("800", lastQuery("highest_price"));
        // an empty bound is left out of the query
        activity.getBinding().brandGoodsFilterInclude.sortChooseBtn.performClick();
        ((EditText) filter.findViewById(R.id.min_price_et)).setText("");
        filter.findViewById(R.id.dialog_filter_finish).performClick();
        waitFor("[101, 102]");
        assertEquals("800", lastQuery("highest_price"));
        assertEquals(null, lastQuery("minimum_price"));
        // size L: only 102 has it, and it is sold out in L
        activity.getBinding().brandGoodsFilterInclude.sortChooseBtn.performClick();
        ArrayList<View> sizes = new ArrayList<View>();
        // Finds the size option by its text L and clicks the first match.
        filter.getWindow().getDecorView().findViewsWithText(sizes, "L", View.FIND_VIEWS_WITH_TEXT);
        sizes.get(0).performClick();
        filter.findViewById(R.id.dialog_filter_finish).performClick();
        waitFor("[102]");
        // The size filter sends attr_type 2 and attr_type_id L.
        assertEquals("2", lastQuery("attr_type"));
        assertEquals("L", lastQuery("attr_type_id"));
        // Adding stock-only leaves no goods, and the empty view shows.
        activity.getBinding().brandGoodsFilterInclude.showStockTv.performClick();
        waitFor("[]");
        assertEquals(View.VISIBLE, activity.getBinding().emptyBrandGoodsLayout.emptyView.getVisibility());
    }

    @Test
    public void followStateFollowsTheServer() {
        open("[101, 102]");
        // a guest logs in first
        activity.getBinding().titleBarInclude.btnAction.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(16, login.requestCode);
        assertEquals(R.drawable.item_like, TrendSupport.picture(activity.getBinding().titleBarInclude.btnAction));
        // user 1001 follows brand 201: the log-in's result unfollows it
        TrendSupport.signIn("1001");
        // A refresh after signing in reloads the follow state, and the icon turns pressed because
        // the server has 1001 following 201.
        activity.getBinding().swipeRefreshLayout.beginRefreshing();
        waitUntil(() -> R.drawable.item_like_press == TrendSupport.picture(activity.getBinding().titleBarInclude.btnAction));
        // After the login result, the icon returns to unfollowed and 1001's follows list on the
        // server no longer holds 201.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        waitUntil(() -> R.drawable.item_like == TrendSupport.picture(activity.getBinding().titleBarInclude.btnAction));
        assertFalse(server.state.object("trend").getJSONObject("follows").getJSONArray("1001").contains("201"));
        // A second click follows again, both on screen and on the server.
        activity.getBinding().titleBarInclude.btnAction.performClick();
        waitUntil(() -> R.drawable.item_like_press == TrendSupport.picture(activity.getBinding().titleBarInclude.btnAction));
        assertTrue(server.state.object("trend").getJSONObject("follows").getJSONArray("1001").contains("201"));
    }
}
