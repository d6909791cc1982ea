/*
 * Robolectric tests of two list helpers: a PullToRefreshView wrapping a ListView, and
 * RecyclerViewItemClickSupport on a RecyclerView. The refresh test fakes gestures with drag and
 * counts header-refresh callbacks. It covers a short pull, long pulls, a pull during an unfinished
 * refresh, and an empty list gated by isCanRefresh. The click test records the positions the
 * listener receives, in tap order.
 */
package com.app.shanjiang;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.util.RecyclerViewItemClickSupport;
import com.app.shanjiang.view.PullToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list widgets the refreshing and tappable lists rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ListWidgetsTest {

    @Test
    public void pullDownAtTopRefreshesAndEmptyListAsksIsCanRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshView pull = new PullToRefreshView(activity);
        final ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        pull.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(pull);
        // One-element arrays let the lambdas count refreshes and let the test body switch the
        // isCanRefresh answer.
        final int[] refreshed = {0};
        final boolean[] canRefresh = {false};
        pull.setOnHeaderRefreshListener(view -> refreshed[0]++);
        pull.setIsCanRefresh(() -> canRefresh[0]);
        // Waits for all three rows, so the list is laid out and at its top before any drag.
        waitUntil(() -> list.getChildCount() == 3);

        // The test expects a 30-pixel pull to stay short of a refresh, while 400 pixels goes past
        // the threshold.
        drag(pull, 30);
        assertEquals(0, refreshed[0]);
        drag(pull, 400);
        assertEquals(1, refreshed[0]);
        // no second pull until the first one is complete
        drag(pull, 400);
        assertEquals(1, refreshed[0]);
        // Ends the first refresh, so a later pull may start another one.
        pull.onHeaderRefreshComplete();

        // With an empty adapter the list has no rows. A pull then refreshes only when isCanRefresh
        // answers true, as the two drags below check.
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>()));
        waitUntil(() -> list.getChildCount() == 0);
        drag(pull, 400);
        assertEquals(1, refreshed[0]);
        canRefresh[0] = true;
        drag(pull, 400);
        assertEquals(2, refreshed[0]);
    }

    @Test
    public void itemClickGivesAdapterPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A minimal adapter of three TextView rows, enough to give each child a distinct adapter
        // position.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        final List<Integer> clicked = new ArrayList<>();
        RecyclerViewItemClickSupport.addTo(recyclerView).setOnItemClickListener((rv, position, v) -> clicked.add(position));
        activity.setContentView(recyclerView);
        waitUntil(() -> recyclerView.getChildCount() == 3);

        // Tapping out of order and comparing the recorded list shows that the listener gets each
        // row's own position, not a counted value.
        recyclerView.getChildAt(2).performClick();
        recyclerView.getChildAt(0).performClick();
        assertEquals(Arrays.asList(2, 0), clicked);
    }

    /**
     * Sends one complete gesture from y 10: a 2-pixel move, then a move to 10 + distance, then the
     * up event there. With distance 400 the gesture ends at y 410. All four events share one
     * timestamp.
     */
    private static void drag(View view, int distance) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 12, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + distance, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + distance, 0));
    }
}
