/*
 * Lists the user's favourite brands, with loading and deleting handled by FashionFavViewModel.
 * Pull-to-refresh reloads through the view model, and load-more returns whatever the view model
 * reports. Tapping an item opens a delete dialog. An event-bus subscription reloads the list when
 * a REFRESH_FAV_DATA event arrives, and FashionShopFragment drives the delete-button state through
 * onDeteleBtClick.
 */
package com.app.shanjiang.fashionshop.fragment;

import android.os.Bundle;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentFashionFavBinding;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventCode;
import com.app.shanjiang.event.EventBusUtils;
import com.app.shanjiang.fashionshop.adapter.FashionFavAdapter;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.fashionshop.viewmodel.FashionFavViewModel;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.main.BindingBaseFragment;
import com.app.shanjiang.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FashionFavFragment extends BindingBaseFragment<FragmentFashionFavBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate, OnViewItemClickListener<FashionBrandItemModel> {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_fashion_fav;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new FashionFavViewModel(getActivity(), getBinding());
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);

        // The adapter on brandFavRv must already be a FashionFavAdapter when this runs.
        // Registering with the event bus here means resetFavData receives events from this point
        // on.
        getBinding().swipeRefreshLayout.setDelegate(this);
        ((FashionFavAdapter) getBinding().brandFavRv.getAdapter()).setOnViewItemClickListener(this);
        EventBusUtils.register(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The refreshLayout argument is never read, so callers such as FashionShopFragment can
        // pass null to force a reload.
        getBinding().getViewModel().loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The view model's boolean goes back to BGARefreshLayout, which uses it to decide whether
        // to show its loading-more state.
        return getBinding().getViewModel().loadMoreData();
    }

    @Override
    public void onItemViewClick(View v, FashionBrandItemModel item) {
        if (item != null) {
            // A tap never deletes directly. It only opens the confirmation dialog.
            getBinding().getViewModel().showDeleteDialog(item);
        }
    }

    /**
     * Runs on the main thread because it touches the binding. Only REFRESH_FAV_DATA triggers a
     * full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetFavData(Event event) {
        if (EventCode.REFRESH_FAV_DATA == event.getEventCode()) {
            getBinding().getViewModel().loadData(true);
        }
    }

    public void onDeteleBtClick(boolean showDetele) {
        // Called by FashionShopFragment with the toggled selection state, which is passed straight
        // to the view model.
        getBinding().getViewModel().showDeleteBt(showDetele);
    }
}
