/*
 * Specializes the shared goods list for one category: it reads the category id and title from the
 * launching Intent, supplies the category's goods and filter-attribute queries, and starts both
 * loads as soon as it is built. Paging, sorting, the in-stock toggle and the filter dialog all
 * come from GoodsListViewModel.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityClassifyGoodsBinding;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

/**
 * 分类商品列表：排序、仅显示有货、筛选
 */
public class ClassifyGoodsViewModel extends GoodsListViewModel {
    private String catId;
    private String title;

    public ClassifyGoodsViewModel(ActivityClassifyGoodsBinding binding, Intent intent) {
        super(binding.getRoot().getContext(), intent);
        catId = intent.getStringExtra("cat_id");
        title = intent.getStringExtra("title");
        // Two columns, scrolling vertically, not reversed.
        setLayoutManager(LayoutManagers.grid(2, GridLayoutManager.VERTICAL, false));
        binding.setBean(chooseBarBean);
        binding.titleLayout.btnAction.setVisibility(View.VISIBLE);
        binding.titleLayout.btnAction.setImageResource(R.drawable.shop_search);
        // initListViews must run before loadData, because the response handler ends refreshing on
        // refreshLayout and toggles emptyView, and both are only stored there.
        initListViews(binding.goodslistRefreshLayout, binding.chooseType, binding.sortList, binding.mask,
                binding.loading, binding.emptyLayout.emptyView);
        // Attributes load alongside the first page; until they arrive showDialog opens nothing.
        loadAttrTypeData();
        loadData(true);
    }

    @Override
    protected String goodsQuery() {
        // catId is appended unencoded: cat_id "12" gives "m=Mall&a=classifyGoods&cat_id=12", and a
        // missing extra gives "cat_id=null".
        return "m=Mall&a=classifyGoods&cat_id=" + catId;
    }

    /**
     * 分类的筛选属性
     */
    @Override
    protected String attrQuery() {
        return "m=Mall&a=classifyAttr&cat_id=" + catId;
    }

    public String getTitleName() {
        return title;
    }

    public void refreshingGoodsData() {
        // Reloads from page 1 with the current sort, stock and attribute settings.
        loadData(true);
    }
}
