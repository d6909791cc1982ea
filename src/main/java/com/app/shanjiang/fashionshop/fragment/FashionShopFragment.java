/*
 * Hosts the fashion shop tabs in a ViewPager whose fragment list lives in FashionShopViewModel.
 * Page changes record the current fragment and toggle the delete button, which is shown only on
 * the FashionFavFragment tab. That tab also sends logged-out users to login with request code
 * FASHION_FAV. The delete button flips the view model's selection flag and forwards it to the
 * favourites fragment, and a successful login result refreshes that tab.
 */
package com.app.shanjiang.fashionshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentFashionShopBinding;
import com.app.shanjiang.fashionshop.viewmodel.FashionShopViewModel;
import com.app.shanjiang.main.BindingBaseFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.StatusBarUtils;
import com.app.shanjiang.viewmodel.BaseViewModel;

public class FashionShopFragment extends BindingBaseFragment<FragmentFashionShopBinding> implements ViewPager.OnPageChangeListener {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_fashion_shop;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The child fragment manager is passed so the pager's pages are managed as children of
        // this fragment.
        return new FashionShopViewModel(getActivity(), getBinding(), getChildFragmentManager());
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        getBinding().fashionShopVp.addOnPageChangeListener(this);
        StatusBarUtils.setStatusTitleBarHeight(getActivity(), getBinding().titleBarLayout);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.delete_bt:
                // The flag flips before the tab check, so it changes even on tabs that are not
                // favourites. For example, false becomes true, and on the favourites tab true is
                // then passed on.
                getBinding().getViewModel().setIsSelect(!getBinding().getViewModel().getIsSelect().get());
                // The tab strip's current index picks from the view model's fragment list, so the
                // two must stay in the same order.
                Fragment currentF = getBinding().getViewModel().getFragmentList().get(getBinding().fashionShopSt.getCurrentTab());
                if (currentF instanceof FashionFavFragment) {
                    ((FashionFavFragment)currentF).onDeteleBtClick(getBinding().getViewModel().getIsSelect().get());
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Skips the update when the view model or its fragment list is not set yet. Otherwise
        // position indexes the fragment list directly.
        if (getBinding().getViewModel() != null && getBinding().getViewModel().getFragmentList() != null) {
            Fragment fragment = getBinding().getViewModel().getFragmentList().get(position);
            getBinding().getViewModel().setCurrentFragment(fragment);
            if (fragment instanceof FashionFavFragment) {
                if (!Util.getLoginStatus(getContext())) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    loginIntent.putExtra("type", 1);
                    startActivityForResult(loginIntent, FashionShopViewModel.FASHION_FAV);
                }
                // The delete button is shown on the favourites tab whether or not the login screen
                // was opened.
                getBinding().getViewModel().setShowDeletaBt(true);
            } else {
                getBinding().getViewModel().setShowDeletaBt(false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful login with code FASHION_FAV, refreshes the favourites tab if that tab is
        // still the current one.
        if (getActivity().RESULT_OK == resultCode && FashionShopViewModel.FASHION_FAV == requestCode) {
            if (getBinding().getViewModel().getCurrentFragment() instanceof FashionFavFragment) {
                ((FashionFavFragment)getBinding().getViewModel().getCurrentFragment()).onBGARefreshLayoutBeginRefreshing(null);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
