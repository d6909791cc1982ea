/*
 * Lists fashion brands for one brand style, opened through start() with the style id and the
 * screen title as intent extras. FashionBrandListViewModel, built from the style id, does the
 * loading, and the refresh layout hands it full reloads and load-more requests. Clicks from the
 * title bar and from the list adapter both land in onClick: the action text opens the filter, and
 * the go-to-mall view posts a CHANGE_FRAGMENT event carrying MainActivity's BRAND tab and then
 * closes this screen.
 */
package com.app.shanjiang.fashionshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFashionBrandListBinding;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventCode;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.fashionshop.adapter.FashionBrandListAdapter;
import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;
import com.app.shanjiang.main.BindingBaseActivity;
import com.app.shanjiang.main.frame.MainActivity;

public class FashionBrandListActivity extends BindingBaseActivity<ActivityFashionBrandListBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    public static void start(Context context, String brandStyleId, String title) {
        Intent intent = new Intent(context, FashionBrandListActivity.class);
        intent.putExtra("brand_style_id", brandStyleId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public String getTitleName() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fashion_brand_list;
    }

    @Override
    protected FashionBrandListViewModel getViewModel() {
        return new FashionBrandListViewModel(getBinding(), getIntent().getStringExtra("brand_style_id"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Besides registering the refresh delegate, the next statement routes adapter item clicks
        // into onClick; it casts the recycler's adapter, so it fails if that adapter is not a
        // FashionBrandListAdapter or not yet set.
        getBinding().swipeRefreshLayout.setDelegate(this);
        ((FashionBrandListAdapter) getBinding().fashionBrandRv.getAdapter()).setOnViewOnClickListener(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getBinding().getViewModel().loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return getBinding().getViewModel().loadMoreData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_action:
                getBinding().getViewModel().showFilter();
                break;
            case R.id.go_mall_tv:
                // The BRAND tab travels as the event's payload, for a receiver that switches
                // MainActivity's page; finish then closes this list.
                EventPublish.sendEvent(new Event(EventCode.CHANGE_FRAGMENT, MainActivity.TabType.BRAND));
                finish();
                break;
        }
    }
}
