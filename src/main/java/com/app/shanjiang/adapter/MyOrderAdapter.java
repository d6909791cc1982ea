/*
 * Builds one row per order, reusing row views, with the order number, state, the first goods' name
 * and picture, the summed quantity of all its goods and the amount. Tapping a row records pageCode
 * as the app's last page code and then opens the order detail screen with the order number. A null
 * order list counts as empty.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.model.GoodsData;
import com.app.shanjiang.model.OrderListData;
import com.app.shanjiang.net.APIManager;

import java.util.List;

/**
 * The rows of the user's orders: number, state, the first goods, the count and the amount; a tap
 * opens the order.
 */
public class MyOrderAdapter extends BaseAdapter {
    protected Context context;
    protected List<OrderListData> orders;
    private String pageCode;

    /**
     * pageCode is the statistics page the order detail is opened from.
     */
    public MyOrderAdapter(Context context, List<OrderListData> orders, String pageCode, int type) {
        this.context = context;
        this.orders = orders;
        this.pageCode = pageCode;
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public OrderListData getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_order_item, null);
        }
        // Views are looked up by id on every bind, since no holder is kept.
        final OrderListData order = getItem(position);
        ((TextView) convertView.findViewById(R.id.txt_order_no)).setText(String.format(context.getString(R.string.result_order_no), order.getOrderNo()));
        ((TextView) convertView.findViewById(R.id.txt_state)).setText(order.getStateName());
        // Example: goods with quantities 2 and 3 give a count of 5, even though only the first
        // goods' name and picture are shown.
        int num = 0;
        for (GoodsData goods : order.getGoods()) {
            num += goods.getGoodsNum();
        }
        // Each order must hold at least one goods, or this get throws IndexOutOfBoundsException.
        GoodsData first = order.getGoods().get(0);
        ((TextView) convertView.findViewById(R.id.txt_goods_name)).setText(first.getGoodsName());
        APIManager.loadUrlImage(first.getImg120url(), (ImageView) convertView.findViewById(R.id.img_goods));
        ((TextView) convertView.findViewById(R.id.txt_amount)).setText(String.format(context.getString(R.string.order_list_amount), num, order.getOrderAmount()));
        // The listener is replaced on every bind so a reused row opens the order it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the detail screen is started.
                MainApp.getAppInstance().setLastPageCode(pageCode);
                Intent intent = new Intent(context, UserOrderDetailActivity.class);
                intent.putExtra("order_no", order.getOrderNo());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
