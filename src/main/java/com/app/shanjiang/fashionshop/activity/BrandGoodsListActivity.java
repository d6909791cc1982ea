/*
 * Shows one brand's goods list, opened through start(), which packs brand id, title, picture and
 * style id into intent extras that later calls read back. getViewModel builds a
 * BrandSceneViewModel for scene choice and a BrandGoodsListViewModel that does loading, filtering,
 * sorting, stock toggling and liking, and clicks and refresh callbacks all delegate to the latter.
 * Choosing a scene stores the scene id and then starts the refresh layout, whose refreshing
 * callback reloads the list from scratch. Liking needs a login: a logged-out user is sent to
 * LoginActivity with request code 16, and a successful result completes the like.
 */
package com.app.shanjiang.fashionshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityBrandGoodsBinding;
import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.fashionshop.viewmodel.BrandSceneViewModel;
import com.app.shanjiang.main.BindingBaseActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.tool.Util;

/**
 * 品牌商店 商品列表
 */
public class BrandGoodsListActivity extends BindingBaseActivity<ActivityBrandGoodsBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate, BrandSceneViewModel.OnSceneSelectListener {

    /**
     * Extra keys written here must match the ones read in getViewModel and getTitleName, otherwise
     * those reads return null.
     */
    public static void start(Context context, String title, String brandId, String brandPic, String brandStyleId) {
        Intent intent = new Intent(context, BrandGoodsListActivity.class);
        intent.putExtra("brand_id", brandId);
        intent.putExtra("title", title);
        intent.putExtra("brand_pic", brandPic);
        intent.putExtra("brand_style_id", brandStyleId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title bar's action button becomes the like button; its clicks arrive in onClick as
        // btn_action.
        getBinding().titleBarInclude.btnAction.setImageResource(R.drawable.item_like);
        // Without this delegate the pull-down and load-more gestures never reach the two
        // BGARefreshLayout callbacks below.
        getBinding().swipeRefreshLayout.setDelegate(this);
    }

    @Override
    protected BrandGoodsListViewModel getViewModel() {
        String brandId = getIntent().getStringExtra("brand_id");
        String brandPic = getIntent().getStringExtra("brand_pic");
        String brandStyleId = getIntent().getStringExtra("brand_style_id");
        // The activity is passed twice, once as the OnSceneSelectListener it implements, so scene
        // picks come back through onSceneSelect.
        getBinding().setSceneViewModel(new BrandSceneViewModel(brandId, brandStyleId, this, this));
        return new BrandGoodsListViewModel(getBinding(), brandId, brandPic, brandStyleId);
    }

    @Override
    public String getTitleName() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.gs_gridview_index_top: {
                getBinding().getViewModel().scrollToTop();
                break;
            }
            case R.id.sort_choose_btn: {//更多筛选
                getBinding().getViewModel().showFilterDialog();
                break;
            }
            case R.id.chooseType: {//排序
                getBinding().getViewModel().showSortPop();
                break;
            }
            case R.id.show_stock_tv: {//仅显示有货
                getBinding().getViewModel().showStock();
                break;
            }
            case R.id.btn_action:
                // A logged-out tap opens login for result 16 instead of liking, so the like can be
                // completed in onActivityResult.
                if (!Util.getLoginStatus(BrandGoodsListActivity.this)) {
                    Intent intent2 = new Intent(BrandGoodsListActivity.this, LoginActivity.class);
                    intent2.putExtra("type", 1);
                    startActivityForResult(intent2, 16);
                } else {
                    getBinding().getViewModel().likeBrand();
                }
                break;
            case R.id.gs_footprint://足迹
                getBinding().getViewModel().startHistoryActivity();
                break;
        }
    }

    @Override
    public void onSceneSelect(String sceneId) {
        getBinding().getViewModel().setSceneId(sceneId);
        // beginRefreshing fires onBGARefreshLayoutBeginRefreshing, so the scene id has to be
        // stored first for loadData(true) to use it.
        getBinding().swipeRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getBinding().getViewModel().loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The boolean goes back to the refresh layout to say whether a load-more started; the view
        // model decides it.
        return getBinding().getViewModel().loadMoreData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored; 16 replays the like after login, and 288, not
        // requested in this class, reopens the history screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 16) {
                getBinding().getViewModel().likeBrand();
            } else if (requestCode == 288) {
                getBinding().getViewModel().startHistoryActivity();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
