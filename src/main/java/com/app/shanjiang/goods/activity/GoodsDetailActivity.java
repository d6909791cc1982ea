/*
 * Shows one goods by id, lets the user pick a spec and a count, and starts checkout. The id comes
 * from the intent extra, or else from the goods the app holds. loadGoods fetches the goods, and
 * showGoods fills the views, resets the chosen spec and count, and builds the spec radio buttons
 * and bundle rows. All taps, spec buttons included, reach onClick, which keeps the count between
 * the minimum, the buy limit and the spec's stock. Buying needs both loaded goods and a chosen
 * spec, and both stay null until then.
 */
package com.app.shanjiang.goods.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.goods.adapter.CollocationGoodAdapter;
import com.app.shanjiang.goods.model.CollocationGoodsDetailBean;
import com.app.shanjiang.goods.model.GoodsDetailBean;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

import java.util.List;

/**
 * The goods page: the goods its caller names with its specs; buy puts the chosen spec and count
 * into the cart and opens the checkout; a bundle's buy opens it with the goods and the bundled one.
 */
public class GoodsDetailActivity extends SwipeBackBaseActivity {

    /**
     * Sent as goods_id; onNewIntent replaces it.
     */
    private String gsId;
    private GoodsDetailBean goods;
    /**
     * Chosen spec; it is null after each load until a spec button is tapped.
     */
    private GoodsDetailBean.Spec spec;
    /**
     * Count to buy, kept in step with numTv.
     */
    private int num = 1;
    private TextView numTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_detail_view);
        numTv = (TextView) findViewById(R.id.num_tv);
        findViewById(R.id.num_minus_btn).setOnClickListener(this);
        findViewById(R.id.num_plus_btn).setOnClickListener(this);
        findViewById(R.id.goods_buy_btn).setOnClickListener(this);
        gsId = getIntent().getStringExtra("GoodsDetailActivity_gsId");
        // The goods lists hand their goods over through the app instead.
        if (gsId == null && MainApp.getAppInstance().getTmpDataGoods() != null) {
            gsId = MainApp.getAppInstance().getTmpDataGoods().gsId;
        }
        loadGoods();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only the extra is read here, without the app fallback, before the reload.
        gsId = intent.getStringExtra("GoodsDetailActivity_gsId");
        loadGoods();
    }

    private void loadGoods() {
        String url = JsonRequest.HOST + "m=Goods&a=goodsDetail&goods_id=" + gsId;
        JsonRequest.get(this, url, new FastJsonHttpResponseHandler<GoodsDetailBean>(this, GoodsDetailBean.class, findViewById(R.id.loading)) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, GoodsDetailBean response) {
                // A null or unsuccessful response leaves the page as it was.
                if (response != null && response.success()) {
                    showGoods(response);
                }
            }

            @Override
            public void onFailureClick() {
                // A retry tap repeats the whole request.
                loadGoods();
            }
        });
    }

    private void showGoods(GoodsDetailBean data) {
        goods = data;
        // The new specs replace the old buttons, so an earlier choice no longer applies.
        spec = null;
        // Starts at the minimum order, but never below 1: buydownnum 0 gives 1, and buydownnum 3
        // gives 3.
        num = Math.max(1, data.getBuydownnum());
        numTv.setText(String.valueOf(num));
        ((TextView) findViewById(R.id.goods_name_tv)).setText(data.getGoodsName());
        ((TextView) findViewById(R.id.goods_price_tv)).setText("\u00a5" + data.getCrazyPrice());
        TextView shopPriceTv = (TextView) findViewById(R.id.goods_shop_price_tv);
        shopPriceTv.setText("\u00a5" + data.getShopPrice());
        // Strikes through the shop price to show it as the former price.
        shopPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        APIManager.loadUrlImage(data.getImgUrl(), (ImageView) findViewById(R.id.goods_detail_iv));
        RadioGroup specGroup = (RadioGroup) findViewById(R.id.spec_group);
        // Cleared before rebuilding so a reload does not add the buttons twice.
        specGroup.removeAllViews();
        for (GoodsDetailBean.Spec item : data.getSpecs()) {
            RadioButton button = new RadioButton(this);
            button.setText(item.getColor() + " " + item.getSize());
            // The tag is how onClick tells a spec button from other views and finds its spec.
            button.setTag(item);
            // A spec out of stock can't be chosen.
            button.setEnabled(item.getStock() > 0);
            button.setOnClickListener(this);
            specGroup.addView(button);
        }
        LinearLayout collocationLayout = (LinearLayout) findViewById(R.id.layout_collocation);
        collocationLayout.removeAllViews();
        List<CollocationGoodsDetailBean> collocation = data.getCollocation();
        // A null or empty list hides the bundle block.
        boolean hasCollocation = collocation != null && !collocation.isEmpty();
        findViewById(R.id.collocation_container).setVisibility(hasCollocation ? View.VISIBLE : View.GONE);
        if (hasCollocation) {
            final CollocationGoodAdapter adapter = new CollocationGoodAdapter(this, collocation);
            adapter.setBuyOnClickListener(new CollocationGoodAdapter.BuyOnClickListener() {
                @Override
                public void onClick(View view, int position) {
                    buyCollocation(adapter.getItem(position));
                }
            });
            // Each row is built once through the adapter and added to a plain LinearLayout, so no
            // views are recycled.
            for (int i = 0; i < adapter.getCount(); i++) {
                collocationLayout.addView(adapter.getView(i, null, collocationLayout));
            }
        }
    }

    /**
     * Builds a cart line that is already marked selected.
     */
    private OrderItem orderItem(String goodsId, int specId, int count, String imgUrl) {
        OrderItem item = new OrderItem();
        item.gsId = goodsId;
        item.specId = specId;
        item.num = count;
        item.isSele = true;
        item.gsImgSmallUrl = imgUrl;
        return item;
    }

    /**
     * One of the goods in the chosen spec and one of the bundled goods, bought as a bundle.
     */
    private void buyCollocation(CollocationGoodsDetailBean bundled) {
        if (spec == null) {
            Toast.makeText(this, R.string.goods_detail_choose_spec, Toast.LENGTH_SHORT).show();
            return;
        }
        // The app's bargain list is shared, so it is cleared to leave only this pair for the
        // checkout.
        List<OrderItem> bundle = MainApp.getAppInstance().getBargainGoodsList();
        bundle.clear();
        bundle.add(orderItem(goods.getGoodsId(), spec.getSpecId(), 1, goods.getImgUrl()));
        bundle.add(orderItem(bundled.getGoodsId(), bundled.getSpecId(), 1, bundled.getImgUrl()));
        Intent intent = new Intent(this, OrderNewActivity.class);
        // Marks the checkout as opened for a bundle.
        intent.putExtra("collocation", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.num_minus_btn:
                if (goods == null) {
                    return;
                }
                // The minimum is max(1, buydownnum): with buydownnum 2 and num 2, the toast names
                // 2 as the lowest count.
                if (num > Math.max(1, goods.getBuydownnum())) {
                    numTv.setText(String.valueOf(--num));
                } else {
                    Toast.makeText(this, Math.max(1, goods.getBuydownnum()) + "件起售", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_plus_btn:
                if (goods == null) {
                    return;
                }
                // The buy limit is checked before stock: with buyupnum 5 and num 5, the limit
                // toast shows even if stock allows more.
                if (num >= goods.getBuyupnum()) {
                    Toast.makeText(this, "限购" + goods.getBuyupnum() + "件", Toast.LENGTH_SHORT).show();
                } else if (spec != null && num >= spec.getStock()) {
                    Toast.makeText(this, "库存紧张", Toast.LENGTH_SHORT).show();
                } else {
                    numTv.setText(String.valueOf(++num));
                }
                break;
            case R.id.goods_buy_btn:
                if (goods == null) {
                    return;
                }
                if (spec == null) {
                    Toast.makeText(this, R.string.goods_detail_choose_spec, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Adds the chosen spec and count to the cart before opening checkout.
                MainApp.getAppInstance().addCartGsItem(orderItem(goods.getGoodsId(), spec.getSpecId(), num, goods.getImgUrl()));
                startActivity(new Intent(this, OrderNewActivity.class));
                break;
            default:
                if (v.getTag() instanceof GoodsDetailBean.Spec) {
                    spec = (GoodsDetailBean.Spec) v.getTag();
                    // Lowers the count to the new spec's stock: num 4 with stock 2 gives 2.
                    if (num > spec.getStock()) {
                        num = spec.getStock();
                        numTv.setText(String.valueOf(num));
                    }
                } else {
                    // Views without a Spec tag go to the base class handler.
                    super.onClick(v);
                }
                break;
        }
    }
}
