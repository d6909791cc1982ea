/*
 * Lists the goods of one category through a data-bound ClassifyGoodsViewModel built from the
 * launching intent. The activity registers itself as the title source, the click listener and the
 * refresh delegate, then forwards clicks, pull-to-refresh and load-more to the view model. The
 * favourites button requires login: a logged-out user is sent to LoginActivity with request LIKE,
 * and a RESULT_OK return opens the favourite goods screen.
 */
package com.app.shanjiang.mall.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.ActivityClassifyGoodsBinding;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.main.FavorActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;
import com.app.shanjiang.tool.Util;

/**
 * 分类商品的Activity
 */
public class ClassifyGoodsItemsActivity extends SwipeBackBaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, TitleBarListener , ViewOnClickListener{

    /**
     * Request code for the login started from the favourites button; onActivityResult matches it.
     */
    public static final int LIKE = 104;
    private ActivityClassifyGoodsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        binding = DataBindingUtil.setContentView(this,R.layout.activity_classify_goods);
        // The view model is bound before initListener, so getTitleName and the click handlers can
        // reach it through binding.
        binding.setViewModel(new ClassifyGoodsViewModel(binding,intent));
        binding.executePendingBindings();
        initListener();
    }

    private void initListener() {
        binding.setTitleBar(this);
        binding.setListener(this);
        binding.goodslistRefreshLayout.setDelegate(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The base class handles shared clicks first, and then the ids specific to this screen are
        // checked.
        super.onClick(view);
        if (viewId == R.id.chooseType) {
            binding.getViewModel().setDropDownVisibiliy();
        }
        else if(viewId == R.id.show_stock_tv){
            binding.getViewModel().setShowStock();
        }
        else if (viewId == R.id.sort_choose_btn) {
            binding.getViewModel().showDialog();
        } else if (viewId == R.id.mask) {
            // The mask calls the same dropdown method as chooseType.
            binding.getViewModel().setDropDownVisibiliy();
        } else if (viewId == R.id.like_btn) {
            if(!Util.getLoginStatus(this)){
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent,LIKE);
            }else {
                startFavActivity();
            }
        } else if (viewId == R.id.list_top_btn) {
            binding.goodsRecycler.scrollToPosition(0);
        }else if (viewId == R.id.btn_action) {
            // Passes on the sex and from_type extras this screen was started with to the search
            // screen.
            JumpPageData.FromType fromType = (JumpPageData.FromType) getIntent().getSerializableExtra("from_type");
            MallSearchActivity.start(this, getIntent().getStringExtra("sex"),fromType);
        }
    }

    private void startFavActivity() {
        Intent intent = new Intent(this, FavorActivity.class);
        intent.putExtra("favor_type", FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
        startActivity(intent);
    }

    @Override
    public String getTitleName() {
        return binding.getViewModel().getTitleName();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        binding.getViewModel().refreshingGoodsData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // The view model's boolean is returned to the refresh layout as its answer to whether
        // loading more starts.
        return binding.getViewModel().loadMoreData();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful login from the LIKE request opens favourites; every call still reaches
        // the base class.
        if(resultCode== RESULT_OK){
            if(requestCode==LIKE){
                startFavActivity();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
