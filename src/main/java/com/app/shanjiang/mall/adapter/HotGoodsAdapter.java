/*
 * Binding adapter for the bestseller ranking that adds a rank number to each goods cell.
 */
package com.app.shanjiang.mall.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.shanjiang.databinding.ItemGoodsInfoBinding;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * 热销榜：商品按名次排列，名次显示在图片角上
 */
public class HotGoodsAdapter extends BindingRecyclerViewAdapter<MallGoodsInfoBean> {

    public HotGoodsAdapter(ItemViewArg<MallGoodsInfoBean> arg) {
        super(arg);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MallGoodsInfoBean item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // The rank is the 1-based position, so position 0 shows "1". The view is made visible on
        // every bind of an ItemGoodsInfoBinding, so the rank shows whatever the layout's default
        // visibility is.
        if (binding instanceof ItemGoodsInfoBinding) {
            ((ItemGoodsInfoBinding) binding).rankTv.setVisibility(View.VISIBLE);
            ((ItemGoodsInfoBinding) binding).rankTv.setText(String.valueOf(position + 1));
        }
    }
}
