/*
 * Shows a pull-to-refresh product list whose data and adapter come from a CompeProductsViewModel
 * built over the binding. The fragment sets itself as the refresh delegate and as the template and
 * goods click listener, then routes clicks. Template items open a page through CommJumpPage and
 * goods open the detail screen. The floating buttons either scroll to the top or open goods
 * favourites, going through login with request code 104 when the user is logged out. Banner
 * autoplay follows the fragment's start and stop.
 */
package com.app.shanjiang.fashionshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.FragmentCompeProductsBinding;
import com.app.shanjiang.fashionshop.adapter.CompeProductsAdapter;
import com.app.shanjiang.fashionshop.viewmodel.CompeProductsViewModel;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.main.BindingBaseFragment;
import com.app.shanjiang.main.FavorActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.mall.adapter.MallRecycleAdapter;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.mall.model.MallTemplateItemBean;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.StatisticsUtils;
import com.app.shanjiang.viewmodel.BaseViewModel;

public class CompeProductsFragment extends BindingBaseFragment<FragmentCompeProductsBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate, OnViewItemClickListener<MallTemplateBean.MallGoodsItemBean.MallGoodsBean>, MallRecycleAdapter.OnTemplateViewItemClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_compe_products;
    }


    @Override
    public BaseViewModel getViewModel() {
        // Builds a new view model on each call, passing the current activity and binding.
        return new CompeProductsViewModel(getActivity(), getBinding());
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        // Runs after super.initView. The adapter on compeProductsRv must already be a
        // CompeProductsAdapter here, because both casts below depend on it.
        getBinding().swipeRefreshLayout.setDelegate(this);
        // INVISIBLE hides the like button but keeps its layout space, unlike GONE.
        getBinding().floatingActionIc.likeBtn.setVisibility(View.INVISIBLE);
        ((CompeProductsAdapter) getBinding().compeProductsRv.getAdapter()).setOnTemplateItemClickListener(this);
        ((CompeProductsAdapter) getBinding().compeProductsRv.getAdapter()).setOnGoodsItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.like_btn:
                // Logged-out users go to LoginActivity first. The request code 104 must match the
                // check in onActivityResult, which opens favourites after a successful login.
                if (!Util.getLoginStatus(getContext())) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    loginIntent.putExtra("type", 1);
                    startActivityForResult(loginIntent, 104);
                } else {
                    startFavActivity();
                }
                break;
            case R.id.list_top_btn:
                getBinding().compeProductsRv.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((CompeProductsAdapter) getBinding().compeProductsRv.getAdapter()).bannerStartAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((CompeProductsAdapter) getBinding().compeProductsRv.getAdapter()).bannerStopAutoPlay();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getBinding().getViewModel().loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout not to enter its loading-more state, so this list
        // only refreshes by pulling.
        return false;
    }

    @Override
    public void onTemplateItemClick(View v, MallTemplateItemBean item) {
        if (item != null) {
            // Null items are ignored. Other items become jump data tagged with the TREND source
            // and are opened through CommJumpPage.
            CommJumpPage.JumpTo(getContext(), MallTemplateFragment.pageData(item, JumpPageData.FromType.TREND, null), null);
        }
    }

    @Override
    public void onItemViewClick(View v, MallTemplateBean.MallGoodsItemBean.MallGoodsBean item) {
        if (item != null) {
            // The last page code is set to the trend hot-sale code before the detail screen
            // starts.
            MainApp.getAppInstance().setLastPageCode(StatisticsUtils.getTrendEvent().getHotSale());
            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
            intent.putExtra("fromPage", "潮堂");
            intent.putExtra("GoodsDetailActivity_gsId", String.valueOf(item.getGoodsId()));
            // SINGLE_TOP reuses a GoodsDetailActivity that is already on top of the stack instead
            // of stacking another copy. The goods id is sent as a String, so 1234 becomes "1234".
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 104, the login started from the like button, opens
        // favourites. Super is still called for every result.
        if (getActivity().RESULT_OK == resultCode && 104 == requestCode) {
            startFavActivity();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startFavActivity() {
        // Starts from the hosting activity rather than the fragment, so no result comes back to
        // this fragment.
        Intent intent = new Intent(getActivity(), FavorActivity.class);
        intent.putExtra("favor_type", FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
        getActivity().startActivity(intent);
    }
}
