/*
 * Hosts the favourites list as a view pager with tabs, built through data binding. FavorViewModel
 * receives the binding, the fragment manager and the favor_type extra, and supplies the fragment
 * list. Back finishes the screen. The action controls tell the current tab's fragment to toggle
 * delete mode, and page changes tell the newly selected fragment to refresh its display.
 */
package com.app.shanjiang.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.main.frame.BaseFavorFragment;

/**
 * 我的收藏页面--聚赞列表
 */
public class FavorActivity extends SwipeBackBaseActivity  implements ViewPager.OnPageChangeListener,TitleBarListener{
	private ActivityFavorBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the extra is absent, a null type reaches the view model.
		FavorViewModel.FavorTypeEnume favorType = (FavorViewModel.FavorTypeEnume) getIntent().getSerializableExtra("favor_type");
		binding = DataBindingUtil.setContentView(this, R.layout.activity_favor);
		// Registered before the view model is created, so every later page change reaches
		// onPageSelected.
		binding.favorViewPager.setOnPageChangeListener(this);
		FavorViewModel favorViewModel = new FavorViewModel(this,binding,this.getSupportFragmentManager(),favorType);
		binding.setViewModel(favorViewModel);
		binding.setTitleBar(this);
		// Applies the bindings immediately rather than on the next frame.
		binding.executePendingBindings();
	}

	@Override
	public String getTitleName() {
		return getString(R.string.my_juzan);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.btn_back:
				finish();
				break;
			case R.id.btn_action:
			case R.id.text_action:
				((BaseFavorFragment)binding.getViewModel().getFragmentList().get(binding.favorTabLayout.getCurrentTab())).notifyDeleteStatusChange();
				break;
			default:
				break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// 页面选择发生变化,更新列表的显示
		if(binding.getViewModel()!=null&&binding.getViewModel().getFragmentList()!=null){
			((BaseFavorFragment)binding.getViewModel().getFragmentList().get(position)).notifyTabSelectChange();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
