/*
 * Shows trade messages in two swipeable pages, logistics and compensation, under a sliding tab
 * strip. Each page is a data-binding layout whose view model starts its own request when created,
 * so both lists load as the screen opens. A PagerAdapter hands the two prebuilt root views to the
 * ViewPager, and the tab layout reads the page titles from it.
 */
package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentCompensateMessageBinding;
import com.app.shanjiang.databinding.FragmentLogisticsBinding;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.user.viewmodel.CompensateMessageViewModel;
import com.app.shanjiang.user.viewmodel.LogisticsViewModel;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 交易消息：物流消息、赔付消息
 */
public class TradeMessageActivity extends SwipeBackBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TradeMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_message);
        setTitleBarLayout(findViewById(R.id.title_bar_layout));
        setHeadTitle(getString(R.string.trade_message));

        FragmentLogisticsBinding logisticsBinding = FragmentLogisticsBinding.inflate(getLayoutInflater());
        logisticsBinding.setViewModel(new LogisticsViewModel(logisticsBinding));
        FragmentCompensateMessageBinding compensateBinding = FragmentCompensateMessageBinding.inflate(getLayoutInflater());
        compensateBinding.setViewModel(new CompensateMessageViewModel(compensateBinding));

        // pages and titles are parallel arrays, with logistics at index 0 and compensation at 1.
        // The adapter reads both by position, so their length and order must match.
        final View[] pages = {logisticsBinding.getRoot(), compensateBinding.getRoot()};
        final String[] titles = {getString(R.string.logistics_message), getString(R.string.compensate_message)};
        ViewPager viewPager = (ViewPager) findViewById(R.id.trade_view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // The page view itself is added and returned as the key, and isViewFromObject compares
            // by identity. destroyItem only detaches it, so the same view with its loaded data is
            // added back later.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.trade_tab_layout)).setViewPager(viewPager);
    }
}
