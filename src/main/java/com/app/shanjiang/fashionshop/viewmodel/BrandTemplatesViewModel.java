/*
 * Shows a horizontal row of mall template items and opens the jump target of the tapped item.
 * setData replaces the row contents, flags the last item, and stores the context and event code.
 * onItemClick writes that event code onto the item before jumping, using the from-type and sex
 * given at construction. The static binding adapter sizes each item view with TemplatesView's
 * width and height for template type 6.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.HomeTypeItem6Binding;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;
import com.app.shanjiang.mall.model.MallTemplateItemBean;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.ui.UserDialogFragment;
import com.app.shanjiang.view.TemplatesView;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class BrandTemplatesViewModel extends
		BaseRecyclerViewModel<MallTemplateItemBean> {

	/**
	 * sex may be null; the trend home screen passes null together with the TREND from-type.
	 */
	public BrandTemplatesViewModel(JumpPageData.FromType fromType, UserDialogFragment.Sex sex) {
		super(R.layout.item_templates_brand);
		this.mFromType = fromType;
		this.sex = sex;
		setLayoutManager(LayoutManagers.linear(LinearLayout.HORIZONTAL, false));
	}

	private JumpPageData.FromType mFromType;
	private UserDialogFragment.Sex sex;
	private Context mContext;
	private HomeTypeItem6Binding mBrandTempBinding;
	private String mEventCode;

	public void setData(HomeTypeItem6Binding brandTempBinding,
			List<MallTemplateItemBean> brandItems, String eventCode) {
		mEventCode = eventCode;
		// Clearing first makes setData replace the row rather than append to it.
		items.clear();
		mContext = brandTempBinding.getRoot().getContext();
		mBrandTempBinding = brandTempBinding;
		if (brandItems != null && brandItems.size() > 0) {
			int lastIndex = brandItems.size() - 1;
			MallTemplateItemBean tempItem = brandItems.get(lastIndex);
			// Only the last item of a non-empty list is flagged as the last one.
			tempItem.setLastOne(true);
		}
		if (brandItems != null) {
			items.addAll(brandItems);
		}
	}

	@Override
	public void onItemClick(View view, int position, View v,
			MallTemplateItemBean item) {
		// A null item is ignored, so nothing is jumped to.
		if (item != null) {
			// The stored event code is written onto the item itself on every tap, just before the
			// jump data is built from it.
			item.setEventCode(mEventCode);
			CommJumpPage.JumpTo(mContext,
					MallTemplateFragment.pageData(item, mFromType, sex), null);
		}
	}

	@BindingAdapter("brand_image_params")
	public static void setBrandImageParams(View view, MallTemplateItemBean item) {
		// The view's parent must give LinearLayout params, otherwise this cast throws a
		// ClassCastException.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
		// Both size lookups use template type 6 and a null second argument, so each size depends
		// only on the item.
		layoutParams.width = TemplatesView.getIvWidth(6, null, item);
		layoutParams.height = TemplatesView.getIvHeight(6, null, item);
		view.setLayoutParams(layoutParams);
	}
}
