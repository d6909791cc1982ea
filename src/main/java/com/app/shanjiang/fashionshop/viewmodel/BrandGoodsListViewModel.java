/*
 * Backs a brand's goods screen: it loads a paged, filterable two-column goods grid, the brand's
 * follow state and header image, and the brand's filter attributes, and it drives a floating
 * position indicator. The constructor binds the choose-bar bean and then starts the attribute
 * request, whose success triggers the scene view model's own load. loadData builds one query from
 * the shared filter fields (scene, attribute, price, stock, sort, page), and the sort popup,
 * filter dialog and stock toggle change those fields and then call the refresh layout's
 * beginRefreshing. mNextPage carries paging state between loadData and loadMoreData, and the
 * scroll listener uses items and mItemLoad to slide the indicator views in and out.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityBrandGoodsBinding;
import com.app.shanjiang.fashionshop.model.BrandFilterModel;
import com.app.shanjiang.fashionshop.model.GoodsSortModel;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.main.FavorActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.mall.dialog.GoodsFilterDialog;
import com.app.shanjiang.mall.model.AttributeTypeBean;
import com.app.shanjiang.mall.model.GoodsSelectedAttributeBean;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.CommonFilterModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.ui.ThreadUtil;
import com.app.shanjiang.view.CommonPopSortWindow;
import com.app.shanjiang.view.NoAlphaItemAnimator;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import org.apache.http.Header;

public class BrandGoodsListViewModel extends BaseRecyclerViewModel<MallGoodsInfoBean> {

    private Context mContext;
    private String mBrandId;
    /**
     * Scene, style and attribute filters start empty; scene, attribute type and attribute id are
     * always sent in the query even when empty, while style is sent only when non-empty.
     */
    private String mSceneId = "";
    private String mBrandStyleId = "";
    private String mAttrType = "";
    private String mAttrTypeId = "";
    /**
     * Price bounds stay null until the filter dialog sets them and are appended to the query only
     * when non-empty.
     */
    private String mMinimumPrice;
    private String mHighestPrice;
    /**
     * Next page to request: reset to 1 on refresh, then replaced by the server's value after each
     * successful response; loadMoreData stops once it is zero or below.
     */
    private int mNextPage = 1;
    /**
     * Index of the chosen sort popup entry, sent as sort_type; 0 is the first entry, which is
     * preselected.
     */
    private int mSortType = 0;
    private ActivityBrandGoodsBinding mBinding;
    private ClassifyGoodsViewModel.ChooseBarBean chooseBarBean;
    private CommonPopSortWindow mSortPop;
    private List<AttributeTypeBean> attributeDatas;
    private GoodsFilterDialog mFilterDialog;
    /**
     * 列表滚动超过15项后位置指示是否已移入显示
     **/
    private boolean mItemLoad = false;
    /**
     * Header image URL taken from each goods-list response; views observe it through
     * getHeardImageUrl.
     */
    private ObservableField<String> mheardImageUrl = new ObservableField<>();
    private String mBrandPic;
    /**
     * Follow state: set from each goods-list response and flipped by a successful likeBrand call;
     * it picks both the title icon and the like endpoint.
     */
    private boolean isLike;

    /**
     * The choose-bar bean is created and bound before initViews so the filter bar has its state
     * from the start; the attribute request is sent last, once the views are set up.
     */
    public BrandGoodsListViewModel(ActivityBrandGoodsBinding binding, String brandId, String brandpic, String brandstyleid) {
        super(R.layout.item_goods_info);
        this.mBinding = binding;
        mContext = mBinding.getRoot().getContext();
        this.mBrandId = brandId;
        this.mBrandPic = brandpic;
        this.mBrandStyleId = brandstyleid;
        chooseBarBean = new ClassifyGoodsViewModel.ChooseBarBean();
        mBinding.setBean(chooseBarBean);
        initViews();
        loadAttrTypeData();
    }

    private void initViews() {

        // Views report 0 for getTop and getHeight until they are laid out, so the indicator
        // offsets are read 200 ms later, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startFobAction();
            }
        }, 200);
        setRefreshLayout();

        mBinding.indexLayoutIc.gsFootprint.setVisibility(View.VISIBLE);
        mBinding.indexLayoutIc.gsGridviewIndexRelay.setVisibility(View.VISIBLE);

        // Two columns with vertical scrolling; the scroll listener casts the layout manager to
        // GridLayoutManager, so it must stay a grid.
        setLayoutManager(LayoutManagers.grid(2, GridLayoutManager.VERTICAL, false));
        mBinding.specGoodsRv.setHasFixedSize(true);
        mBinding.specGoodsRv.setItemAnimator(new NoAlphaItemAnimator());
        mBinding.specGoodsRv.addOnScrollListener(new RecyclerViewOnScrollListener());

        mBinding.brandGoodsFilterInclude.chooseType.setChecked(true, true);
        mBinding.brandGoodsFilterInclude.chooseType.setText(mContext.getResources().getString(R.string.default_sort));
    }

    public void setRefreshLayout() {
        BGASDJJRefreshViewHolder refreshViewHolder = new BGASDJJRefreshViewHolder(mContext, true);
        mBinding.swipeRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBinding.swipeRefreshLayout.setEnabled(true);
    }

    /**
     * A refresh restarts at page 1; a load-more reuses the page the last success stored. Success
     * and failure handling differ by isRefresh: a refresh replaces items, a load-more appends to
     * them.
     */
    public void loadData(final boolean isRefresh) {
        if (isRefresh) mNextPage = 1;
        StringBuffer stringBuffer = new StringBuffer();
        // Values are appended as they are, with no URL encoding, so ids and prices must already be
        // query-safe.
        stringBuffer.append(JsonRequest.HOST).append("m=Trend&a=TrendGoodsList")
                .append("&brand_id=" + mBrandId)
                .append("&scene_id=" + mSceneId)
                .append("&attr_type=" + mAttrType)
                .append("&attr_type_id=" + mAttrTypeId)
                .append("&show_stock=" + (chooseBarBean.isShowStock() ? "1" : "0"))
                .append("&sort_type=" + mSortType)
                .append("&nowpage=" + mNextPage);
        if (!TextUtils.isEmpty(mMinimumPrice)) {
            stringBuffer.append("&minimum_price=").append(mMinimumPrice);
        }
        if (!TextUtils.isEmpty(mHighestPrice)) {
            stringBuffer.append("&highest_price=").append(mHighestPrice);
        }
        if (!TextUtils.isEmpty(mBrandStyleId)) {
            stringBuffer.append("&brand_style_id=" + mBrandStyleId);
        }

        JsonRequest.get(mContext, stringBuffer.toString(), new FastJsonHttpResponseHandler(mContext, MallGoodsListBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object object) {
                handleGoodsListResponse(statusCode, headers, (MallGoodsListBean) object);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseData, Throwable error) {
                // A failed refresh empties the list; a failed load-more keeps items and mNextPage,
                // so the next load-more asks for the same page again.
                super.onFailure(statusCode, headers, responseData, error);
                if (isRefresh) {
                    items.clear();
                    mBinding.swipeRefreshLayout.endRefreshing();
                } else {
                    mBinding.swipeRefreshLayout.endLoadingMore();
                }
            }

            public void handleGoodsListResponse(int statusCode, Header[] headers, final MallGoodsListBean bean) {
                // The follow button is shown after any successful reply, even one with a null
                // bean, and the icon is refreshed from isLike.
                mBinding.titleBarInclude.btnAction.setVisibility(View.VISIBLE);
                if (bean != null) {
                    isLike = bean.isFollow();
                    mheardImageUrl.set(bean.getHeardImageUrl());
                }
                updataLikeStatus();

                ThreadUtil.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // On refresh, items are cleared before the new page is added, so page 1
                        // replaces the old list instead of growing it. The empty view shows for a
                        // null bean or an empty goods list, even when the reply is not a success.
                        if (isRefresh) {
                            mBinding.swipeRefreshLayout.endRefreshing();
                            items.clear();
                            if (bean != null) mBinding.titleBarInclude.titleTv.setText(bean.getTitle());
                            if (bean == null || bean.getGoodsList() == null || bean.getGoodsList().isEmpty()) {
                                mBinding.emptyBrandGoodsLayout.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.emptyBrandGoodsLayout.emptyView.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.swipeRefreshLayout.endLoadingMore();
                        }
                        // An unsuccessful reply leaves mNextPage and the list as they are; only
                        // the spinner states above have been reset.
                        if (bean == null || !bean.success()) {
                            return;
                        }
                        // The server drives paging, so a value of 0 or less here stops
                        // loadMoreData from sending more requests.
                        mNextPage = bean.getNextPage();
                        if (bean.getGoodsList() != null) {
                            items.addAll(bean.getGoodsList());
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns whether a request was sent: with mNextPage at 3 it loads page 3 and returns true,
     * with 0 it returns false and sends nothing.
     */
    public boolean loadMoreData() {
        if (mNextPage > 0) {
            loadData(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Toggles the sort popup: a second tap while it shows only dismisses it. The popup is built
     * once from the two string arrays, which are matched by index, so sort_items must be no longer
     * than sort_titles.
     */
    public void showSortPop() {
        if (mSortPop != null && mSortPop.isShowing()) {
            mSortPop.dismiss();
            mBinding.brandGoodsFilterInclude.chooseType.setChecked(true, true);
        } else {
            if (mSortPop == null) {
                String[] arrItems = mContext.getResources().getStringArray(R.array.sort_items);
                String[] arrTitles = mContext.getResources().getStringArray(R.array.sort_titles);
                List<CommonFilterModel<GoodsSortModel>> datas = new ArrayList<>();
                for (int i = 0; i < arrItems.length; i++) {
                    CommonFilterModel<GoodsSortModel> classifyModel = new CommonFilterModel<GoodsSortModel>();
                    classifyModel.setData(new GoodsSortModel(arrTitles[i], arrItems[i]));
                    // Entry 0 starts chosen, matching the initial mSortType of 0.
                    if (i == 0) classifyModel.setChoose(true);
                    datas.add(classifyModel);
                }
                mSortPop = new CommonPopSortWindow<CommonFilterModel<GoodsSortModel>>(mContext, datas, new CommonPopSortWindow.OnShowDataListener<CommonFilterModel<GoodsSortModel>>() {
                    @Override
                    public String getShowData(CommonFilterModel<GoodsSortModel> mCommonFilterModel) {
                        return mCommonFilterModel.getData().getSortDesc();
                    }
                }, CommonPopSortWindow.ShowTemplet.GOODS_LIST);
                mSortPop.setOnPopItemListener(new CommonPopSortWindow.OnPopItemListener<CommonFilterModel<GoodsSortModel>>() {
                    @Override
                    public void onItemClick(int position, CommonFilterModel<GoodsSortModel> commonFilterModel) {
                        // Picking the current sort does nothing; a new position is stored and the
                        // refresh layout's beginRefreshing is called, e.g. picking position 2 from
                        // 0 sets mSortType to 2.
                        if (mSortType != position) {
                            mSortType = position;
                            mBinding.brandGoodsFilterInclude.chooseType.setChecked(true, true);
                            mBinding.brandGoodsFilterInclude.chooseType.setText(commonFilterModel.getData().getSortName());
                            mBinding.swipeRefreshLayout.beginRefreshing();
                        }
                    }
                });
                mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBinding.brandGoodsFilterInclude.chooseType.setChecked(true, true);
                    }
                });
            }
            mSortPop.showAsDropDown(mBinding.brandGoodsFilterInclude.chooseType, 0, 1);
            // The chooser is marked unchecked while the popup is open; the dismiss listener and
            // the item click mark it checked again.
            mBinding.brandGoodsFilterInclude.chooseType.setChecked(true, false);
        }
    }

    @Override
    public void onItemClick(View view, int position, View v, MallGoodsInfoBean mallGoodsInfoBean) {
        if (mallGoodsInfoBean != null) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("GoodsDetailActivity_gsId", mallGoodsInfoBean.getGoodsId());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        }
    }

    /**
     * 获取品牌筛选属性
     */
    public void loadAttrTypeData() {
        StringBuilder stringBuilder = new StringBuilder(JsonRequest.HOST);
        stringBuilder.append("m=Trend&a=TrendTypeSelection");
        stringBuilder.append("&brand_id=").append(mBrandId);

        // The loading view is passed to the handler here, unlike the other requests, and
        // onFailureClick resends the same request.
        JsonRequest.get(mContext, stringBuilder.toString(), new FastJsonHttpResponseHandler(mContext, BrandFilterModel.class, mBinding.loading) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object object) {
                handleAttrTypeResponse(statusCode, headers, (BrandFilterModel) object);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseData, Throwable error) {
                super.onFailure(statusCode, headers, responseData, error);
            }

            public void handleAttrTypeResponse(int statusCode, Header[] headers, BrandFilterModel brandFilterModel) {
                if (brandFilterModel == null || !brandFilterModel.success()) {
                    return;
                }
                // Stores the attributes for showFilterDialog; the scene view model loads only
                // after this success, so scene data waits on the attributes.
                attributeDatas = brandFilterModel.getAttributes();
                mBinding.getSceneViewModel().loadData();
            }

            @Override
            public void onFailureClick() {
                loadAttrTypeData();
            }
        });
    }

    /**
     * Does nothing until attributes have loaded or when there are none. The dialog is built once
     * with the list held at that time and reused on later calls.
     */
    public void showFilterDialog() {
        if (attributeDatas == null || attributeDatas.isEmpty()) return;
        if (mFilterDialog == null) {
            mFilterDialog = new GoodsFilterDialog(mContext, R.style.Dialog_Fliter, attributeDatas);
            mFilterDialog.setOnFinishClickListener(new GoodsFilterDialog.OnFinishClickListener() {
                @Override
                public void onFinishClick(GoodsSelectedAttributeBean bean) {
                    // A null result clears every attribute and price filter; otherwise the
                    // selected attribute and price bounds replace the old ones. Either way the
                    // choose bar's selected flag follows and beginRefreshing is called.
                    if (bean != null) {
                        mAttrType = bean.getAttributeType();
                        mAttrTypeId = bean.getAttributeNameValue();
                        mMinimumPrice = bean.getMinimumPrice();
                        mHighestPrice = bean.getHighestPrice();
                        chooseBarBean.setAttributeSelected(true);
                    } else {
                        chooseBarBean.setAttributeSelected(false);
                        mMinimumPrice = mHighestPrice = null;
                        mAttrType = mAttrTypeId = "";
                    }
                    beginRefreshing();
                }
            });
        }
        mFilterDialog.show();
    }

    /**
     * Flips the stock flag that loadData sends as show_stock 1 or 0, then calls beginRefreshing.
     */
    public void showStock() {
        chooseBarBean.setShowStock(!chooseBarBean.isShowStock());
        beginRefreshing();
    }

    public void beginRefreshing() {
        mBinding.swipeRefreshLayout.beginRefreshing();
    }

    /**
     * Also marks the loading view as completed, which beginRefreshing does not touch.
     */
    public void endRefreshing() {
        mBinding.swipeRefreshLayout.endRefreshing();
        mBinding.loading.loadingCompleted();
    }

    public String getBrandPic() {
        return mBrandPic;
    }

    public int getBrandPicHeight() {
        // Keeps the banner at a fixed 375:189 width-to-height ratio using integer division: a 1080
        // px screen gives 1080 * 189 / 375 = 544.
        return getBrandPicWidth() * 189 / 375;
    }

    public int getBrandPicWidth() {
        return MainApp.getAppInstance().getScreenWidth();
    }

    /**
     * Pushes the indicator views below their laid-out place: with a grid top of 100, an index-top
     * height of 40 and bottom margin of 10, totalHeight is 50, the footprint moves by 100 and the
     * other two by 200.
     */
    private void startFobAction() {
        int gridHeight=mBinding.indexLayoutIc.gsGridviewIndexAll.getTop();

        int IndexTopHeight=mBinding.indexLayoutIc.gsGridviewIndexTop.getHeight();
        int IndexTopMarginBottom=getMarginBottom(mBinding.indexLayoutIc.gsGridviewIndexTop);
        int totalHeight=IndexTopHeight+IndexTopMarginBottom;
        ViewHelper.setTranslationY(mBinding.indexLayoutIc.gsFootprint, gridHeight);
        ViewHelper.setTranslationY(mBinding.indexLayoutIc.gsGridviewIndexTop, totalHeight*2+gridHeight);
        ViewHelper.setTranslationY(mBinding.indexLayoutIc.gsGridviewIndexRelay, gridHeight+totalHeight*2);

    }

    /**
     * Returns 0 when the view's layout params carry no margins.
     */
    private int getMarginBottom(View view) {
        ViewGroup.LayoutParams mlp = view.getLayoutParams();
        int bottomMargin = 0;

        if (mlp instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) mlp)
                    .bottomMargin;
        }
        return bottomMargin;
    }

    /**
     * Animates view over 200 ms to translation 0 when the list is up, or else down by mView's
     * height plus bottom margin, so a view can hide by another view's size.
     */
    private void listNumber(boolean listIsUp, View view, View mView) {
        int distance = 0;
        if (!listIsUp) {
            distance = mView.getHeight() + getMarginBottom(mView);
        }
        ViewPropertyAnimator.animate(view).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200).translationY(distance);
    }

    /**
     * Same as the three-argument form but measures the moved view itself.
     */
    private void listNumber(boolean listIsUp, View view) {
        int distance = 0;
        if (!listIsUp) {
            distance = view.getHeight() + getMarginBottom(view);
        }
        ViewPropertyAnimator.animate(view).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200).translationY(distance);
    }

    /**
     * Same motion as the three-argument listNumber, used for the footprint view.
     */
    private void myLike(boolean listIsUp, View view, View mView) {
        int distance = 0;
        if (!listIsUp) {
            distance = mView.getHeight() + getMarginBottom(mView);
        }
        ViewPropertyAnimator.animate(view).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200).translationY(distance);
    }

    /**
     * Shows the given position as a 1-based number over the current item count, e.g. position 17
     * with 40 items shows 18 and 40, and swaps the top view for the count view until scrolling
     * stops.
     */
    private void updateGoodsPostionValue(int firstItemPosition) {
        mBinding.indexLayoutIc.gsGridviewIndexText.setText(String.valueOf(firstItemPosition + 1));
        mBinding.indexLayoutIc.gsGridviewTotalText.setText(String.valueOf(items.size()));

        mBinding.indexLayoutIc.gsGridviewIndexRelay.setVisibility(View.VISIBLE);
        mBinding.indexLayoutIc.gsGridviewIndexTop.setVisibility(View.INVISIBLE);


    }

    public void scrollToTop() {
        mBinding.specGoodsRv.smoothScrollToPosition(0);
    }

    /**
     * The endpoint follows the current state: a followed brand sends brandCancel, otherwise
     * brandAdd. isLike only flips after a successful reply, so a failure leaves the icon
     * unchanged.
     */
    public void likeBrand() {
        StringBuilder stringBuilder = new StringBuilder(JsonRequest.HOST);
        if (isLike) {
            stringBuilder.append("m=Trend" + "&a=" + "brandCancel");
        } else {
            stringBuilder.append("m=Trend" + "&a=" + "brandAdd");
        }
        stringBuilder.append("&brand_id=").append(mBrandId);

        JsonRequest.get(mContext, stringBuilder.toString(), new FastJsonHttpResponseHandler(mContext, BaseBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object object) {
                handleLikeResponse(statusCode, headers, (BaseBean) object);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseData, Throwable error) {
                super.onFailure(statusCode, headers, responseData, error);
            }

            public void handleLikeResponse(int statusCode, Header[] headers, BaseBean baseBean) {
                if (baseBean == null || !baseBean.success()) {
                    return;
                }
                isLike = !isLike;
                updataLikeStatus();
            }
        });
    }

    private void updataLikeStatus() {
        if (isLike) {
            mBinding.titleBarInclude.btnAction.setImageResource(R.drawable.item_like_press);
        } else {
            mBinding.titleBarInclude.btnAction.setImageResource(R.drawable.item_like);
        }
    }

    public void startHistoryActivity() {
        // Signed-out users go to the login screen for a result instead; signed-in users open the
        // favorites screen in browsing-history mode.
        if (!Util.getLoginStatus(mContext)) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("type", 1);
            ((Activity) mContext).startActivityForResult(intent, 288);
        } else {
            Intent intent = new Intent(mContext, FavorActivity.class);
            intent.putExtra("title", "浏览记录");
            intent.putExtra("favor_type", FavorViewModel.FavorTypeEnume.LOOK_HISTORY);
            mContext.startActivity(intent);
        }
    }

    public ObservableField<String> getHeardImageUrl() {
        return mheardImageUrl;
    }

    /**
     * Only stored here; it takes effect on the next loadData.
     */
    public void setSceneId(String sceneId) {
        this.mSceneId = sceneId;
    }

    /**
     * Drives the indicator: past item 15 it slides the views into place and shows the position
     * count, and back at or below 15 it slides them out again.
     */
    public class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            /**GoodsList滚动停止不显示列表数量**/
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // Scrolling has stopped, so the count view is hidden and the top view shown again.
                mBinding.indexLayoutIc.gsGridviewIndexRelay.setVisibility(View.GONE);
                mBinding.indexLayoutIc.gsGridviewIndexTop.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            GridLayoutManager layoutManager = (GridLayoutManager) mBinding.specGoodsRv.getLayoutManager();
            // The last visible item, not the first, decides both the threshold and the shown
            // position.
            int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();

            /**footprint 与gsGridviewIndexTop 随之移动**/
            if (lastVisibleItemPos > 15) {

                // mItemLoad makes the slide-in run once per crossing, not on every scroll event.
                if (!mItemLoad) {
                    mItemLoad = true;
                    myLike(true, mBinding.indexLayoutIc.gsFootprint, mBinding.indexLayoutIc.gsGridviewIndexTop);
                    listNumber(true, mBinding.indexLayoutIc.gsGridviewIndexTop);
                    listNumber(true, mBinding.indexLayoutIc.gsGridviewIndexRelay, mBinding.indexLayoutIc.gsGridviewIndexTop);

                }

                updateGoodsPostionValue(lastVisibleItemPos);

            } else {

                // The slide-out also runs only once when crossing back down, moving each view down
                // by the index-top view's height plus margin (the index-top view by its own).
                if (mItemLoad) {
                    mItemLoad = false;
                    myLike(false, mBinding.indexLayoutIc.gsFootprint, mBinding.indexLayoutIc.gsGridviewIndexTop);
                    listNumber(false, mBinding.indexLayoutIc.gsGridviewIndexTop);
                    listNumber(false, mBinding.indexLayoutIc.gsGridviewIndexRelay, mBinding.indexLayoutIc.gsGridviewIndexTop);

                }
            }
        }
    }
}
