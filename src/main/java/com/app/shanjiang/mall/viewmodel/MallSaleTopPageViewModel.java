/*
 * Loads the best-selling goods of one category as soon as the view model is built and shows them
 * in a two-column grid. The constructor reads sex, cat_id and from_type from the launching Intent,
 * and loadSaleTopData turns them into a query. Its response handler replaces the inherited items
 * list and shows or hides the empty view. A tap on an item opens GoodsDetailActivity for that
 * goods, and a tap on the failure view sends the same request again.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.FragmentSaleTopBinding;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import org.apache.http.Header;

/**
 * 分类的热销榜：按销量排好的商品
 */
public class MallSaleTopPageViewModel extends BaseRecyclerViewModel<MallGoodsInfoBean> {
    private FragmentSaleTopBinding binding;
    private Context mContext;
    private String sex;
    private String catId;
    private JumpPageData.FromType mFromType;

    /**
     * All three Intent values must be stored before loadSaleTopData runs, because the request
     * starts from the constructor and builds its query from catId, sex and mFromType.
     */
    public MallSaleTopPageViewModel(FragmentSaleTopBinding binding, Intent intent) {
        super(R.layout.item_goods_info);
        this.binding = binding;
        mContext = binding.getRoot().getContext();
        sex = intent.getStringExtra("sex");
        catId = intent.getStringExtra("cat_id");
        mFromType = (JumpPageData.FromType) intent.getSerializableExtra("from_type");
        setLayoutManager(LayoutManagers.grid(2, GridLayoutManager.VERTICAL, false));
        loadSaleTopData();
    }

    private void loadSaleTopData() {
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=Mall&a=saleTop");
        // cat_id is appended every time, unlike sex and from_trend, which are optional.
        url.append("&cat_id=").append(catId);
        // sex is added only when Util.isEmpty reports it as not empty. For example, cat_id "5" and
        // sex "2" give "...m=Mall&a=saleTop&cat_id=5&sex=2".
        if (!Util.isEmpty(sex)) {
            url.append("&sex=").append(sex);
        }
        // from_trend=1 is sent only for FromType.TREND; a missing from_type extra is null, so it
        // adds nothing.
        if (mFromType == JumpPageData.FromType.TREND) {
            url.append("&from_trend=1");
        }
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, MallGoodsListBean.class, binding.loading) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                MallGoodsListBean bean = (MallGoodsListBean) response;
                // A null bean, or a result other than "1", leaves both the current items and the
                // empty view unchanged.
                if (bean != null && bean.success()) {
                    // The list is cleared before filling, so a retried load replaces the old goods
                    // instead of adding to them.
                    items.clear();
                    if (bean.getGoodsList() != null) {
                        items.addAll(bean.getGoodsList());
                    }
                    // The empty view also appears when the server sent no goods list at all, since
                    // items then stay empty after the clear.
                    binding.emptyLayout.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailureClick() {
                // A retry sends the whole request again with the same parameters.
                loadSaleTopData();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, View childView, MallGoodsInfoBean item) {
        if (item != null) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("GoodsDetailActivity_gsId", item.getGoodsId());
            // SINGLE_TOP reuses a GoodsDetailActivity that is already on top rather than stacking
            // a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        }
    }
}
