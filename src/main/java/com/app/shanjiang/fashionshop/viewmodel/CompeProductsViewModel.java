/*
 * Drives the trend home screen: a two-column grid mixing a banner, mall templates, brand-style
 * rows and a goods list, plus floating buttons that follow scrolling. The constructor sets up the
 * list and pull-to-refresh, then requests data. The response handler clears old rows on a full
 * load, and showData appends one typed row model per section, in server order. While scrolling, a
 * listener slides the floating buttons in once the last visible position passes 15 and out again
 * below it. It also shows a "position of total" count for the goods row near the bottom edge.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.FragmentCompeProductsBinding;
import com.app.shanjiang.fashionshop.adapter.BindingAdapterItem;
import com.app.shanjiang.fashionshop.adapter.CompeProductsAdapter;
import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;
import com.app.shanjiang.fashionshop.model.CompeProductsModel;
import com.app.shanjiang.fashionshop.model.TrendBrandsModel;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.mall.model.MallTemplateBean.MallGoodsItemBean.MallGoodsBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.ui.CustomClipLoading;
import com.app.shanjiang.view.NoAlphaItemAnimator;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import org.apache.http.Header;

public class CompeProductsViewModel extends
		BaseRecyclerViewModel<BindingAdapterItem> {
	private Activity mActivity;
	/**
	 * Whether the floating buttons are currently slid in, so each animation runs once per
	 * threshold crossing instead of on every scroll event.
	 */
	private boolean itemLoad = false;
	private FragmentCompeProductsBinding mCompeproductsBinding;

	public CompeProductsViewModel(Activity activity,
			FragmentCompeProductsBinding compeproductsBinding) {
		super(R.layout.goods_item);
		mCompeproductsBinding = compeproductsBinding;
		mActivity = activity;
		initViews();
		// The first load passes true, so any existing items are cleared before the response is
		// shown.
		loadData(true);
	}

	private void initViews() {
		// Runs 200 ms later on the main thread, after the first layout, because startFobAction
		// reads getTop and getHeight, which are zero before layout.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mCompeproductsBinding.getViewModel().startFobAction();
			}
		}, 200);
		mCompeproductsBinding.compeProductsRv
				.addOnScrollListener(new CompeProductsScrollListener());
		BGASDJJRefreshViewHolder refreshViewHolder = new BGASDJJRefreshViewHolder(
				mCompeproductsBinding.getRoot().getContext(), false);
		mCompeproductsBinding.swipeRefreshLayout
				.setRefreshViewHolder(refreshViewHolder);
		mCompeproductsBinding.swipeRefreshLayout.setEnabled(true);
		// Grid with two spans, vertical orientation, not reversed.
		setLayoutManager(LayoutManagers.grid(2, 1, false));
		mCompeproductsBinding.compeProductsRv.setHasFixedSize(true);
		mCompeproductsBinding.compeProductsRv.setItemAnimator(
                new NoAlphaItemAnimator());
	}

	/**
	 * 网络请求获取数据
	 */
	public void loadData(final boolean isLoading) {
		StringBuffer urlSb = new StringBuffer();
		urlSb.append(JsonRequest.HOST).append("m=Trend&a=TrendHome");
		// The full-screen loading view is used only while the list is empty; refreshes of a filled
		// list pass null and show no loading view.
		CustomClipLoading loading = items.size() == 0 ? mCompeproductsBinding.loading
				: null;
		JsonRequest.get(mActivity, urlSb.toString(),
				new FastJsonHttpResponseHandler(mActivity,
						CompeProductsModel.class,
						loading) {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							Object responseObject) {
						onModelLoaded(statusCode, headers,
								(CompeProductsModel) responseObject);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseMsg, Throwable t) {
						super.onFailure(statusCode, headers, responseMsg, t);
						// On failure all rows are dropped and the pull-to-refresh indicator is
						// stopped.
						items.clear();
						mCompeproductsBinding.swipeRefreshLayout
								.endRefreshing();
					}

					public void onModelLoaded(int statusCode, Header[] headers,
							CompeProductsModel responseData) {
						// The refresh indicator is ended first, whatever the response turns out to
						// be.
						mCompeproductsBinding.swipeRefreshLayout
								.endRefreshing();
						// A full load replaces the rows, while false keeps the existing rows and
						// appends the new ones after them.
						if (isLoading) {
							items.clear();
						}
						if (responseData != null && responseData.success()) {
							showData(responseData);
							// The loading view is marked complete only after a successful response
							// has been shown.
							mCompeproductsBinding.loading.loadingCompleted();
						}
					}
				});
	}

	private void showData(CompeProductsModel responseData) {

		// The banner ratio is handed to the adapter before the banner row is added. This requires
		// the list's adapter to be a CompeProductsAdapter.
		if (responseData.getBanners() != null
				&& responseData.getBanners().size() > 0) {
			((CompeProductsAdapter) mCompeproductsBinding.compeProductsRv
					.getAdapter()).setBannerRatio(responseData.getBannerRatio());
			items.add(new BaseBinddingViewTypeModel(responseData
					.getBanners(), R.layout.item_fashion_banner));
		}
		if (responseData.getTemplates() != null) {
			for (MallTemplateBean.MallTemplates temType : responseData
					.getTemplates()) {
				// Template types 0 to 6 map to home_type_item through home_type_item6; any other
				// type is skipped without a row.
				switch (temType.getTType()) {
				case 0:
					items.add(new BaseBinddingViewTypeModel(temType,
							R.layout.home_type_item));
					break;
				case 1:
					items.add(new BaseBinddingViewTypeModel(temType,
							R.layout.home_type_item1));
					break;
				case 2:
					items.add(new BaseBinddingViewTypeModel(temType,
							R.layout.home_type_item2));
					break;
				case 3:
					items.add(new BaseBinddingViewTypeModel(temType,
							R.layout.home_type_item3));
					break;
				case 4:
					items.add(new BaseBinddingViewTypeModel(temType,
							R.layout.home_type_item4));
					break;
				case 5:
					items.add(new BaseBinddingViewTypeModel(temType,
							R.layout.home_type_item5));
					break;
				case 6:
					// Type 6 rows get their own horizontal template view model, with the TREND
					// from-type and no sex.
					temType.setBrandTempViewModel(new BrandTemplatesViewModel(
							JumpPageData.FromType.TREND, null));
					items.add(new BaseBinddingViewTypeModel(temType,
							R.layout.home_type_item6));
					break;
				default:
					break;
				}
			}
		}
		List<TrendBrandsModel> trendBrands = responseData.getTrendBrands();
		for (TrendBrandsModel trendBrandsModel : trendBrands) {

			// Each brand style gets a fresh BrandStyleViewModel, which fills itself when its row
			// is bound.
			trendBrandsModel.setViewModel(new BrandStyleViewModel());
			items.add(new BaseBinddingViewTypeModel(trendBrandsModel,
					R.layout.item_brand_style));

		}
		/** 商品列表 */
		if (responseData.getGoodsList() != null) {
			responseData.getGoodsList().setFaShionShop(true);
			items.add(new BaseBinddingViewTypeModel(
					responseData.getGoodsList(), R.layout.mall_type_title));
			// The goods title row has just been added, so this size is the adapter index of the
			// first goods row. For example, a banner, two templates, one brand row and the title
			// make 5 rows, so every goods item stores 5.
			int itemPostion = items.size();
			for (MallGoodsBean goodsBean : responseData
					.getGoodsList().getItems()) {
				goodsBean.setPosition(itemPostion);
				// Each goods item also stores the total goods count, which the floating counter
				// shows as its total.
				goodsBean.setGoodsTotal(responseData.getGoodsList().getItems()
						.size());
				items.add(new BaseBinddingViewTypeModel(
						goodsBean, R.layout.goods_item));
			}
		}
	}

	@Override
	public void onItemClick(View view, int position, View v,
			BindingAdapterItem item) {
	}

	/**
	 * 浮动按钮初始位置
	 */
	public void startFobAction() {
		// The list-top action's top edge is the base offset. The like button is moved down by that
		// much, and the list-top button and index bubble by that plus twice the list-top button's
		// height and bottom margin. With a top of 100, height 40 and margin 10, the like button
		// moves by 100 and the other two by 200.
		final int cYHeadLine = mCompeproductsBinding.floatingActionIc.listTopAcion
				.getTop();
		int listTopButtonHeight = mCompeproductsBinding.floatingActionIc.listTopBtn
				.getHeight()
				+ getMarginBottom(mCompeproductsBinding.floatingActionIc.listTopBtn);
		ViewHelper.setTranslationY(
				mCompeproductsBinding.floatingActionIc.likeBtn, cYHeadLine);
		ViewHelper
				.setTranslationY(
						mCompeproductsBinding.floatingActionIc.listTopBtn,
						(listTopButtonHeight * 2)
								+ cYHeadLine);
		ViewHelper.setTranslationY(
				mCompeproductsBinding.floatingActionIc.gsGridviewIndexRelay,
				cYHeadLine + (listTopButtonHeight * 2));
	}

	private int getMarginBottom(View view) {
		// Returns 0 when the view's layout params carry no margins.
		int marginBottom = 0;
		final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
		}
		return marginBottom;
	}

	private void listNumber(boolean show, View myView) {
		// Showing animates back to translation 0; hiding moves the view down by its own height
		// plus its bottom margin.
		int to = show ? 0 : myView.getHeight() + getMarginBottom(myView);
		ViewPropertyAnimator.animate(myView)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.setDuration(200).translationY(to);
	}

	private void listNumber(boolean show, View myView, View likeBtn) {
		// The hide distance comes from the third view; callers pass the list-top button, so the
		// index bubble moves by that button's height and margin.
		int to = show ? 0 : likeBtn.getHeight() + getMarginBottom(likeBtn);
		ViewPropertyAnimator.animate(myView)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.setDuration(200).translationY(to);
	}

	/**
	 * 收藏按钮显示/隐藏动画
	 */
	private void myLike(boolean show, View myView, View gsGridNum) {
		// Same as listNumber, but the like button is pushed down by the list-top button's height
		// and margin.
		int to = show ? 0 : gsGridNum.getHeight() + getMarginBottom(gsGridNum);
		ViewPropertyAnimator.animate(myView)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.setDuration(200).translationY(to);
	}

	private class CompeProductsScrollListener extends
			RecyclerView.OnScrollListener {
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			GridLayoutManager linear = (GridLayoutManager) mCompeproductsBinding.compeProductsRv
					.getLayoutManager();
			// Last visible adapter position, which drives both the button animation and the goods
			// counter.
			int nItemPostion = linear.findLastVisibleItemPosition();

			// Positions above 15 slide the buttons in and 15 or less slides them out; itemLoad
			// limits each to one run per crossing.
			if (nItemPostion > 15) {
				if (!itemLoad) {
					itemLoad = true;
					myLike(
							true,
							mCompeproductsBinding.floatingActionIc.likeBtn,
							mCompeproductsBinding.floatingActionIc.listTopBtn);
					listNumber(true,
							mCompeproductsBinding.floatingActionIc.listTopBtn);
					listNumber(
							true,
							mCompeproductsBinding.floatingActionIc.gsGridviewIndexRelay,
							mCompeproductsBinding.floatingActionIc.listTopBtn);
				}
			} else {
				if (itemLoad) {
					itemLoad = false;
					myLike(
							false,
							mCompeproductsBinding.floatingActionIc.likeBtn,
							mCompeproductsBinding.floatingActionIc.listTopBtn);
					listNumber(false,
							mCompeproductsBinding.floatingActionIc.listTopBtn);
					listNumber(
							false,
							mCompeproductsBinding.floatingActionIc.gsGridviewIndexRelay,
							mCompeproductsBinding.floatingActionIc.listTopBtn);
				}
			}
			// The goods counter is updated on every scroll event, whether or not the buttons
			// moved.
			updateGoodsPostionValue(nItemPostion);
		}

		@Override
		public void onScrollStateChanged(RecyclerView view, int scrollState) {
			// When scrolling stops, the counter bubble is hidden and the list-top button is shown
			// again.
			if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
				mCompeproductsBinding.floatingActionIc.gsGridviewIndexRelay
						.setVisibility(View.GONE);
				mCompeproductsBinding.floatingActionIc.listTopBtn
						.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * 设置商品位置信息
	 */
	private void updateGoodsPostionValue(int postion) {
		// Position 0 is ignored. Otherwise the row just before the last visible one is inspected.
		if (postion > 0) {
			BaseBinddingViewTypeModel item = ((CompeProductsAdapter) mCompeproductsBinding.compeProductsRv
					.getAdapter()).getAdapterItem(postion - 1);
			if (item != null
					&& item.getData() instanceof MallGoodsBean) {
				// Every goods row stores the index of the first goods row. If that index is 5 and
				// the last visible position is 12, row 11 is a goods row and the counter shows 12
				// - 5 = 7, since rows 5 through 11 are seven goods.
				int realGoodsPostion = postion
						- ((MallGoodsBean) item.getData()).getPosition();
				mCompeproductsBinding.floatingActionIc.gsGridviewIndexText
						.setText(String.valueOf(realGoodsPostion));
				mCompeproductsBinding.floatingActionIc.gsGridviewTotalText
						.setText(String
								.valueOf(((MallGoodsBean) item.getData())
										.getGoodsTotal()));
				mCompeproductsBinding.floatingActionIc.gsGridviewIndexRelay
						.setVisibility(View.VISIBLE);
				mCompeproductsBinding.floatingActionIc.listTopBtn
						.setVisibility(View.GONE);
			} else {
				// Any non-goods row there hides the counter and brings back the list-top button.
				mCompeproductsBinding.floatingActionIc.gsGridviewIndexRelay
						.setVisibility(View.GONE);
				mCompeproductsBinding.floatingActionIc.listTopBtn
						.setVisibility(View.VISIBLE);
			}
		}
	}
}
