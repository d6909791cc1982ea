/*
 * Fetches suggested keywords for the text being typed and shows them in a list in place of the
 * history and result panes. The list and its adapter share one ArrayList, so refilling the list
 * and calling notifyDataSetChanged updates the screen. A tapped suggestion is passed to the
 * binding's view model, which runs the search, and visibleHistoryKeys switches back to the history
 * pane.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityHistorySearchBinding;
import com.app.shanjiang.mall.model.MallKeywordListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 输入时的联想关键字
 */
public class KeywordViewModel extends BaseViewModel {
    private ActivityHistorySearchBinding binding;
    private Context mContext;
    private List<String> keywords = new ArrayList<>();
    private ArrayAdapter<String> keywordAdapter;

    public KeywordViewModel(final ActivityHistorySearchBinding binding, Intent intent) {
        this.binding = binding;
        mContext = binding.getRoot().getContext();
        // ArrayAdapter keeps this keywords list itself, which is why later changes only need
        // notifyDataSetChanged.
        keywordAdapter = new ArrayAdapter<String>(mContext, R.layout.choose_item2, R.id.txt, keywords);
        binding.keywordList.setAdapter(keywordAdapter);
        binding.keywordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the word by position from the same list the adapter shows.
                binding.getViewModel().searchKeyword(keywords.get(position));
            }
        });
    }

    /**
     * 输入框清空后回到搜索历史
     */
    public void visibleHistoryKeys() {
        binding.keywordList.setVisibility(View.GONE);
        binding.dataLayout.getRoot().setVisibility(View.GONE);
        // History reappears only when its list currently has entries.
        binding.historyLayout.setVisibility(binding.historyList.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void loadGuessKeyWord(final String keyword) {
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=Search&a=keywords");
        // Uri.encode escapes spaces, & and non-ASCII text so the keyword stays a single query
        // value.
        url.append("&keyword=").append(Uri.encode(keyword));
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, MallKeywordListBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                MallKeywordListBean bean = (MallKeywordListBean) response;
                // 结果回来时输入框已变或已按这个词搜索，丢弃这次的联想词
                boolean searched = binding.dataLayout.getRoot().getVisibility() == View.VISIBLE && keyword.equals(binding.getDataViewModel().getKeyword());
                // Typing "sh" then "shoe": the "sh" reply arrives while the box reads "shoe",
                // fails the equals check and leaves the current suggestions untouched.
                if (bean == null || !bean.success() || searched || !keyword.equals(binding.searchCompleteTv.getText().toString())) {
                    return;
                }
                // Only an accepted reply clears the old suggestions; if its keywords are null the
                // list is left empty but still shown.
                keywords.clear();
                if (bean.getKeywords() != null) {
                    keywords.addAll(bean.getKeywords());
                }
                keywordAdapter.notifyDataSetChanged();
                binding.historyLayout.setVisibility(View.GONE);
                binding.dataLayout.getRoot().setVisibility(View.GONE);
                binding.keywordList.setVisibility(View.VISIBLE);
            }
        });
    }
}
