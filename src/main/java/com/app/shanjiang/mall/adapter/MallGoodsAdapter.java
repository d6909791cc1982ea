package com.app.shanjiang.mall.adapter;

import com.app.shanjiang.mall.model.MallGoodsInfoBean;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * 商品列表（两列）的适配器，商品格子由 item_goods_info 的绑定填充
 */
public class MallGoodsAdapter extends BindingRecyclerViewAdapter<MallGoodsInfoBean> {

    /**
     * Adds nothing to the base adapter; the item layout and variable come from arg.
     */
    public MallGoodsAdapter(ItemViewArg<MallGoodsInfoBean> arg) {
        super(arg);
    }
}
