/*
 * Shows the user's favorited goods inside a host screen by inflating its layout through data
 * binding and handing both the host's binding and its own to a FavoriteGoodsViewModel, which holds
 * the list logic. The host drives it through notifyDeleteStatusChange and notifyTabSelectChange,
 * and both are forwarded to that view model. A click on an item opens the view model's delete
 * dialog. A click on the look-goods view sends the app back to its home screen.
 */
package com.app.shanjiang.user.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.databinding.FragmentFavoriteGoodsBinding;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.frame.BaseFavorFragment;
import com.app.shanjiang.user.adapter.FavoriteGoodsAdapter;
import com.app.shanjiang.user.model.FavoriteGoodsTransBean;
import com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel;
import com.app.shanjiang.view.NoAlphaItemAnimator;

public class FavoriteGoodsFragment extends BaseFavorFragment implements OnViewItemClickListener<FavoriteGoodsTransBean>, ViewOnClickListener {

    /**
     * Set in onCreateView, so the notify methods and the click handlers must not run before the
     * view is created.
     */
    private FragmentFavoriteGoodsBinding binding;
    private ActivityFavorBinding parentBinding;

    /**
     * Leaves parentBinding null, and that null is passed to the view model in onCreateView.
     */
    public FavoriteGoodsFragment() {
    }

    public FavoriteGoodsFragment(ActivityFavorBinding parentBinding) {
        this.parentBinding = parentBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_goods, container, false);
        // executePendingBindings applies the binding expressions now instead of at the next frame,
        // so values set by the layout are in place before initListener reads the list.
        binding.setViewModel(new FavoriteGoodsViewModel(parentBinding, binding));
        binding.executePendingBindings();
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        ((FavoriteGoodsAdapter) binding.goodsRecyler.getAdapter()).setOnViewItemClickListener(this);
        binding.goodsRecyler.setHasFixedSize(true);
        binding.goodsRecyler.setItemAnimator(new NoAlphaItemAnimator());
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first, and only look_goods_tv is handled here. Any other
        // id falls through unchanged.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.look_goods_tv:
                MainApp.getAppInstance().goHome();
                break;
        }
    }

    @Override
    public void notifyDeleteStatusChange() {
        binding.getViewModel().deleteAction();
    }

    @Override
    public void notifyTabSelectChange() {
        binding.getViewModel().notifyTabSelectChange();
    }

    @Override
    public void onItemViewClick(View view, FavoriteGoodsTransBean data) {
        // A click that carries no item is ignored.
        if (data != null) {
            binding.getViewModel().showDeleteDialog(data);
        }
    }

}
