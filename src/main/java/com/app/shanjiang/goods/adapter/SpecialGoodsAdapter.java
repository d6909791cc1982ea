/*
 * Data-binding RecyclerView adapter for special-offer goods. The library base class handles item
 * layouts and variable binding. This class only changes binding creation: each binding is inflated
 * as RecomGoodItemBinding and its market price text is struck through once. Both bind overrides
 * simply call the base class.
 */
package com.app.shanjiang.goods.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.shanjiang.databinding.RecomGoodItemBinding;
import com.app.shanjiang.model.SpecialGoodsResponce;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

public class SpecialGoodsAdapter extends BindingRecyclerViewAdapter<SpecialGoodsResponce.GoodData> {

    public SpecialGoodsAdapter(@NonNull ItemViewArg<SpecialGoodsResponce.GoodData> itemViewArg) {
        super(itemViewArg);
    }
    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        // The cast assumes every item layout generates RecomGoodItemBinding; passing false for
        // attach lets the RecyclerView add the view itself.
        RecomGoodItemBinding binding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again right after
        // it.
        binding.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.marketPrice.getPaint().setAntiAlias(true);
        return binding;
    }

    @Override
    public void onBindBinding(ViewDataBinding b, int variableId, @LayoutRes int layoutRes, int position, SpecialGoodsResponce.GoodData item) {
        // Binding the item variable is left entirely to the base class.
        super.onBindBinding(b, variableId, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
