package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.shanjiang.R;
import com.app.shanjiang.bindingconfig.BindingConfig;
import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.ActivityHistorySearchBinding;
import com.app.shanjiang.databinding.KeywordGoodsSpecialBinding;
import com.app.shanjiang.fashionshop.model.BrandFilterModel;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.ui.CustomFilterDialog;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

import org.apache.http.Header;

/**
 * 搜索结果：按关键字的商品列表，可排序、仅显示有货、筛选
 */
public class SearchDataViewModel extends BaseRecyclerViewModel<MallGoodsInfoBean> {
    private ActivityHistorySearchBinding binding;
    private KeywordGoodsSpecialBinding dataBinding;
    private Context mContext;
    private String sex;
    private JumpPageData.FromType mFromType;
    private ChooseBarBean chooseBarBean;
    private String keyword;
    private int mSortType = 0;
    private int mNextPage = 1;
    private String mAttrFilter = "";
    private DataFilter[] dataFilters;
    private CustomFilterDialog mFilterDialog;

    public SearchDataViewModel(ActivityHistorySearchBinding binding, Intent intent) {
        super(R.layout.item_goods_info);
        this.binding = binding;
        dataBinding = binding.dataLayout;
        mContext = binding.getRoot().getContext();
        sex = intent.getStringExtra("sex");
        mFromType = (JumpPageData.FromType) intent.getSerializableExtra("from_type");
        chooseBarBean = new ChooseBarBean();
        dataBinding.setBean(chooseBarBean);
        initViews();
    }

    private void initViews() {
        dataBinding.goodsSpecialLayout.setRefreshViewHolder(new BGASDJJRefreshViewHolder(mContext, true));
        setLayoutManager(LayoutManagers.grid(2, GridLayoutManager.VERTICAL, false));
        BindingRecyclerViewAdapters.setLayoutManager(dataBinding.goodsSpecailRecycler, getLayoutManager());
        BindingRecyclerViewAdapters.setAdapter(dataBinding.goodsSpecailRecycler, BindingCollectionAdapters.toItemViewArg(getItemViews()), items,
                BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.mall.adapter.MallGoodsAdapter"),
                (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        BindingConfig.addOnItemClick(dataBinding.goodsSpecailRecycler, onItemClickListener);

        final String[] sortItems = mContext.getResources().getStringArray(R.array.classify_sort_items);
        dataBinding.chooseType.setText(sortItems[0]);
        dataBinding.chooseType.setChecked(true, true);
        dataBinding.itemDataList.setAdapter(new ArrayAdapter<String>(mContext, R.layout.choose_item2, R.id.txt, sortItems));
        dataBinding.itemDataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setDropDownVisibiliy();
                if (mSortType != position) {
                    mSortType = position;
                    dataBinding.chooseType.setText(sortItems[position]);
                    dataBinding.goodsSpecialLayout.beginRefreshing();
                }
            }
        });
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * 新的关键字：筛选条件清空，重新取筛选属性和第一页结果
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        mAttrFilter = "";
        dataFilters = null;
        mFilterDialog = null;
        chooseBarBean.setAttributeSelected(false);
        binding.historyLayout.setVisibility(View.GONE);
        binding.keywordList.setVisibility(View.GONE);
        dataBinding.getRoot().setVisibility(View.VISIBLE);
        items.clear();
        loadAttrTypeData();
        loadData(true);
    }

    private void loadData(final boolean isRefresh) {
        if (isRefresh) mNextPage = 1;
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=Search&a=goods");
        url.append("&keyword=").append(keyword);
        if (!Util.isEmpty(sex)) {
            url.append("&sex=").append(sex);
        }
        url.append("&sort_type=").append(mSortType);
        url.append("&show_stock=").append(chooseBarBean.isShowStock() ? "1" : "0");
        url.append("&attr=").append(mAttrFilter);
        url.append("&nowpage=").append(mNextPage);
        if (mFromType == JumpPageData.FromType.TREND) {
            url.append("&from_trend=1");
        }
        View loadingView = items.isEmpty() && isRefresh ? dataBinding.loading : null;
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, MallGoodsListBean.class, loadingView) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleSearchResponse((MallGoodsListBean) response);
            }

            public void handleSearchResponse(MallGoodsListBean bean) {
                if (isRefresh) {
                    dataBinding.goodsSpecialLayout.endRefreshing();
                } else {
                    dataBinding.goodsSpecialLayout.endLoadingMore();
                }
                if (bean == null || !bean.success()) {
                    return;
                }
                if (isRefresh) {
                    items.clear();
                }
                mNextPage = bean.getNextPage();
                if (bean.getGoodsList() != null) {
                    items.addAll(bean.getGoodsList());
                }
                dataBinding.searchNoDataLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseData, Throwable error) {
                super.onFailure(statusCode, headers, responseData, error);
                dataBinding.goodsSpecialLayout.endRefreshing();
                dataBinding.goodsSpecialLayout.endLoadingMore();
            }

            @Override
            public void onFailureClick() {
                loadData(true);
            }
        });
    }

    private void loadAttrTypeData() {
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=Search&a=attr");
        url.append("&keyword=").append(keyword);
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, BrandFilterModel.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                BrandFilterModel filterModel = (BrandFilterModel) response;
                if (filterModel != null && filterModel.success() && filterModel.getAttributes() != null) {
                    dataFilters = ClassifyGoodsViewModel.createDataFilters(filterModel.getAttributes());
                }
            }
        });
    }

    public void setDropDownVisibiliy() {
        boolean show = dataBinding.itemDataList.getVisibility() != View.VISIBLE;
        dataBinding.itemDataList.setVisibility(show ? View.VISIBLE : View.GONE);
        dataBinding.mask.setVisibility(show ? View.VISIBLE : View.GONE);
        dataBinding.chooseType.setChecked(true, !show);
    }

    public void setShowStock() {
        chooseBarBean.setShowStock(!chooseBarBean.isShowStock());
        dataBinding.goodsSpecialLayout.beginRefreshing();
    }

    public void showDialog() {
        if (dataFilters == null || dataFilters.length == 0) return;
        if (mFilterDialog == null) {
            mFilterDialog = new CustomFilterDialog(mContext, dataFilters, false);
            mFilterDialog.setonFinishClickListener(new CustomFilterDialog.OnFinishClickListener() {
                @Override
                public void onFinishClick(String selectFilterData) {
                    mAttrFilter = selectFilterData;
                    chooseBarBean.setAttributeSelected(!Util.isEmpty(selectFilterData));
                    dataBinding.goodsSpecialLayout.beginRefreshing();
                }
            });
        }
        mFilterDialog.show();
    }

    /**
     * 清空输入框：收起结果，回到搜索历史
     */
    public void clearKeyword() {
        keyword = null;
        items.clear();
        dataBinding.getRoot().setVisibility(View.GONE);
        binding.getKeyViewModel().visibleHistoryKeys();
    }

    public void refreshingData() {
        loadData(true);
    }

    public boolean loadMoreData() {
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
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        }
    }

    public static class ChooseBarBean extends ClassifyGoodsViewModel.ChooseBarBean {
    }
}
