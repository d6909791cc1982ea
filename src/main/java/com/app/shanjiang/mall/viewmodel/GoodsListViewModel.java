/*
 * Drives a paged goods grid whose subclasses supply the goods and attribute queries, while this
 * class builds every request from the current sort index, in-stock flag, attribute filter and
 * page. A screen first hands its views to initListViews and then calls loadData, because the
 * response handlers use those stored views. Sort clicks, the stock toggle and the filter dialog
 * each change state and start a refresh of the layout, and loadMoreData keeps paging while the
 * server reports a next page. Responses land in the inherited items list, which a successful
 * refresh replaces and later pages extend.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.fashionshop.model.BrandFilterModel;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.mall.model.AttributeTypeBean;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.ui.CustomFilterDialog;
import com.app.shanjiang.view.DropdownButton;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.apache.http.Header;

/**
 * 商城商品列表（分类商品、搜索结果）：排序、仅显示有货、筛选、分页
 */
public abstract class GoodsListViewModel extends BaseRecyclerViewModel<MallGoodsInfoBean> {
    protected Context mContext;
    private String sex;
    private JumpPageData.FromType mFromType;
    protected ChooseBarBean chooseBarBean = new ChooseBarBean();
    /**
     * Index into R.array.classify_sort_items, sent as sort_type; 0 matches the label initListViews
     * shows first.
     */
    private int mSortType = 0;
    /**
     * Next page to request: set to 1 by a refresh and afterwards to the server's nextPage, and
     * loadMoreData stops once it is 0 or below.
     */
    private int mNextPage = 1;
    /**
     * Filter string from the dialog, sent unencoded as attr; empty means no attribute filter.
     */
    protected String mAttrFilter = "";
    /**
     * Null until loadAttrTypeData gets a successful response with attributes.
     */
    protected DataFilter[] dataFilters;
    protected CustomFilterDialog mFilterDialog;
    private BGARefreshLayout refreshLayout;
    private DropdownButton chooseType;
    private ListView sortList;
    private View mask;
    private View loading;
    private View emptyView;

    protected GoodsListViewModel(Context context, Intent intent) {
        // Hands the goods cell layout to the base class.
        super(R.layout.item_goods_info);
        mContext = context;
        sex = intent.getStringExtra("sex");
        // Only TREND matters: it adds from_trend=1 to every goods request, and a missing extra
        // leaves this null.
        mFromType = (JumpPageData.FromType) intent.getSerializableExtra("from_type");
    }

    /** "m=...&a=...&key=value" of the goods list. */
    protected abstract String goodsQuery();

    /** "m=...&a=...&key=value" of the filter attributes. */
    protected abstract String attrQuery();

