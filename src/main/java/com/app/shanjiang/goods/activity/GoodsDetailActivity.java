package com.app.shanjiang.goods.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.goods.model.GoodsDetailBean;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

/**
 * The goods page: the goods its caller names with its specs; buy puts the chosen spec and count
 * into the cart and opens the checkout.
 */
public class GoodsDetailActivity extends SwipeBackBaseActivity {

    private String gsId;
    private GoodsDetailBean goods;
    private GoodsDetailBean.Spec spec;
    private int num = 1;
    private TextView numTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_detail_view);
        numTv = (TextView) findViewById(R.id.num_tv);
        findViewById(R.id.num_minus_btn).setOnClickListener(this);
        findViewById(R.id.num_plus_btn).setOnClickListener(this);
        findViewById(R.id.buy_btn).setOnClickListener(this);
        gsId = getIntent().getStringExtra("GoodsDetailActivity_gsId");
        loadGoods();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        gsId = intent.getStringExtra("GoodsDetailActivity_gsId");
        loadGoods();
    }

    private void loadGoods() {
        String url = JsonRequest.HOST + "m=Goods&a=goodsDetail&goods_id=" + gsId;
        JsonRequest.get(this, url, new FastJsonHttpResponseHandler<GoodsDetailBean>(this, GoodsDetailBean.class, findViewById(R.id.loading)) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, GoodsDetailBean response) {
                if (response != null && response.success()) {
                    showGoods(response);
                }
            }

            @Override
            public void onFailureClick() {
                loadGoods();
            }
        });
    }

    private void showGoods(GoodsDetailBean data) {
        goods = data;
        spec = null;
        num = Math.max(1, data.getBuydownnum());
        numTv.setText(String.valueOf(num));
        ((TextView) findViewById(R.id.goods_name_tv)).setText(data.getGoodsName());
        ((TextView) findViewById(R.id.goods_price_tv)).setText("\u00a5" + data.getCrazyPrice());
        TextView shopPriceTv = (TextView) findViewById(R.id.goods_shop_price_tv);
        shopPriceTv.setText("\u00a5" + data.getShopPrice());
        shopPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        APIManager.loadUrlImage(data.getImgUrl(), (ImageView) findViewById(R.id.goods_iv));
        RadioGroup specGroup = (RadioGroup) findViewById(R.id.spec_group);
        specGroup.removeAllViews();
        for (GoodsDetailBean.Spec item : data.getSpecs()) {
            RadioButton button = new RadioButton(this);
            button.setText(item.getColor() + " " + item.getSize());
            button.setTag(item);
            // A spec out of stock can't be chosen.
            button.setEnabled(item.getStock() > 0);
            button.setOnClickListener(this);
            specGroup.addView(button);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.num_minus_btn:
                if (goods == null) {
                    return;
                }
                if (num > goods.getBuydownnum()) {
                    numTv.setText(String.valueOf(--num));
                } else {
                    Toast.makeText(this, goods.getBuydownnum() + "件起售", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_plus_btn:
                if (goods == null) {
                    return;
                }
                if (num >= goods.getBuyupnum()) {
                    Toast.makeText(this, "限购" + goods.getBuyupnum() + "件", Toast.LENGTH_SHORT).show();
                } else if (spec != null && num >= spec.getStock()) {
                    Toast.makeText(this, "库存紧张", Toast.LENGTH_SHORT).show();
                } else {
                    numTv.setText(String.valueOf(++num));
                }
                break;
            case R.id.buy_btn:
                if (goods == null) {
                    return;
                }
                if (spec == null) {
                    Toast.makeText(this, R.string.goods_detail_choose_spec, Toast.LENGTH_SHORT).show();
                    return;
                }
                OrderItem item = new OrderItem();
                item.gsId = goods.getGoodsId();
                item.specId = spec.getSpecId();
                item.num = num;
                item.isSele = true;
                item.gsImgSmallUrl = goods.getImgUrl();
                MainApp.getAppInstance().addCartGsItem(item);
                Intent intent = new Intent();
                intent.setClassName(this, "com.app.shanjiang.main.OrderNewActivity");
                startActivity(intent);
                break;
            default:
                if (v.getTag() instanceof GoodsDetailBean.Spec) {
                    spec = (GoodsDetailBean.Spec) v.getTag();
                    if (num > spec.getStock()) {
                        num = spec.getStock();
                        numTv.setText(String.valueOf(num));
                    }
                } else {
                    super.onClick(v);
                }
                break;
        }
    }
}
