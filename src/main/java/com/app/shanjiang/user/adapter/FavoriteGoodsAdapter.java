/*
 * Adapts a list of FavoriteGoodsTransBean items to a RecyclerView through the binding-collection
 * adapter. It adds two values to each favourite-goods item binding: a shared click listener and a
 * delete-mode flag. The flag is pushed into the binding in onBindViewHolder, before the superclass
 * binds the item. The listener is set in onBindBinding, after the superclass has bound the item
 * variable.
 */
package com.app.shanjiang.user.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.shanjiang.databinding.ItemFavoriteGoodsBinding;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.user.model.FavoriteGoodsTransBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

public class FavoriteGoodsAdapter extends BindingRecyclerViewAdapter<FavoriteGoodsTransBean> {

    private OnViewItemClickListener<FavoriteGoodsTransBean> mOnViewItemClickListener;

    /**
     * Delete-mode flag copied into each item at bind time; setDelete does not refresh the list, so
     * visible rows change only after the caller notifies the adapter.
     */
    private boolean delete;

    public FavoriteGoodsAdapter(@NonNull ItemViewArg<FavoriteGoodsTransBean> itemViewArg) {
        super(itemViewArg);

    }

    public OnViewItemClickListener<FavoriteGoodsTransBean> getOnViewItemClickListener() {
        return mOnViewItemClickListener;
    }

    public void setOnViewItemClickListener(@Nullable OnViewItemClickListener<FavoriteGoodsTransBean> onViewItemClickListener) {
        this.mOnViewItemClickListener = onViewItemClickListener;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        // attachToParent is false because the RecyclerView adds item views itself.
        return DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int brId, @LayoutRes int layoutRes, int position, FavoriteGoodsTransBean item) {
        super.onBindBinding(binding, brId, layoutRes, position, item);
        if (binding instanceof ItemFavoriteGoodsBinding) {
            // 15: item click listener variable id
            binding.setVariable(15, getOnViewItemClickListener());
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // getBinding returns null for a view without a binding; the instanceof check is then
        // false, so such rows get no delete flag.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding instanceof ItemFavoriteGoodsBinding) {
            ((ItemFavoriteGoodsBinding) binding).setDelete(delete);
        }
        super.onBindViewHolder(holder, position, payloads);
    }
}
