/*
 * Builds the two-tab fashion shop screen: a pager holding CompeProductsFragment and
 * FashionFavFragment, titled from fashion_tab_arr, with a tab strip bound to that pager. It also
 * holds observable delete-button and selection flags, along with a current-fragment reference that
 * callers set and read; this class does not change any of them itself.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentFashionShopBinding;
import com.app.shanjiang.fashionshop.adapter.FashionTabAdapter;
import com.app.shanjiang.fashionshop.fragment.CompeProductsFragment;
import com.app.shanjiang.fashionshop.fragment.FashionFavFragment;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class FashionShopViewModel extends BaseViewModel {
	public static final int FASHION_FAV = 1005;
	private Fragment mFashionShopFragment;
	private Activity mActivity;
	private Fragment mCompeProductsFragment;
	private Fragment mFashionFavFragment;
	private Fragment mCurrentFragment;
	private FragmentFashionShopBinding mFashionShopBinding;
	private FragmentManager mFragmentManager;
	private ArrayList<Fragment> mFragmentList;
	/**
	 * Both flags are ObservableBoolean so data-bound views refresh when the setters change them.
	 */
	private ObservableBoolean mShowDeletaBt = new ObservableBoolean(false);
	private ObservableBoolean mIsSelect = new ObservableBoolean(false);

	public FashionShopViewModel(Activity activity, FragmentFashionShopBinding fashionShopBinding, FragmentManager fragmentManager) {
		mFashionShopBinding = fashionShopBinding;
		mFragmentManager = fragmentManager;
		mActivity = activity;
		initTable();
	}

	private void initTable() {
		String[] tab = MainApp.getAppInstance().getResources().getStringArray(R.array.fashion_tab_arr);
		mFragmentList = new ArrayList<>();
		mCompeProductsFragment = new CompeProductsFragment();
		mFashionFavFragment = new FashionFavFragment();
		// List order sets tab order and must line up with the titles in fashion_tab_arr.
		mFragmentList.add(mCompeProductsFragment);
		mFragmentList.add(mFashionFavFragment);
		FashionTabAdapter fashionTabAdapter = new FashionTabAdapter(mFragmentManager,mFragmentList,tab);
		mFashionShopBinding.fashionShopVp.setAdapter(fashionTabAdapter);
		mFashionShopBinding.fashionShopVp.setScroll(false);
		// Bound after setAdapter, so the strip attaches to a pager that already has its pages.
		mFashionShopBinding.fashionShopSt.setViewPager(mFashionShopBinding.fashionShopVp);
	}

	public List<Fragment> getFragmentList() {
		return mFragmentList;
	}

	public ObservableBoolean getShowDeletaBt() {
		return mShowDeletaBt;
	}

	public void setShowDeletaBt(boolean showDeletaBt) {
		mShowDeletaBt.set(showDeletaBt);
	}

	public ObservableBoolean getIsSelect() {
		return mIsSelect;
	}

	public void setIsSelect(boolean isSelect) {
		mIsSelect.set(isSelect);
	}

	public Fragment getCurrentFragment() {
		return mCurrentFragment;
	}

	public void setCurrentFragment(Fragment currentFragment) {
		mCurrentFragment = currentFragment;
	}
}
