/*
 * Binds brand list rows in a RecyclerView grid, where each brand cell takes one column and the
 * empty or end-of-list row takes the full width. That row is given the click listener set through
 * setOnViewOnClickListener and a hint string from resources, using the context captured when rows
 * are created.
 */
package com.app.shanjiang.fashionshop.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ItemEmptyBrandBinding;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.listener.ViewOnClickListener;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

public class FashionBrandListAdapter extends BindingRecyclerViewAdapter<FashionBrandItemModel> {
    /**
     * Read when the empty row binds, so set it before that row is bound.
     */
    private ViewOnClickListener mViewOnClickListener;
    private Context mContext;
    public FashionBrandListAdapter(@NonNull ItemViewArg itemViewArg) {
        super(itemViewArg);
    }

    public void setOnViewOnClickListener(ViewOnClickListener viewOnClickListener){
        mViewOnClickListener = viewOnClickListener;
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        // Captured so the bind step can read string resources; it comes from the RecyclerView
        // parent.
        mContext = viewGroup.getContext();
        return DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, FashionBrandItemModel item) {
        // The base class binds the item first; the empty row then gets its extra variables.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Only the empty row gets the listener and the end-of-list hint; brand rows keep only the
        // base binding.
        if(binding instanceof ItemEmptyBrandBinding){
            ((ItemEmptyBrandBinding) binding).setListener(mViewOnClickListener);
            ((ItemEmptyBrandBinding) binding).setHint(mContext.getResources().getString(R.string.brand_list_end_hint));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes are set only for a GridLayoutManager; other layout managers are left as they
        // are.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = 0;
                    // A brand cell takes one column; the empty row and any unknown type take the
                    // whole row.
                    switch (getItemViewType(position)){
                        case R.layout.item_fashion_brand_list:
                            spanCount = 1;
                            break;
                        case R.layout.item_empty_brand:
                            spanCount = gridManager.getSpanCount();
                            break;
                        default:
                            spanCount = gridManager.getSpanCount();
                            break;
                    }
                    return spanCount;
                }
            });
        }
    }
}
