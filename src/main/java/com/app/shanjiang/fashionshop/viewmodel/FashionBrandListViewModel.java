/*
 * Drives a paged two-column grid of the brands in one brand style, fetched from the server and
 * re-sorted from a drop-down in the title bar. The constructor styles the title-bar action text
 * and the grid, then asks for the first page. loadData builds the query from the shared mNextPage
 * and mSortType fields, and its success path replaces or extends the bound items list on the UI
 * thread. loadMoreData fetches again only while the server's next-page value is positive. Picking
 * a different sort entry stores its position and starts the refresh control.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFashionBrandListBinding;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.fashionshop.model.FashionBrandListModel;
import com.app.shanjiang.model.CommonFilterModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.ui.ThreadUtil;
import com.app.shanjiang.util.UITool;
import com.app.shanjiang.view.CommonPopSortWindow;
import com.app.shanjiang.view.RecycleViewDivider;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import org.apache.http.Header;

public class FashionBrandListViewModel extends BaseRecyclerViewModel<FashionBrandItemModel> {
	private Context mContext;
	/**
	 * Page to request next, starting at 1; it is overwritten by the server's next page after each
	 * successful load, and 0 means there are no more pages.
	 */
	private int mNextPage=1;
	private int mSortType=0; //0：默认，1：周销量，2：月销量 ,3:人气
	private CommonPopSortWindow mfilterPop;
	private ActivityFashionBrandListBinding mFashionBrandListBinding;
	private String mBrandStyleId;
	public FashionBrandListViewModel(ActivityFashionBrandListBinding binding, String brandStyleId) {
		super(R.layout.item_fashion_brand_list);
		this.mFashionBrandListBinding = binding;
		mContext=mFashionBrandListBinding.getRoot().getContext();
		mBrandStyleId = brandStyleId;
		initViews();
		// The first load goes down the load-more branch, so it ends load-more rather than
		// refreshing and leaves emptyBrandLayout untouched.
		loadData(false);
	}

	private void initViews() {
		mFashionBrandListBinding.titleBarInclude.textAction.setVisibility(View.VISIBLE);
		mFashionBrandListBinding.titleBarInclude.textAction.setTextSize(14);
		mFashionBrandListBinding.titleBarInclude.textAction.setText(mContext.getText(R.string.sort));
		mFashionBrandListBinding.titleBarInclude.textAction.setMaxEms(5);
		mFashionBrandListBinding.titleBarInclude.textAction.setMinLines(1);
		mFashionBrandListBinding.titleBarInclude.textAction.setEllipsize(TextUtils.TruncateAt.END);
		mFashionBrandListBinding.titleBarInclude.textAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_down_press, 0);
		mFashionBrandListBinding.titleBarInclude.textAction.setCompoundDrawablePadding(UITool.dip2px(8));
		// Two columns in vertical orientation (1 is the RecyclerView vertical constant), not
		// reversed.
		setLayoutManager(LayoutManagers.grid(2,1, false));
		setItemDecoration(new RecycleViewDivider(mContext, RecyclerView.VERTICAL, UITool.dip2px(12), ContextCompat.getColor(mContext, R.color.background)));
		setItemDecoration(new RecycleViewDivider(mContext, RecyclerView.HORIZONTAL, UITool.dip2px(5), ContextCompat.getColor(mContext, R.color.background)));
		BGASDJJRefreshViewHolder refreshViewHolder = new BGASDJJRefreshViewHolder(mContext, true);
		mFashionBrandListBinding.swipeRefreshLayout.setRefreshViewHolder(refreshViewHolder);
		mFashionBrandListBinding.swipeRefreshLayout.setEnabled(true);
	}

	public void loadData(final boolean refresh){
		// A refresh restarts at page 1; a load-more keeps the page the last success stored.
		if(refresh)
			mNextPage=1;
		StringBuffer url=new StringBuffer();
		// For example, sort type 2 on page 3 yields a query ending in "&sort_type=2&nowpage=3".
		url.append(JsonRequest.HOST)
				.append("m=Trend&a=TrendBrandItems")
				.append("&brand_style_id=" + mBrandStyleId)
				.append("&sort_type="+ ""+mSortType)
				.append("&nowpage="+ mNextPage);

		JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler<FashionBrandListModel>
				(mContext, FashionBrandListModel.class, items.size() == 0 ? mFashionBrandListBinding.loading : null) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, FashionBrandListModel model) {
				handleSuccess(statusCode,headers,model);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				// A failed refresh empties the grid, while a failed load-more keeps the rows
				// already shown.
				if(refresh){
					items.clear();
					mFashionBrandListBinding.swipeRefreshLayout.endRefreshing();
				}else{
					mFashionBrandListBinding.swipeRefreshLayout.endLoadingMore();
				}
			}

			public void handleSuccess(int statusCode, Header[] headers, final FashionBrandListModel model) {
				// The bound items list is changed inside a Runnable handed to
				// ThreadUtil.runInUIThread.
				ThreadUtil.runInUIThread(new Runnable() {

					@Override
					public void run() {
						if(refresh){
							mFashionBrandListBinding.swipeRefreshLayout.endRefreshing();
							items.clear();
							// The end-of-list footer is dropped before the page is rebuilt, so it
							// can't linger from an earlier sort.
							removeFooters();
							// Runs before the success check on model further down, so a null model
							// shows the empty layout during a refresh.
							if(model==null || model.getItems()==null || model.getItems().isEmpty()){
								mFashionBrandListBinding.emptyBrandLayout.setVisibility(View.VISIBLE);
							}else{
								mFashionBrandListBinding.emptyBrandLayout.setVisibility(View.GONE);
							}
						}else{
							mFashionBrandListBinding.swipeRefreshLayout.endLoadingMore();
						}
						if(model!=null&&model.success()){
							// The server's value decides paging; 0 stops loadMoreData from
							// requesting further pages.
							mNextPage=model.getNextPage();
							if(model.getItems()!=null){
								items.addAll(model.getItems());
							}
							// For example, if the last page returns nextPage 0, its items are
							// added and then the item_empty_brand footer; any positive value
							// removes that footer instead.
							if(mNextPage==0){
								addFooter(R.layout.item_empty_brand,new FashionBrandItemModel());
							}else{
								removeFooters();
							}
						}
					}
				});
			}
		});
	}

	public boolean loadMoreData(){
		boolean needLoad = false;
		// Returns false without a request once mNextPage is 0 or less, so the caller can stop its
		// load-more state.
		if(mNextPage > 0){
			loadData(false);
			needLoad = true;
		}
		return needLoad;
	}
	public void showFilter(){

		// A second tap while the menu is open closes it and restores the down arrow.
		if(mfilterPop != null && mfilterPop.isShowing()){
			mfilterPop.dismiss();
			mFashionBrandListBinding.titleBarInclude.textAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_down_press, 0);
		}else {
			// The menu is built once and reused, so the entry marked as chosen carries over
			// between openings.
			if (mfilterPop == null) {
				final String[] stringArray = mContext.getResources().getStringArray(R.array.brand_filter_arr);
				List<CommonFilterModel<String>> filters = new ArrayList<CommonFilterModel<String>>();
				for (int i = 0; i < stringArray.length; i++) {
					CommonFilterModel<String> filterModel = new CommonFilterModel<String>();
					filterModel.setData(stringArray[i]);
					if (i == 0) { //默认选中品牌排序
						filterModel.setChoose(true);
					}
					filters.add(filterModel);
				}
				mfilterPop = new CommonPopSortWindow<CommonFilterModel<String>>(mContext, filters, new CommonPopSortWindow.OnShowDataListener<CommonFilterModel<String>>() {
					@Override
					public String getShowData(CommonFilterModel<String> data) {
						return data.getData();
					}
				}, CommonPopSortWindow.ShowTemplet.BRAND_lIST);
				mfilterPop.setOnPopItemListener(new CommonPopSortWindow.OnPopItemListener<CommonFilterModel<String>>() {
					@Override
					public void onItemClick(int position, CommonFilterModel<String> item) {
						// The tapped position is used directly as the sort_type value, so the
						// order of brand_filter_arr must match the server's sort codes; tapping
						// the current sort does nothing.
						if(mSortType != position) {
							mSortType = position;
							mFashionBrandListBinding.titleBarInclude.textAction.setText(getShortSortTitle(item.getData()));
							mFashionBrandListBinding.titleBarInclude.textAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_down_press, 0);
							// Starts the refresh control; mSortType is already updated, so the
							// next request carries the new sort.
							mFashionBrandListBinding.swipeRefreshLayout.beginRefreshing();
						}
					}
				});
				mfilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						mFashionBrandListBinding.titleBarInclude.textAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_down_press, 0);
					}
				});
			}
			mfilterPop.showAsDropDown(mFashionBrandListBinding.titleBarInclude.btnAction);
			mFashionBrandListBinding.titleBarInclude.textAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_up_press, 0);
		}
	}

	@Override
	public void onItemClick(View view, int position, View item, FashionBrandItemModel data) {
		// Opens the brand's goods list and passes along this screen's brand style id.
		BrandGoodsListActivity.start(mContext, data.getBrandName(), data.getBrandId(), data.getBrandIcon(),mBrandStyleId);
	}

	/**
	 * Maps a full menu label to a short title-bar label by comparing it with entries 0 to 3 of
	 * brand_filter_arr. It returns "" when the menu hasn't been built yet or when nothing matches.
	 */
	public String getShortSortTitle(String sortTitle) {
		if (mfilterPop == null)
			return "";
		final String[] stringArray = mContext.getResources().getStringArray(R.array.brand_filter_arr);
		if (sortTitle.equals(stringArray[0])) {
			return mContext.getResources().getString(R.string.sort);
		} else if (sortTitle.equals(stringArray[1])) {
			return mContext.getResources().getString(R.string.week_sell);
		} else if (sortTitle.equals(stringArray[2])) {
			return mContext.getResources().getString(R.string.month_sell);
		} else if (sortTitle.equals(stringArray[3])) {
			return mContext.getResources().getString(R.string.popularity);
		}
		return "";
	}
}
