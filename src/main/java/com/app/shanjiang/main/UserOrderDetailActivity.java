/*
 * Fetches one order by the order_no intent extra from the orderDetail API and fills the detail
 * page from the first order returned. onCreate starts the load, a tap on the failure view repeats
 * it, and showOrder writes every field, including one text row per goods item.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.GoodsData;
import com.app.shanjiang.model.OrderListData;
import com.app.shanjiang.model.OrderListResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

/**
 * The order its order_no names: state, delivery, goods and amount.
 */
public class UserOrderDetailActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_order_detail_view);
        loadOrder();
    }

    private void loadOrder() {
        // The order_no extra is concatenated as is; a missing extra ends up as the text "null" in
        // the query.
        String url = JsonRequest.HOST + "m=Order&a=orderDetail&order_no=" + getIntent().getStringExtra("order_no");
        JsonRequest.get(this, url, new FastJsonHttpResponseHandler<OrderListResponce>(this, OrderListResponce.class, findViewById(R.id.loading)) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, OrderListResponce response) {
                // Only the first order is shown; an empty list leaves the page unfilled, like a
                // failed response.
                if (response != null && response.success() && !response.getOrders().isEmpty()) {
                    showOrder(response.getOrders().get(0));
                }
            }

            @Override
            public void onFailureClick() {
                loadOrder();
            }
        });
    }

    private void showOrder(OrderListData order) {
        ((TextView) findViewById(R.id.txt_order_no)).setText(String.format(getString(R.string.result_order_no), order.getOrderNo()));
        ((TextView) findViewById(R.id.txt_state)).setText(order.getStateName());
        ((TextView) findViewById(R.id.txt_consignee)).setText(order.getConsignee() + "  " + order.getMobile());
        ((TextView) findViewById(R.id.txt_address)).setText(order.getAddress());
        ((TextView) findViewById(R.id.txt_amount)).setText("\u00a5" + order.getOrderAmount());
        LinearLayout goodsLayout = (LinearLayout) findViewById(R.id.layout_goods);
        // Clears the goods rows from an earlier showOrder, so a reload does not list the goods
        // twice.
        goodsLayout.removeAllViews();
        for (GoodsData goods : order.getGoods()) {
            TextView goodsTv = (TextView) View.inflate(this, R.layout.order_detail_goods_item, null);
            // Each goods row reads "name color size  ¥price xcount", e.g. "Shirt red L  ¥59 x2".
            goodsTv.setText(goods.getGoodsName() + " " + goods.getColor() + " " + goods.getSkusize()
                    + "  \u00a5" + goods.getCrazyPrice() + " x" + goods.getGoodsNum());
            goodsLayout.addView(goodsTv);
        }
    }
}
