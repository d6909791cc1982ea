/*
 * Shows the user's favorite brands and followed sale and pre-sale specials in a four-column grid,
 * with pull-to-refresh and an edit mode for unfollowing. One GET fetches everything, and
 * FavoriteBrandsHandler flattens the response through transformationData into a single list of
 * typed rows for FavBrandsRecycleAdapter, which calls back here for taps and deletions. The
 * deleteData flag holds the edit-mode state, and setActionVisible mirrors it onto the hosting
 * activity's title bar through the binding passed to the constructor. initView, run from
 * onActivityCreated, must bind the views before the first load, because the response handler
 * writes to them directly.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.FavBrandsRecycleAdapter;
import com.app.shanjiang.adapter.FavBrandsRecycleAdapter.FavoriteType;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.main.frame.BaseFavorFragment;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.FavoriteBrandSpecailBean;
import com.app.shanjiang.model.FavoriteBrandsBean;
import com.app.shanjiang.model.ForegroundItemBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.ui.CustomClipLoading;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.view.NoAlphaItemAnimator;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * The fragment is its own click, refresh and adapter listener, so every callback works on the
 * fields below.
 */
public class FavorBrandFragment extends BaseFavorFragment implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, FavBrandsRecycleAdapter.OnBrandViewItemClickListener, FavBrandsRecycleAdapter.OnDeleteItemListener, FavBrandsRecycleAdapter.OnSpecialViewItemClickListener {

    /**
     * Inflated once and kept, so later onCreateView calls return the same view tree.
     */
    private View view = null;
    private RecyclerView mRecyclerView;
    private BGARefreshLayout mRefreshLayout;
    private CustomClipLoading mLogingLayout;
    private FavBrandsRecycleAdapter favBrandAdapter;
    /**
     * Title bar and tab layout of the hosting activity; only the one-argument constructor sets it,
     * and setActionVisible and handleBrands read it.
     */
    private ActivityFavorBinding parentBinding;
    private TextView mLookGoods;
    private LinearLayout mEmptyLayout;
    /**
     * True while the grid is in delete mode; only notifyDeleteStatusChange flips it.
     */
    private boolean deleteData;

    public FavorBrandFragment() {
    }

    public FavorBrandFragment(ActivityFavorBinding binding) {
        parentBinding = binding;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view may still be attached to the container of an earlier creation, and a view
        // that has a parent cannot be added again, so it is detached first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.favorite_brands_layout, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before the load because the response handler touches mLogingLayout,
        // mEmptyLayout, mRefreshLayout and mRecyclerView.
        initView();
        loadFavoriteBrandsData(false);
    }

