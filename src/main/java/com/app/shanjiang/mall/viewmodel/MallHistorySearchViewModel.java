/*
 * Keeps the search history of the search screen: it loads the history from the server on creation,
 * clears it on request, and runs searches from the input box or from a tapped word. A search moves
 * its word to the top of the local history list and hands it to the binding's data view model,
 * while the history list and its adapter share one ArrayList. The clickKeyword flag is raised
 * whenever a word is filled into the box by code rather than typed.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityHistorySearchBinding;
import com.app.shanjiang.mall.model.MallKeywordListBean;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 搜索历史：加载、点击搜索、清空；按回车或点关键字时搜索
 */
public class MallHistorySearchViewModel extends BaseViewModel {
    private ActivityHistorySearchBinding binding;
    private Context mContext;
    private List<String> historyKeys = new ArrayList<>();
    private ArrayAdapter<String> historyAdapter;
    /**
     * 点击关键字填入搜索框时为true，使这次文字变化不去查联想词
     */
    private boolean clickKeyword;

    public MallHistorySearchViewModel(final ActivityHistorySearchBinding binding, Intent intent) {
        this.binding = binding;
        mContext = binding.getRoot().getContext();
        historyAdapter = new ArrayAdapter<String>(mContext, R.layout.choose_item2, R.id.txt, historyKeys);
        binding.historyList.setAdapter(historyAdapter);
        binding.historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps go through searchKeyword(String), which also fills the input box before
                // searching.
                searchKeyword(historyKeys.get(position));
            }
        });
        loadHistoryKeywords();
    }

    private void loadHistoryKeywords() {
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=Search&a=history");
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, MallKeywordListBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                MallKeywordListBean bean = (MallKeywordListBean) response;
                if (bean != null && bean.success() && bean.getKeywords() != null) {
                    historyKeys.clear();
                    historyKeys.addAll(bean.getKeywords());
                    historyAdapter.notifyDataSetChanged();
                    // Hidden when empty or when results already show, since this reply can arrive
                    // after a search has started.
                    binding.historyLayout.setVisibility(historyKeys.isEmpty() || binding.dataLayout.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    public void deleteALLKeywords() {
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=Search&a=clearHistory");
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, BaseBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                BaseBean bean = (BaseBean) response;
                // The local list is cleared only after the server confirms, so a failed clear
                // leaves the history on screen.
                if (bean != null && bean.success()) {
                    historyKeys.clear();
                    historyAdapter.notifyDataSetChanged();
                    binding.historyLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 搜索输入框里的关键字
     */
    public void searchKeyword() {
        // Surrounding spaces are trimmed, so "  shoe " is searched and stored as "shoe".
        String keyword = binding.searchCompleteTv.getText().toString().trim();
        Util.hidekeyboard(mContext, binding.searchCompleteTv);
        // Removing and re-adding at 0 moves a repeated word to the front without duplicating it:
        // with [a, b, c], searching b gives [b, a, c]. Only the local list changes here.
        historyKeys.remove(keyword);
        historyKeys.add(0, keyword);
        historyAdapter.notifyDataSetChanged();
        binding.getDataViewModel().searchKeyword(keyword);
    }

    /**
     * 关键字填入搜索框后搜索
     */
    public void searchKeyword(String keyword) {
        // setText fires text-change callbacks synchronously on Android, so the flag has to be
        // raised before it.
        setClickKeyword(true);
        binding.searchCompleteTv.setText(keyword);
        // Puts the cursor after the inserted word.
        binding.searchCompleteTv.setSelection(keyword.length());
        searchKeyword();
    }

    public boolean isClickKeyword() {
        return clickKeyword;
    }

    public void setClickKeyword(boolean clickKeyword) {
        this.clickKeyword = clickKeyword;
    }
}
