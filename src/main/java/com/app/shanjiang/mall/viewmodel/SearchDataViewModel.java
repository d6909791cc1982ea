/*
 * Shows keyword search results on the history-search screen. It reuses GoodsListViewModel for
 * paging, sorting and filtering, and supplies only the keyword-specific query strings. The
 * constructor binds the data layout's recycler in code with a two-column grid, then hands that
 * layout's views to initListViews. searchKeyword resets the filter state and shows the results,
 * while clearKeyword hides them and brings the history back. goodsQuery and attrQuery both read
 * keyword, so searchKeyword has to set it before any load.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.app.shanjiang.bindingconfig.BindingConfig;
import com.app.shanjiang.databinding.ActivityHistorySearchBinding;
import com.app.shanjiang.databinding.KeywordGoodsSpecialBinding;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

/**
 * 搜索结果：按关键字的商品列表，可排序、仅显示有货、筛选
 */
public class SearchDataViewModel extends GoodsListViewModel {
    private ActivityHistorySearchBinding binding;
    private KeywordGoodsSpecialBinding dataBinding;
    private String keyword;

    public SearchDataViewModel(ActivityHistorySearchBinding binding, Intent intent) {
        super(binding.getRoot().getContext(), intent);
        this.binding = binding;
        dataBinding = binding.dataLayout;
        // The choose bar shares the parent's chooseBarBean, so the parent's sort and filter state
        // shows up in this layout.
        dataBinding.setBean(chooseBarBean);
        setLayoutManager(LayoutManagers.grid(2, GridLayoutManager.VERTICAL, false));
        // The recycler sits in the included data layout and is bound here in code, so it only gets
        // the grid set just above if it is applied to it explicitly.
        BindingRecyclerViewAdapters.setLayoutManager(dataBinding.goodsSpecailRecycler, getLayoutManager());
        // The adapter class is named by a string, and items is the same list the parent fills on
        // each load.
        BindingRecyclerViewAdapters.setAdapter(dataBinding.goodsSpecailRecycler, BindingCollectionAdapters.toItemViewArg(getItemViews()), items,
                BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.mall.adapter.MallGoodsAdapter"),
                (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        BindingConfig.addOnItemClick(dataBinding.goodsSpecailRecycler, onItemClickListener);
        initListViews(dataBinding.goodsSpecialLayout, dataBinding.chooseType, dataBinding.itemDataList, dataBinding.mask,
                dataBinding.loading, dataBinding.searchNoDataLayout);
    }

    @Override
    protected String goodsQuery() {
        // Uri.encode percent-encodes the keyword, so spaces, & or Chinese text stay inside the one
        // keyword value.
        return "m=Search&a=goods&keyword=" + Uri.encode(keyword);
    }

    @Override
    protected String attrQuery() {
        return "m=Search&a=attr&keyword=" + Uri.encode(keyword);
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * 新的关键字：筛选条件清空，重新取筛选属性和第一页结果
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        // The previous keyword's filters are dropped, so both the attribute request and the first
        // page are sent without filters.
        mAttrFilter = "";
        dataFilters = null;
        mFilterDialog = null;
        // The attribute marker on the choose bar is reset to match the cleared filters.
        chooseBarBean.setAttributeSelected(false);
        binding.historyLayout.setVisibility(View.GONE);
        binding.keywordList.setVisibility(View.GONE);
        dataBinding.getRoot().setVisibility(View.VISIBLE);
        // Clearing before the reload keeps the old keyword's goods from showing under the new one.
        items.clear();
        // Both requests read the keyword that was just assigned, so the assignment must come
        // first.
        loadAttrTypeData();
        loadData(true);
    }

    /**
     * 清空输入框：收起结果，回到搜索历史
     */
    public void clearKeyword() {
        // The keyword is dropped along with the results, so the next search has to go through
        // searchKeyword.
        keyword = null;
        items.clear();
        dataBinding.getRoot().setVisibility(View.GONE);
        // Showing the history is left to the key view model held by the binding.
        binding.getKeyViewModel().visibleHistoryKeys();
    }

    /**
     * Makes the same loadData(true) call as searchKeyword, but keeps the current keyword, filters
     * and items.
     */
    public void refreshingData() {
        loadData(true);
    }
}