    protected void initListViews(BGARefreshLayout refreshLayout, DropdownButton chooseType, ListView sortList, View mask, View loading, View emptyView) {
        this.refreshLayout = refreshLayout;
        this.chooseType = chooseType;
        this.sortList = sortList;
        this.mask = mask;
        this.loading = loading;
        this.emptyView = emptyView;
        refreshLayout.setRefreshViewHolder(new BGASDJJRefreshViewHolder(mContext, true));
        final String[] sortItems = mContext.getResources().getStringArray(R.array.classify_sort_items);
        // The label starts at the first sort item so it agrees with mSortType 0.
        chooseType.setText(sortItems[0]);
        chooseType.setChecked(true, true);
        sortList.setAdapter(new ArrayAdapter<String>(mContext, R.layout.choose_item2, R.id.txt, sortItems));
        sortList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setDropDownVisibiliy();
                // Picking the sort already in use only closes the list; a new one updates the
                // label and starts a refresh of the layout.
                if (mSortType != position) {
                    mSortType = position;
                    GoodsListViewModel.this.chooseType.setText(sortItems[position]);
                    GoodsListViewModel.this.refreshLayout.beginRefreshing();
                }
            }
        });
    }

    protected void loadData(final boolean isRefresh) {
        // A refresh restarts at page 1 but keeps the current items until a successful reply
        // arrives, so a failed refresh leaves the old list on screen.
        if (isRefresh) mNextPage = 1;
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append(goodsQuery());
        if (!Util.isEmpty(sex)) {
            url.append("&sex=").append(sex);
        }
        // Sort 2, stock on, no filter and page 3 give
        // "...&sort_type=2&show_stock=1&attr=&nowpage=3".
        url.append("&sort_type=").append(mSortType);
        url.append("&show_stock=").append(chooseBarBean.isShowStock() ? "1" : "0");
        url.append("&attr=").append(mAttrFilter);
        url.append("&nowpage=").append(mNextPage);
        if (mFromType == JumpPageData.FromType.TREND) {
            url.append("&from_trend=1");
        }
        // 首次加载显示整页的加载动画，刷新和加载更多用列表自己的头尾
        View loadingView = items.isEmpty() && isRefresh ? loading : null;
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, MallGoodsListBean.class, loadingView) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleGoodsResponse((MallGoodsListBean) response);
            }

            public void handleGoodsResponse(MallGoodsListBean bean) {
                if (isRefresh) {
                    // The indicator is ended before the success check, so a rejected reply still
                    // stops it.
                    refreshLayout.endRefreshing();
                } else {
                    refreshLayout.endLoadingMore();
                }
                if (bean == null || !bean.success()) {
                    return;
                }
                if (isRefresh) {
                    items.clear();
                }
                // The server's nextPage drives paging; a value of 0 makes loadMoreData return
                // false from then on.
                mNextPage = bean.getNextPage();
                if (bean.getGoodsList() != null) {
                    items.addAll(bean.getGoodsList());
                }
                // Follows the whole list, not this page: an empty second page leaves the empty
                // view hidden when page 1 had goods.
                emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseData, Throwable error) {
                super.onFailure(statusCode, headers, responseData, error);
                // Ends both indicators, whichever kind of load failed.
                refreshLayout.endRefreshing();
                refreshLayout.endLoadingMore();
            }

            @Override
            public void onFailureClick() {
                // Retrying from the failure view reloads from page 1.
                loadData(true);
            }
        });
    }

    protected void loadAttrTypeData() {
        JsonRequest.get(mContext, JsonRequest.HOST + attrQuery(), new FastJsonHttpResponseHandler(mContext, BrandFilterModel.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                BrandFilterModel filterModel = (BrandFilterModel) response;
                // On any other reply dataFilters keeps its earlier value, null on first load, so
                // the filter dialog stays closed.
                if (filterModel != null && filterModel.success() && filterModel.getAttributes() != null) {
                    dataFilters = createDataFilters(filterModel.getAttributes());
                }
            }
        });
    }

    /**
     * Builds one DataFilter per attribute type, in order, with typeId, typeName and typePressName
     * as parallel arrays: for a type with 3 options each array has length 3 and entry j of all
     * three describes option j. Integer.parseInt throws NumberFormatException if a type string is
     * not numeric.
     */
    static DataFilter[] createDataFilters(List<AttributeTypeBean> attributes) {
        DataFilter[] filters = new DataFilter[attributes.size()];
        for (int i = 0; i < filters.length; i++) {
            AttributeTypeBean attributeType = attributes.get(i);
            List<AttributeTypeBean.AttrBean> attrs = attributeType.getAttr();
            DataFilter df = new DataFilter();
            df.name = attributeType.getName();
            df.type = Integer.parseInt(attributeType.getType());
            df.typeId = new String[attrs.size()];
            df.typeName = new String[attrs.size()];
            df.typePressName = new String[attrs.size()];
            for (int j = 0; j < attrs.size(); j++) {
                df.typeId[j] = attrs.get(j).getTypeId();
                df.typeName[j] = attrs.get(j).getTypeName();
                df.typePressName[j] = attrs.get(j).getTypePressName();
            }
            // Every filter starts with index 0 in selectPosition.
            df.selectPosition.add(0);
            filters[i] = df;
        }
        return filters;
    }

    public void setDropDownVisibiliy() {
        // Shows or hides the sort list and its mask together, so the mask is visible exactly while
        // the list is.
        boolean show = sortList.getVisibility() != View.VISIBLE;
        sortList.setVisibility(show ? View.VISIBLE : View.GONE);
        mask.setVisibility(show ? View.VISIBLE : View.GONE);
        chooseType.setChecked(true, !show);
    }

    public void setShowStock() {
        // The BR.showStock notification updates bound views, and the refresh sends the new value
        // as show_stock.
        chooseBarBean.setShowStock(!chooseBarBean.isShowStock());
        refreshLayout.beginRefreshing();
    }

    public void showDialog() {
        // 筛选属性未加载时不弹出
        if (dataFilters == null || dataFilters.length == 0) return;
        // Built once and reused, so choices persist between openings, and a later replacement of
        // dataFilters does not reach the existing dialog.
        if (mFilterDialog == null) {
            mFilterDialog = new CustomFilterDialog(mContext, dataFilters, false);
            mFilterDialog.setonFinishClickListener(new CustomFilterDialog.OnFinishClickListener() {
                @Override
                public void onFinishClick(String selectFilterData) {
                    mAttrFilter = selectFilterData;
                    // An empty selection clears attributeSelected; any non-empty string sets it.
                    chooseBarBean.setAttributeSelected(!Util.isEmpty(selectFilterData));
                    refreshLayout.beginRefreshing();
                }
            });
        }
        mFilterDialog.show();
    }

    public boolean loadMoreData() {
        // Starts nothing and returns false once nextPage has dropped to 0 or below.
        if (mNextPage > 0) {
            loadData(false);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int position, View childView, MallGoodsInfoBean item) {
        if (item != null) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("GoodsDetailActivity_gsId", item.getGoodsId());
            // SINGLE_TOP reuses a detail screen already on top instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        }
    }

    /**
     * 筛选条的状态：仅显示有货、是否选了筛选属性
     */
    public static class ChooseBarBean extends BaseObservable {
        private boolean showStock;
        private boolean attributeSelected;

        @Bindable
        public boolean isShowStock() {
            return showStock;
        }

        public void setShowStock(boolean showStock) {
            this.showStock = showStock;
            notifyPropertyChanged(BR.showStock);
        }

        public boolean isAttributeSelected() {
            return attributeSelected;
        }

        public void setAttributeSelected(boolean attributeSelected) {
            this.attributeSelected = attributeSelected;
        }
    }
}
