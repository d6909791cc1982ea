/*
 * RecyclerView adapter over BaseBinddingViewTypeModel items in which each item picks its own view
 * type instead of the adapter deciding from position. Layouts are inflated through
 * DataBindingUtil, and filling in the variables is left to the base class unchanged.
 */
package com.app.shanjiang.fashionshop.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

public class BrandStyleAdapter extends BindingRecyclerViewAdapter<BaseBinddingViewTypeModel> {

    public BrandStyleAdapter(@NonNull ItemViewArg itemViewArg) {
        super(itemViewArg);
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView adds item views itself; attaching here
        // would give the view a parent twice and throw.
        return DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, BaseBinddingViewTypeModel t) {
        super.onBindBinding(binding, variableId, layoutRes, position, t);
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        BaseBinddingViewTypeModel bindingAdapterItem = getAdapterItem(position);
        // getAdapterItem must return a non-null item for each position, or this call throws.
        return bindingAdapterItem.getViewType();
    }
}
