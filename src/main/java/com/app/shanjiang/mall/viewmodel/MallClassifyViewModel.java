/*
 * Builds the mall classify screen: one request fetches the list of category types, and on success
 * each type becomes a MallClassifyFragment page in a ViewPager bound to the tab strip. The
 * constructor first shows the search action in the title bar and then starts the request, passing
 * the FragmentManager through to the callback that builds the adapter. The source type is
 * forwarded both into the request flag and into each fragment.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.TabAdapter;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.ActivityMallClassifyBinding;
import com.app.shanjiang.mall.fragment.MallClassifyFragment;
import com.app.shanjiang.mall.model.MallCatTypeBean;
import com.app.shanjiang.mall.model.MallCatTypeListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class MallClassifyViewModel extends BaseViewModel {
    private ActivityMallClassifyBinding binding;

    private Context mContext;
    private JumpPageData.FromType mFromType;

    public MallClassifyViewModel(ActivityMallClassifyBinding binding,
                                 FragmentManager fragmentManager, JumpPageData.FromType fromType){
        this.binding = binding;
        mFromType = fromType;

        mContext = binding.getRoot().getContext();
        initPageView(binding);
        loadMallClassifyData(fragmentManager);
    }

    private void initPageView(ActivityMallClassifyBinding binding) {
        binding.titleLayout.btnAction.setVisibility(View.VISIBLE);
        binding.titleLayout.btnAction.setImageResource(R.drawable.shop_search);
    }


    private void loadMallClassifyData(final FragmentManager fragmentManager){
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=Mall&a=mallCatType");
        // Adds the trend flag only for the TREND source, so the category list matches what the
        // fragments later request.
        if (mFromType == JumpPageData.FromType.TREND){
            url.append("&from_trend=1");
        }
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, MallCatTypeListBean.class){
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleCatTypeResponse(statusCode, headers, (MallCatTypeListBean) response);
            }

            public void handleCatTypeResponse(int statusCode, Header[] headers, MallCatTypeListBean response) {
                // Only a successful response builds the pager; otherwise the tabs stay empty.
                if (response != null && response.success()){
                    initTabAdapter(response, fragmentManager);
                }
            }
        });
    }

    /**
     * Titles and fragments are appended in the same loop, so tab i shows the name of the category
     * that page i loads, in server order.
     */
    private void initTabAdapter(MallCatTypeListBean catTypeListBean, FragmentManager fragmentManager) {
        List<MallCatTypeBean> catTypeBeans = catTypeListBean.getCatTypes();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>(catTypeBeans.size());
        for (MallCatTypeBean catTypeBean : catTypeBeans){
            titles.add(catTypeBean.getCatName());
            fragments.add(new MallClassifyFragment(catTypeBean, mFromType));
        }
        TabAdapter tabAdapter = new TabAdapter(fragmentManager, fragments, titles);
        binding.viewPager.setAdapter(tabAdapter);
        // The tab strip is bound after the adapter is set so it can read the page titles.
        binding.classifyTabLayout.setViewPager(binding.viewPager);
    }
}
