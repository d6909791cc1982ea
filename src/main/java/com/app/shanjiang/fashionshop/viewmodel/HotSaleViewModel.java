/*
 * Row model for item_brand_style lists; it only keeps the activity and the binding, loads no data,
 * and ignores item clicks.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.app.Activity;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentCompeProductsBinding;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

public class HotSaleViewModel extends BaseRecyclerViewModel {
	private Activity mActivity;
	private FragmentCompeProductsBinding mCompeproductsBinding;

	public HotSaleViewModel(Activity activity, FragmentCompeProductsBinding mCompeproductsBinding) {
		super(R.layout.item_brand_style);
		this.mCompeproductsBinding = mCompeproductsBinding;
		this.mActivity = activity;
	}

	@Override
	public void onItemClick(View view, int position, View item, Object data) {

	}
}
