/*
 * Drives the brand list of one brand style end to end under Robolectric, checking both the screen
 * and the requests the test server records. The list is opened from the home screen so that
 * closing it returns there. Each step waits for the list model to change before asserting, because
 * loading is asynchronous. The steps are: the first page loads, the sort is changed through the
 * title bar popup, the list pages to its end, and the closing row is tapped.
 */
package com.app.shanjiang.trend;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.fashionshop.activity.FashionBrandListActivity;
import com.app.shanjiang.fashionshop.fragment.FashionShopFragment;
import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrandListTest {

    @Test
    public void brandsOfOneStyle() {
        ShopServer server = TestSupport.server();
        // opened over the home screen, as a brand style's "more" does
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start helper only asks the home activity to launch the list, so the started intent
        // is taken from its shadow and used to build the list activity by hand.
        FashionBrandListActivity.start(main, "1", "轻奢女装");
        Intent intent = shadowOf(main).getNextStartedActivity();
        final FashionBrandListActivity activity = Robolectric.buildActivity(FashionBrandListActivity.class, intent).setup().get();
        final FashionBrandListViewModel model = activity.getBinding().getViewModel();
        // The first page holds ten brands; every later assertion reads the model only after this
        // wait.
        waitUntil(() -> model.getItems().size() == 10);
        assertEquals("轻奢女装", activity.getBinding().titleBarInclude.titleTv.getText().toString());
        assertEquals("暖阳", model.getItems().get(0).getBrandName());
        // sorted by popularity
        activity.getBinding().titleBarInclude.textAction.performClick();
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) sort.getContentView().findViewById(R.id.filter_lv)).performItemClick(null, 3, 3);
        waitUntil(() -> "南枝".equals(model.getItems().get(0).getBrandName()));
        // Index 1 is the second TrendBrandItems request, because index 0 is the first page's
        // unsorted load.
        assertEquals("3", server.received("Trend", "TrendBrandItems").get(1).get("sort_type"));
        assertEquals(activity.getString(R.string.popularity), activity.getBinding().titleBarInclude.textAction.getText().toString());
        // the last page ends with the row that leads to the mall
        activity.onBGARefreshLayoutBeginLoadingMore(activity.getBinding().swipeRefreshLayout);
        // Twelve items means the second page has arrived; row 11 is the last one, the row that
        // leads to the mall.
        waitUntil(() -> model.getItems().size() == 12);
        TrendSupport.row(activity.getBinding().fashionBrandRv, 11).findViewById(R.id.go_mall_tv).performClick();
        // The list closes itself, and the home screen has switched to the fashion shop fragment
        // instead of opening a new screen.
        assertTrue(activity.isFinishing());
        assertTrue(main.getCurrentFragment() instanceof FashionShopFragment);
    }
}
