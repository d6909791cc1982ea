/*
 * Loads the compensation messages for their page of the trade message screen. The constructor
 * passes the row layout to BaseRecyclerViewModel and starts the request at once. On success the
 * returned messages are appended to the inherited items, and the empty view is shown or hidden to
 * match. Item clicks do nothing.
 */
package com.app.shanjiang.user.viewmodel;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentCompensateMessageBinding;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.model.CompensateMessageBean;
import com.app.shanjiang.user.model.CompensateMessageListResponce;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import org.apache.http.Header;

/**
 * 赔付消息 viewModel
 */
public class CompensateMessageViewModel extends BaseRecyclerViewModel<CompensateMessageBean> {
    private FragmentCompensateMessageBinding binding;

    public CompensateMessageViewModel(FragmentCompensateMessageBinding binding) {
        super(R.layout.item_compensate_message);
        this.binding = binding;
        loadData();
    }

    private void loadData() {
        JsonRequest.get(MainApp.getAppInstance(), JsonRequest.HOST + "m=Message&a=compensate", new FastJsonHttpResponseHandler<CompensateMessageListResponce>(MainApp.getAppInstance(), CompensateMessageListResponce.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, CompensateMessageListResponce responce) {
                if (responce != null && responce.success() && responce.getData() != null) {
                    items.addAll(responce.getData());
                }
                // This runs on every onSuccess, even with a null or failed body, so the empty view
                // appears whenever nothing was added; items is appended to, never replaced.
                binding.emptyLayout.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, View childView, CompensateMessageBean item) {
    }
}