    private void initView() {
        mLogingLayout = (CustomClipLoading) view.findViewById(R.id.loading);
        mRefreshLayout = (BGARefreshLayout) view.findViewById(R.id.swipe_refresh_Layout);
        mRefreshLayout.setDelegate(this);
        BGASDJJRefreshViewHolder holder = new BGASDJJRefreshViewHolder(getActivity(), false);

        mRefreshLayout.setRefreshViewHolder(holder);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.brands_recyler);
        // Four columns, vertical (orientation 1), not reversed; createBrandItemData pads brand
        // cells to a multiple of this span so each brand row is full.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, 1, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new NoAlphaItemAnimator());
        mEmptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout_include);
        mLookGoods = (TextView) view.findViewById(R.id.look_goods_tv);
        mLookGoods.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.look_goods_tv:
                MainApp.getAppInstance().goHome();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the whole list with refresh=true, which lets an existing adapter
        // replace its rows.
        loadFavoriteBrandsData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The list is always fetched whole, so there is no load-more step and false is always
        // returned.
        return false;
    }

    /**
     * visible=true means delete mode, where the text action shows a cancel label in place of the
     * delete icon. In either mode the shown control is hidden again when the adapter exists but
     * holds no rows. With no adapter yet, that check is skipped and the control stays visible.
     */
    private void setActionVisible(boolean visible) {
        if (visible) {
            parentBinding.titleBarLayout.textAction.setVisibility(View.VISIBLE);
            parentBinding.titleBarLayout.textAction.setText(getString(R.string.cancel));
            parentBinding.titleBarLayout.btnAction.setVisibility(View.INVISIBLE);
            if (favBrandAdapter != null && (favBrandAdapter.getDatas() == null || favBrandAdapter.getDatas().isEmpty())) {
                parentBinding.titleBarLayout.textAction.setVisibility(View.INVISIBLE);
            }
        } else {
            parentBinding.titleBarLayout.btnAction.setVisibility(View.VISIBLE);
            parentBinding.titleBarLayout.btnAction.setImageResource(R.drawable.collection_del);
            parentBinding.titleBarLayout.textAction.setVisibility(View.INVISIBLE);
            if (favBrandAdapter != null && (favBrandAdapter.getDatas() == null || favBrandAdapter.getDatas().isEmpty())) {
                parentBinding.titleBarLayout.btnAction.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Special rows are confirmed through this dialog before unfollowing, while onDeleteItemClick
     * removes brand rows at once.
     */
    public void showDeleteDialog(FavoriteBrandSpecailBean bean) {

        final Dialog dialog = new CustomDialog(getContext(), R.style.Theme_dialog);
        dialog.setContentView(R.layout.custom_dialog);
        TextView txt_content = (TextView) dialog.findViewById(R.id.txt_content);
        txt_content.setText(getContext().getString(R.string.favorite_brand_delete_hint));
        TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        TextView btn_sure = (TextView) dialog.findViewById(R.id.btn_sure);
        dialog.show();

        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The unfollow request is sent and the row is removed locally at once, without
                // waiting for the server's answer.
                unFollow(bean.getBrandId());
                // Rows that carry a specialType (sale or pre-sale) are removed by brand and type,
                // so the same brand's row in the other section stays. Rows without one are removed
                // by brand id alone.
                if (TextUtils.isEmpty(bean.getSpecialType())) {
                    favBrandAdapter.removeBrandSpecailData(bean.getBrandId());
                } else {
                    favBrandAdapter.removeBrandSpecailData(bean.getBrandId(), bean.getSpecialType());
                }

                // Once the adapter reports no real data left, its list is cleared outright so
                // leftover rows such as titles or padding cells go too, and the empty placeholder
                // is shown.
                if (favBrandAdapter.isDataEmpty()) {
                    favBrandAdapter.getDatas().clear();
                    favBrandAdapter.notifyDataSetChanged();
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDeleteItemClick(FavoriteBrandSpecailBean bean, int position) {
        // Special rows go through the confirmation dialog; brand rows, blank padding cells
        // included, are unfollowed and removed right away.
        if (FavoriteType.SPECIAL.getValue() == bean.getViewType()) {
            showDeleteDialog(bean);
        } else {
            if (favBrandAdapter != null) {
                unFollow(bean.getBrandId());
                favBrandAdapter.removeData(bean);
                if (favBrandAdapter.getDatas() == null || favBrandAdapter.getDatas().isEmpty()) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // Re-evaluates the title-bar action so it hides once the list is empty. For special rows
        // this runs as soon as the dialog opens, before the user confirms.
        notifyTabSelectChange();
    }

    @Override
    public void onBrandItemClick(View v, FavoriteBrandSpecailBean bean) {
        // Padding cells from createBrandItemData have no brand id, so a tap on them does nothing.
        if (bean == null || bean.getBrandId() == null) {
            return;
        }
        // Extras for SpecialGoodsActivity are a source label, the brand flag, isDown, the brand id
        // and the title. SINGLE_TOP reuses an instance already on top instead of stacking a copy.
        Intent intent = new Intent(getActivity(), SpecialGoodsActivity.class);
        intent.putExtra("fromType", "聚赞");
        intent.putExtra("SpecialGoodsActivity_isBrand", true);
        intent.putExtra("isDown", bean.isDown());
        intent.putExtra("SpecialGoodsActivity_gsId", bean.getBrandId());
        intent.putExtra("SpecialGoodsActivity_title", bean.getBrandName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onSpecialItemClick(View v, FavoriteBrandSpecailBean bean) {
        if (bean == null) {
            return;
        }
        // Specials open the same activity keyed by special id, with a different source label and
        // no brand flag.
        Intent intent = new Intent(getActivity(), SpecialGoodsActivity.class);
        intent.putExtra("SpecialGoodsActivity_gsId", bean.getSpecialId());
        intent.putExtra("fromType", "专题");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void unFollow(String brandId) {
        // Builds the brand cancel URL by appending query parameters to JsonRequest.HOST with
        // flag=1; the response is parsed as BaseBean but not acted on.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(JsonRequest.HOST);
        stringBuffer.append("m=brand&a=cancel");
        stringBuffer.append("&brand_id=").append(brandId);
        stringBuffer.append("&flag=1");
        JsonRequest.get(getActivity(), stringBuffer.toString(), new FastJsonHttpResponseHandler(getActivity(), BaseBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object result) {
                handleResult(statusCode, headers, (BaseBean) result);
            }


            public void handleResult(int statusCode, Header[] headers, BaseBean bean) {

            }
        });
    }

    /**
     * refresh=false is used for the first load and for retries; only those loads hand the loading
     * view to the handler.
     */
    private void loadFavoriteBrandsData(boolean refresh) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(JsonRequest.HOST).append("m=Favorites&a=favBrands");
        if (refresh) {
            JsonRequest.get(getActivity(), stringBuffer.toString(), new FavoriteBrandsHandler(getActivity(), FavoriteBrandsBean.class, refresh));
        } else {
            JsonRequest.get(getActivity(), stringBuffer.toString(), new FavoriteBrandsHandler(getActivity(), FavoriteBrandsBean.class, refresh, mLogingLayout));
        }
    }

    /**
     * Parses the favorites response as FavoriteBrandsBean and keeps the refresh flag of the load
     * that created it.
     */
    private class FavoriteBrandsHandler extends FastJsonHttpResponseHandler {
        /**
         * When this is false and an adapter already exists, a successful response does not replace
         * the adapter's rows.
         */
        public boolean refresh = false;

        @Override
        public void onSuccess(int statusCode, Header[] headers, Object result) {
            handleBrands(statusCode, headers, (FavoriteBrandsBean) result);

        }

        public FavoriteBrandsHandler(Context context, Class<FavoriteBrandsBean> class1, boolean refresh) {
            super(context, class1);
            this.refresh = refresh;
        }

        public FavoriteBrandsHandler(Context context, Class<FavoriteBrandsBean> class1, boolean refresh, View view) {
            super(context, class1, view);
            this.refresh = refresh;
        }

        public void handleBrands(int statusCode, Header[] headers, FavoriteBrandsBean bean) {
            // A null result returns before anything else, leaving every view as it was.
            if (bean == null) {
                return;
            }
            if (bean.success()) {
                List<FavoriteBrandSpecailBean> specials = transformationData(bean);
                // An empty result swaps the refreshable grid for the empty placeholder. The grid
                // comes back only when a later response has rows while it is hidden.
                if (specials.isEmpty()) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                } else if (mRefreshLayout.getVisibility() == View.GONE) {
                    mEmptyLayout.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
                // The adapter is built once, on the first successful response, with this fragment
                // as all three listeners, and that is also when the loading view is finished.
                if (favBrandAdapter == null) {
                    favBrandAdapter = new FavBrandsRecycleAdapter(getActivity(), specials);
                    mRecyclerView.setAdapter(favBrandAdapter);
                    favBrandAdapter.setOnDeleteItemListener(FavorBrandFragment.this);
                    favBrandAdapter.setOnBrandItemClickListener(FavorBrandFragment.this);
                    favBrandAdapter.setOnSpecialItemClickListener(FavorBrandFragment.this);
                    mLogingLayout.loadingCompleted();
                } else if (refresh) {
                    favBrandAdapter.setDatas(specials);
                }
                // When the parent's tab layout is on index 1, the title bar is updated because the
                // row count may have changed.
                if (parentBinding.favorTabLayout.getCurrentTab() == 1) {
                    notifyTabSelectChange();
                }
            }
            // Ends the pull-to-refresh animation for every non-null response, successful or not.
            mRefreshLayout.endRefreshing();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            // Failure clears both progress indicators so neither stays running.
            mRefreshLayout.endRefreshing();
            mLogingLayout.loadingCompleted();
        }

        @Override
        public void onFailureClick() {
            // A retry from the failure view repeats the non-refresh load, which passes the loading
            // view again.
            loadFavoriteBrandsData(false);
        }
    }

    @Override
    public void notifyDeleteStatusChange() {
        // Does nothing until the first load has built the adapter. Each call flips deleteData,
        // switches the adapter's delete mode to match, and updates the title bar.
        if (favBrandAdapter != null) {
            if (deleteData) {
                favBrandAdapter.setDelete(false);
                setActionVisible(false);
                deleteData = false;
            } else {
                favBrandAdapter.setDelete(true);
                setActionVisible(true);
                deleteData = true;
            }
        }
    }

    @Override
    public void notifyTabSelectChange() {
        // Re-applies the title bar for the current mode, for example after a tab switch or after
        // rows are removed.
        if (deleteData) {
            setActionVisible(true);
        } else {
            setActionVisible(false);
        }
    }

    /**
     * True only when brands exist and both the sale specials and the first pre-sale group's
     * specials are missing or empty; later pre-sale groups are not checked. For example, 3 brands
     * with empty sale specials and no pre-sale groups gives true, while no brands always gives
     * false.
     */
    private boolean isOnlyBrandData(FavoriteBrandsBean bean) {
        boolean isOnly = false;
        List<FavoriteBrandsBean.BrandItemBean> brands = bean.getBrands();
        if (brands == null || brands.isEmpty()) {
            return isOnly;
        }

        FavoriteBrandsBean.SaleSpecialBean saleSpecial = bean.getSaleSpecial();
        List<ForegroundItemBean> specials = saleSpecial != null ? saleSpecial.getSpecials() : null;
        if (specials != null && !specials.isEmpty()) {
            return isOnly;
        }

        List<FavoriteBrandsBean.SaleSpecialBean> preheatSpecial = bean.getPreheatSpecial();
        if (preheatSpecial != null && !preheatSpecial.isEmpty()) {
            List<ForegroundItemBean> preheatSpecails = preheatSpecial.get(0).getSpecials();
            if (preheatSpecails != null && !preheatSpecails.isEmpty()) {
                return isOnly;
            }
        }
        return true;
    }

    private List<FavoriteBrandSpecailBean> transformationData(FavoriteBrandsBean bean) {
        // Row order is brand cells padded to full rows, then a bare title row if only brands
        // exist, then the sale section, then each pre-sale section in response order.
        List<FavoriteBrandSpecailBean> list = new ArrayList<FavoriteBrandSpecailBean>(0);
        List<FavoriteBrandsBean.BrandItemBean> brands = bean.getBrands();
        createBrandItemData(list, brands);
        if (isOnlyBrandData(bean)) {
            // This title row has no icon, text or specialType.
            FavoriteBrandSpecailBean titleSpecailBean = new FavoriteBrandSpecailBean();
            titleSpecailBean.setViewType(FavoriteType.TITLE.getValue());
            list.add(titleSpecailBean);

        }
        FavoriteBrandsBean.SaleSpecialBean saleSpecial = bean.getSaleSpecial();
        if (saleSpecial != null) {
            createSpecailItemData(list, saleSpecial, true);
        }
        List<FavoriteBrandsBean.SaleSpecialBean> preheatSpecial = bean.getPreheatSpecial();
        if (preheatSpecial != null && !preheatSpecial.isEmpty()) {
            for (FavoriteBrandsBean.SaleSpecialBean specialBean : preheatSpecial) {
                createSpecailItemData(list, specialBean, false);
            }
        }
        return list;
    }

    private void createBrandItemData(List<FavoriteBrandSpecailBean> list, List<FavoriteBrandsBean.BrandItemBean> brands) {
        if (brands == null || brands.isEmpty()) {
            return;
        }
        for (FavoriteBrandsBean.BrandItemBean brandsBean : brands) {
            FavoriteBrandSpecailBean specailBean = new FavoriteBrandSpecailBean();
            specailBean.setViewType(FavoriteType.BRAND.getValue());
            specailBean.setBrandId(brandsBean.getBrandId());
            specailBean.setBrandName(brandsBean.getBrandName());
            specailBean.setImageUrl(brandsBean.getImgUrl());
            specailBean.setDown(brandsBean.isDown());
            list.add(specailBean);
        }
        int brandsSize = brands.size();
        // Rounds the brand count up to whole rows of four. 5 brands gives ceil(1.25)*4 = 8, so 3
        // blank cells follow, while 8 brands add none. The float division matters, since integer
        // 5/4 would give 1.
        int ceilTotal = (int) (Math.ceil(brandsSize / 4f) * 4);
        int addNum = ceilTotal - brandsSize;
        for (int i = 0; i < addNum; i++) {
            // Blank cells carry the brand view type but no id, name or image, so onBrandItemClick
            // ignores them.
            FavoriteBrandSpecailBean specailBean = new FavoriteBrandSpecailBean();
            specailBean.setViewType(FavoriteType.BRAND.getValue());
            list.add(specailBean);
        }
    }

    /**
     * A section whose specials list is null or empty adds nothing. Otherwise it adds a title row
     * and then one row per special, all tagged with the section's SpecialType.
     */
    private void createSpecailItemData(List<FavoriteBrandSpecailBean> list, FavoriteBrandsBean.SaleSpecialBean saleSpecial, boolean isSale) {
        List<ForegroundItemBean> specials = saleSpecial.getSpecials();
        if (specials != null && !specials.isEmpty()) {
            FavoriteBrandSpecailBean titleSpecailBean = new FavoriteBrandSpecailBean();
            titleSpecailBean.setTitleIcon(saleSpecial.getIcon());
            titleSpecailBean.setFavTitle(saleSpecial.getTitle());
            titleSpecailBean.setViewType(FavoriteType.TITLE.getValue());
            if (isSale) {
                titleSpecailBean.setSpecialType(SpecialType.SALE.getValue());
            } else {
                titleSpecailBean.setSpecialType(SpecialType.PRE_SALE.getValue());
            }
            list.add(titleSpecailBean);
            int specialSize = specials.size();
            // Counting from 1 lets the row whose position equals the list size get lastPosition;
            // with 3 specials only the third is marked.
            int position = 1;
            for (ForegroundItemBean itemBean : specials) {
                FavoriteBrandSpecailBean specailBean = new FavoriteBrandSpecailBean();
                specailBean.setViewType(FavoriteType.SPECIAL.getValue());

                if (specialSize == position) {
                    specailBean.setLastPosition(true);
                }
                position++;

                if (isSale) {
                    specailBean.setSpecialType(SpecialType.SALE.getValue());
                } else {
                    specailBean.setSpecialType(SpecialType.PRE_SALE.getValue());
                }
                specailBean.setSpecialId(itemBean.getSpecialId());
                specailBean.setBrandId(itemBean.getBrandId());
                specailBean.setFlashDown(itemBean.getFlashDown());
                specailBean.setImageUrl(itemBean.getImgUrl());
                specailBean.setSaleTime(itemBean.getSaleTime());
                specailBean.setSalePoint(itemBean.getSalePoint());
                specailBean.setWh(itemBean.getWh());
                specailBean.setCornerIcon(itemBean.getCornerIcon());
                specailBean.setTitle(itemBean.getTitle());
                list.add(specailBean);
            }
        }
    }

    /**
     * Section keys written into specialType; showDeleteDialog checks whether one is present to
     * choose removal by brand and type.
     */
    public enum SpecialType {

        SALE("sale"), PRE_SALE("pre_sale");
        private String value;

        private SpecialType(String value1) {
            value = value1;
        }

        public String getValue() {
            return value;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the child view references on destroy; the cached root view in the view field is
        // kept.
        mRecyclerView = null;
        mRefreshLayout = null;
        mLogingLayout = null;
    }
}
