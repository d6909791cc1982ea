/*
 * Binds favorite brand rows in a RecyclerView. For ItemBrandFavBinding rows it also sets the
 * current item click listener into the layout, in addition to the base item binding.
 */
package com.app.shanjiang.fashionshop.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.shanjiang.databinding.ItemBrandFavBinding;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.listener.OnViewItemClickListener;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

@SuppressWarnings("unchecked")
public class FashionFavAdapter extends BindingRecyclerViewAdapter<FashionBrandItemModel> {

    /**
     * Read at bind time, so a listener set later reaches only rows bound after that.
     */
    private OnViewItemClickListener<FashionBrandItemModel> mOnViewItemClickListener;


    public OnViewItemClickListener<FashionBrandItemModel> getOnViewItemClickListener() {
        return mOnViewItemClickListener;
    }

    /**
     * Null is allowed and is passed into the layout as-is.
     */
    public void setOnViewItemClickListener(@Nullable OnViewItemClickListener<FashionBrandItemModel> onViewItemClickListener) {
        mOnViewItemClickListener = onViewItemClickListener;
    }

    public FashionFavAdapter(@NonNull ItemViewArg itemViewArg) {
        super(itemViewArg);

    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, FashionBrandItemModel item) {
        // The base class binds the item first, and the click listener variable is set afterwards.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Other binding types get only the base binding.
        if(binding instanceof ItemBrandFavBinding){
            // 15 is the generated binding variable id of the item click listener
            binding.setVariable(15,getOnViewItemClickListener());
        }

    }
}
