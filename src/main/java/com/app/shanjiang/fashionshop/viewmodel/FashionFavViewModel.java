/*
 * Shows the user's paged list of favourited brands, removes a brand after a confirmation dialog,
 * and can switch a delete button on for every row. loadData fills items and stores the next page
 * the server reports, and loadMoreData continues while that value is positive. showDeleteDialog
 * leads to cancelFavorites, which drops the row locally only after the server confirms.
 * mShowDeleteBt is reapplied after each successful load, so newly loaded rows match the current
 * delete mode.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentFashionFavBinding;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.model.BrandFavModel;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.util.ToastUtils;
import com.app.shanjiang.util.UITool;
import com.app.shanjiang.view.RecycleViewDivider;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import org.apache.http.Header;

public class FashionFavViewModel extends BaseRecyclerViewModel<FashionBrandItemModel> {
	/**
	 * Starts at 0, but the constructor's refresh load sets it to 1 before the first request.
	 */
	private int mNextPage;
	private Activity mActivity;
	private FragmentFashionFavBinding mBinding;
	//是否显示删除按钮
    private boolean mShowDeleteBt;
	
	public FashionFavViewModel(Activity activity,FragmentFashionFavBinding binding) {
		super(R.layout.item_brand_fav);
		mBinding = binding;
		mActivity = activity;
		setRefreshLayout();
		// The first load is a refresh, so the no-data layout appears at once if the user has no
		// favourites.
		loadData(true);
	}

	/**
	 * 设置商品列表刷新控件
	 */
	public void setRefreshLayout() {
		// A thin 0.5dp line-colour divider between rows.
		setItemDecoration(new RecycleViewDivider(mActivity, RecyclerView.HORIZONTAL, UITool.dip2px(0.5f), mActivity.getResources().getColor(R.color.line_color),UITool.dip2px(123f)));
		BGASDJJRefreshViewHolder refreshViewHolder = new BGASDJJRefreshViewHolder(mActivity,true);
		mBinding.swipeRefreshLayout.setRefreshViewHolder(refreshViewHolder);
		mBinding.swipeRefreshLayout.setEnabled(true);
	}
	public void loadData(final boolean refresh){
		if(refresh)
			mNextPage=1;
		StringBuffer url=new StringBuffer();
		url.append(JsonRequest.HOST).append("m=Trend&a=TrendBrand");
		url.append("&nowpage="+mNextPage);
		JsonRequest.get(mActivity, url.toString(), new FastJsonHttpResponseHandler<BrandFavModel>
				(mActivity, BrandFavModel.class) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, BrandFavModel brandModel) {
				handleSuccess(statusCode, headers, brandModel);
			}

			public void handleSuccess(int statusCode, Header[] headers, final BrandFavModel brandModel) {
				if(refresh){
					mBinding.swipeRefreshLayout.endRefreshing();
					// On refresh the list is cleared before the success check, so a failed or
					// unsuccessful response leaves it empty.
					items.clear();
					// Runs before the success check on brandModel, so a null model shows the empty
					// layout during a refresh.
					if(brandModel==null || brandModel.getItems()==null || brandModel.getItems().isEmpty()){
						setEmptyLayout(true);
					}else{
						setEmptyLayout(false);
					}
				}else{
					mBinding.swipeRefreshLayout.endLoadingMore();
				}
				if(brandModel!=null&&brandModel.success()){
					mNextPage=brandModel.getNextPage();
					if(brandModel.getItems()!=null){
						items.addAll(brandModel.getItems());
					}
					// Newly added rows are created without the delete flag, so the current mode is
					// pushed to every row again.
					if(mShowDeleteBt){
						showDeleteBt(mShowDeleteBt);
					}
				}

			}
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				if(refresh){
					items.clear();
					mBinding.swipeRefreshLayout.endRefreshing();
				}else{
					mBinding.swipeRefreshLayout.endLoadingMore();
				}
			}
			@Override
			public void onFailureClick() {
				super.onFailureClick();
				// The retry tap reuses the current mNextPage instead of restarting at page 1.
				loadData(false);
			}
		});
	}
	/**
	 * 是否加载更多
	 * @return
	 */
	public boolean loadMoreData(){
		boolean needLoad=false;
		if(mNextPage>0){
			loadData(false);
			needLoad=true;
		}
		return needLoad;
	}

	/**
	 * 取消收藏品牌对话框
	 */
	public void showDeleteDialog(final FashionBrandItemModel item) {
		final Dialog dialog=new CustomDialog(mActivity, R.style.Theme_dialog);
		dialog.setContentView(R.layout.custom_dialog);
		TextView txtContent=(TextView) dialog.findViewById(R.id.txt_content);
		txtContent.setText(mActivity.getString(R.string.fav_brand_delete_hint));
		TextView txtCancel=(TextView) dialog.findViewById(R.id.btn_cancel);
		TextView txtSure=(TextView) dialog.findViewById(R.id.btn_sure);
		dialog.show();
		txtSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes right after the request is sent, without waiting for the
				// server's answer.
				cancelFavorites(item);
				dialog.dismiss();
			}
		});
		txtCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * 取消收藏
	 * @param item
	 */
    public void cancelFavorites(final FashionBrandItemModel item) {
        StringBuilder url = new StringBuilder(JsonRequest.HOST);
        url.append("m=Trend&a=brandCancel");
        // The brand is identified only by its id, for example "&brand_id=42".
        url.append("&brand_id=").append(item.getBrandId());
        JsonRequest.get(mActivity,url.toString(), new FastJsonHttpResponseHandler<BaseBean>(mActivity, BaseBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, BaseBean baseModel) {
                handleSuccess( statusCode, headers, baseModel);
            }

            public void handleSuccess(int statusCode, Header[] headers, BaseBean baseModel) {
                // A null response is ignored; a response reporting failure shows the server's
                // message and keeps the row.
                if(baseModel != null ) {
                    if(baseModel.success()){
                        items.remove(item);
						// Removing the last favourite shows the no-data layout without reloading.
						if(items==null || items.isEmpty()){
							setEmptyLayout(true);
						}
                    }else {
                        ToastUtils.showToast(baseModel.getMessage());
                    }
                }
            }
        });
    }


	@Override
	public void onItemClick(View view, int position, View item, FashionBrandItemModel data) {
		// Passes null as the brand style id, since favourites aren't tied to one style.
		BrandGoodsListActivity.start(mActivity, data.getBrandName(), data.getBrandId(), data.getBrandIcon(),null);
	}

	private void setEmptyLayout(boolean show){
		mBinding.noDataLayout.setVisibility(show?View.VISIBLE:View.GONE);
	}

    /**
     * Stores the mode so later loads can reapply it, then sets the flag on every row already
     * loaded.
     */
    public void showDeleteBt(boolean showDeleteBt) {
        mShowDeleteBt = showDeleteBt;
        for(int i = 0; i < items.size(); i++) {
            items.get(i).setShowDeleteBt(mShowDeleteBt);
        }
    }
}
