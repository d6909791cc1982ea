/*
 * A search screen built from three data-bound view models for history keywords, keyword
 * suggestions and search results, each created from the launching intent. Typing goes through
 * KeywordTextWatcher, which shows the history when the box is cleared and loads suggestions
 * otherwise. Enter runs the search through the history view model, while result refresh and
 * load-more are forwarded to the data view model. The favourites button asks for login first and
 * opens favourites when the LIKE request returns RESULT_OK.
 */
package com.app.shanjiang.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.ActivityHistorySearchBinding;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.main.FavorActivity;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.mall.viewmodel.KeywordViewModel;
import com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel;
import com.app.shanjiang.mall.viewmodel.SearchDataViewModel;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.SearchTextView;

public class MallSearchActivity extends SwipeBackBaseActivity implements View.OnKeyListener, BGARefreshLayout.BGARefreshLayoutDelegate, ViewOnClickListener, SearchTextView.ClearCallBack {


    /**
     * Request code for the login launched from the favourites button.
     */
    public static final int LIKE = 104;
    private ActivityHistorySearchBinding binding;

    /**
     * Starts without a from_type extra; the other overload adds it.
     */
    public static void start(Context context,String sex){
        Intent intent = new Intent();
        intent.putExtra("sex",sex);
        intent.setClass(context, MallSearchActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context,String sex,JumpPageData.FromType fromType){
        Intent intent = new Intent();
        intent.putExtra("sex",sex);
        intent.putExtra("from_type",fromType);
        intent.setClass(context, MallSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_history_search);
        binding.setViewModel(new MallHistorySearchViewModel(binding,getIntent()));
        binding.setKeyViewModel(new KeywordViewModel(binding,getIntent()));
        binding.setDataViewModel(new SearchDataViewModel(binding,getIntent()));
        initListener();
        binding.executePendingBindings();
    }

    private void initListener() {
        binding.setListener(this);
        binding.searchCompleteTv.setOnKeyListener(this);
        binding.searchCompleteTv.setClearCallBack(this);
        // Search input is capped at 10 characters.
        binding.searchCompleteTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.searchCompleteTv.addTextChangedListener(new KeywordTextWatcher());
        binding.dataLayout.goodsSpecialLayout.setDelegate(this);
    }
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The base class handles shared ids before the ones below.
        super.onClick(view);
        if (viewId == R.id.clear_keyword_iv) {
            binding.getViewModel().deleteALLKeywords();
        } else if (viewId == R.id.search_cancel_tv) {
            // Cancel hides the keyboard before closing.
            Util.hidekeyboard(this, binding.searchCompleteTv);
            finish();
        } else if (viewId == R.id.chooseType) {
            binding.getDataViewModel().setDropDownVisibiliy();
        } else if(viewId == R.id.show_stock_tv){
            binding.getDataViewModel().setShowStock();
        }else if (viewId == R.id.sort_choose_btn) {
            binding.getDataViewModel().showDialog();
        } else if (viewId == R.id.mask) {
            binding.getDataViewModel().setDropDownVisibiliy();
        } else if (viewId == R.id.like_btn) {
            if(!Util.getLoginStatus(this)){
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent,LIKE);
            }else {
                startFavActivity();
            }
        } else if (viewId == R.id.list_top_btn) {
            binding.dataLayout.goodsSpecailRecycler.scrollToPosition(0);
        }
    }
    @Override
    protected void onDestroy() {
        // Hides the keyboard and drops the binding; any exception there is caught and ignored, so
        // destruction carries on.
        super.onDestroy();
        try {
            Util.hidekeyboard(this, binding.searchCompleteTv);
            binding = null;
        } catch (Exception e) {

        }

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean consume = false;
        // Acting only on ACTION_DOWN keeps one Enter press from searching twice.
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            String search = binding.searchCompleteTv.getText().toString().trim();
            // A blank or whitespace-only query shows a hint and leaves the event unconsumed;
            // otherwise the search runs and the event is consumed.
            if (TextUtils.isEmpty(search)) {
                Toast.makeText(this, getString(R.string.keyword_empty_hint), Toast.LENGTH_SHORT).show();
            } else {
                binding.getViewModel().searchKeyword();
                consume = true;
            }
        }
        return consume;
    }



    @Override
    public void clearAllUi() {
        // Called by SearchTextView when its text is cleared; it resets the keyword in the result
        // view model.
        binding.getDataViewModel().clearKeyword();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        binding.getDataViewModel().refreshingData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return binding.getDataViewModel().loadMoreData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode== RESULT_OK){
            if(requestCode==LIKE){
                startFavActivity();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startFavActivity() {
        Intent intent = new Intent(this, FavorActivity.class);
        intent.putExtra("favor_type", FavorViewModel.FavorTypeEnume.FAVOR_GOODS);
        startActivity(intent);
    }

    private class KeywordTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int startIndex, int beforeIndex, int changeCount) {
            // When the view model reports a keyword click, this one change is skipped and the flag
            // is cleared, so no suggestions load for it.
            if(binding.getViewModel().isClickKeyword()){
                binding.getViewModel().setClickKeyword(false);
            }else {
                //删除
                if (TextUtils.isEmpty(charSequence) && changeCount == 0) {
                    binding.getKeyViewModel().visibleHistoryKeys();
                } else {//文字
                    // Any other change loads suggestions for the whole current text, e.g. "shoe"
                    // after its fourth letter is typed.
                    binding.getKeyViewModel().loadGuessKeyWord(charSequence.toString());
                }
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


}
