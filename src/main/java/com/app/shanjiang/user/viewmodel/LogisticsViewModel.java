/*
 * Fetches the logistics messages for the first page of the trade message screen. The constructor
 * hands the item layout to BaseRecyclerViewModel and then starts the request. A successful
 * response with data appends its messages to the inherited items, and the empty view is toggled
 * afterwards. Clicking an item has no effect.
 */
package com.app.shanjiang.user.viewmodel;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentLogisticsBinding;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.model.LogisticsBean;
import com.app.shanjiang.user.model.LogisticsListResponce;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import org.apache.http.Header;

/**
 * 物流消息 viewModel
 */
public class LogisticsViewModel extends BaseRecyclerViewModel<LogisticsBean> {
    private FragmentLogisticsBinding binding;

    public LogisticsViewModel(FragmentLogisticsBinding binding) {
        super(R.layout.item_logistics);
        this.binding = binding;
        loadData();
    }

    private void loadData() {
        JsonRequest.get(MainApp.getAppInstance(), JsonRequest.HOST + "m=Message&a=logistics", new FastJsonHttpResponseHandler<LogisticsListResponce>(MainApp.getAppInstance(), LogisticsListResponce.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, LogisticsListResponce responce) {
                if (responce != null && responce.success() && responce.getData() != null) {
                    items.addAll(responce.getData());
                }
                // Evaluated after every onSuccess, also for a null or unsuccessful body, so an
                // empty list ends with the empty view visible.
                binding.emptyLayout.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, View childView, LogisticsBean item) {
    }
}
