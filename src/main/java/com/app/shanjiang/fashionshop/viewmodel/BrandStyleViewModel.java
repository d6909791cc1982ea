/*
 * Fills one horizontal brand row for a brand style from a TrendBrandsModel. It shows at most ten
 * brand cells, plus a trailing "more" cell when the style has more brands than that. setData first
 * calls clearData, so the same view model can be filled again when its row is rebound. Tapping a
 * brand opens that brand's goods list. Tapping the footer cell, or pulling the row past its left
 * end, opens the full brand list for the style, using the context, style id and title that setData
 * saved.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ItemBrandStyleBinding;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.activity.FashionBrandListActivity;
import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.fashionshop.model.TrendBrandsModel;
import com.app.shanjiang.fashionshop.widget.PullLeftEndView;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class BrandStyleViewModel extends
		BaseRecyclerViewModel<BaseBinddingViewTypeModel<FashionBrandItemModel>>
		implements PullLeftEndView.onPullLeftEndListener {

	/**
	 * Maximum number of brand cells shown inline before the "more" cell is added.
	 */
	private final int FAPSHION_BRAND_LIMIT = 10;
	/**
	 * Row binding; clearData reads its pull view, so it must be set before clearData runs.
	 */
	private ItemBrandStyleBinding mBrandStyleBinding;
	private Context mContext;
	private String mBrandStyleId;
	private String mTitleName;
	private boolean mHasMore = false;

	public BrandStyleViewModel() {
		super(R.layout.item_fashion_brand_style);
		setLayoutManager(LayoutManagers.linear(LinearLayout.HORIZONTAL, false));
	}

	/**
	 * 设置ViewModel 数据
	 * @param brandStyleBinding
	 *            ViewModel 绑定View层控件
	 * @param trendBrandsModel
	 *            brandStyle 相关数据
	 */
	public void setData(ItemBrandStyleBinding brandStyleBinding,
			TrendBrandsModel trendBrandsModel) {
		// Assigned before clearData, because clearData dereferences this binding to detach the
		// pull listener.
		mBrandStyleBinding = brandStyleBinding;
		clearData ();
		mContext = brandStyleBinding.getRoot().getContext();
		mBrandStyleId = trendBrandsModel.getBrandStyleId();
		mTitleName = trendBrandsModel.getTitle();
		List<FashionBrandItemModel> brandItems = trendBrandsModel.getItems();
		if (brandItems != null && brandItems.size() > 0) {
			// The last-one flag goes on the last brand of the full list, not the last one shown.
			// With 12 brands, index 11 is flagged, but only indices 0 to 9 are displayed.
			int lastIndex = brandItems.size() - 1;
			FashionBrandItemModel tempItem = brandItems.get(lastIndex);
			tempItem.setLastOne(true);
		}
		int brandCount = brandItems == null ? 0 : brandItems.size();
		// With 12 brands limitNum is 10, with 4 brands it is 4, and with a null list it is 0, so
		// the loop never reads a null list.
		int limitNum = brandCount > FAPSHION_BRAND_LIMIT ? FAPSHION_BRAND_LIMIT
				: brandCount;
		for (int position = 0; position < limitNum; position ++){
			BaseBinddingViewTypeModel<FashionBrandItemModel> model = new BaseBinddingViewTypeModel<FashionBrandItemModel>(brandItems.get(position), R.layout.item_fashion_brand_style);
					items.add(model);
		}
		// True only when there are strictly more than ten brands; exactly ten brands show no
		// "more" cell.
		mHasMore = brandCount > FAPSHION_BRAND_LIMIT;
		if (mHasMore) {
			items.add(new BaseBinddingViewTypeModel<FashionBrandItemModel>(new FashionBrandItemModel(true), R.layout.item_more_brand));
			// The pull-left-end listener is registered only when a "more" cell exists; otherwise
			// it stays null from clearData.
			mBrandStyleBinding.pullLeftendview.setOnPullLeftEndListener(this);
		}
	}

	@Override
	public void onItemClick(View view, int position, View v,
			BaseBinddingViewTypeModel<FashionBrandItemModel> item) {
		// Footer taps go to the full brand list for the style. Any other tap opens that brand's
		// goods list with its name, id, icon and the style id.
		if (item.getData().isFootersModel()) {
			FashionBrandListActivity.start(mContext, mBrandStyleId, mTitleName);
		} else {
			BrandGoodsListActivity.start(mContext, item.getData().getBrandName(), item.getData().getBrandId(), item.getData().getBrandIcon(), mBrandStyleId);
		}
	}

	@Override
	public void onPullLeftEnd() {
		FashionBrandListActivity.start(mContext, mBrandStyleId, mTitleName);
	}

	public void clearData () {
		// Footers are removed and items cleared, and the pull listener is detached, so a row that
		// no longer has more brands does not react to pulls.
		removeFooters ();
		items.clear ();
		mBrandStyleBinding.pullLeftendview.setOnPullLeftEndListener(null);
	}
}
