package com.app.shanjiang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.shanjiang.model.OrderListData;

import java.util.List;

/**
 * The order rows with the list's empty layout: with no orders it shows the empty layout and hides
 * the manage icon.
 */
public class OrderAdapter extends MyOrderAdapter {
    private LinearLayout layoutNo;
    private ImageView manageView;

    public OrderAdapter(Context context, List<OrderListData> orders, LinearLayout layoutNo, ImageView manageView, int orderType) {
        // Passes a null page code, so tapping an order records null as the last page code.
        super(context, orders, null, orderType);
        this.layoutNo = layoutNo;
        this.manageView = manageView;
        // Run here so the empty layout is right before the first notify; layoutNo and manageView
        // must not be null.
        showEmpty();
    }

    @Override
    public void notifyDataSetChanged() {
        // Every notify updates the empty layout before the list redraws.
        showEmpty();
        super.notifyDataSetChanged();
    }

    private void showEmpty() {
        boolean empty = getCount() == 0;
        layoutNo.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            // The manage icon is only hidden here, never shown again when orders come back.
            manageView.setVisibility(View.GONE);
        }
    }
}
