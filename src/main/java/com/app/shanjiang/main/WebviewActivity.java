/*
 * Hosts a CustomWebView that loads the URL passed in the intent, with its heading taken from the
 * page title or from the intent title. start builds the extras that onCreate reads; initViews must
 * run before loadUrl because loadUrl uses webView. Back presses walk the web history before
 * closing, and the web view calls back to show or hide the close button and to set the heading.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomWebView;
import com.app.shanjiang.util.ToastUtils;
import com.orhanobut.logger.Logger;

public class WebviewActivity extends SwipeBackBaseActivity implements CustomWebView.HideCloseListener, CustomWebView.TitleOnListener{
    private String url;
    private CustomWebView webView;
    protected String title;
    /**
     * The extra keys "webviewUrl" and "title" are the ones read by loadUrl and initViews.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("webviewUrl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this,R.layout.web_view,null);
        setTitleBarLayout(view);
        setContentView(view);
        initViews();
        loadUrl();
    }

    private void loadUrl() {
        url = getIntent().getStringExtra("webviewUrl");
        // An empty or missing URL shows a hint toast and closes the activity without loading
        // anything.
        if(TextUtils.isEmpty(url)){
            ToastUtils.showToast(R.string.url_empty_hint);
            finish();
        } else {
            // Settings and the title listener are applied before loadUrl, so the first page loads
            // with them.
            MainApp.getAppInstance().setWebViewSetting(webView,true);
            webView.setOnWebtitle(this);
            webView.loadUrl(url);
            Logger.e("url==" + url);
        }


    }

    private void initViews() {
        webView = (CustomWebView) findViewById(R.id.web_view);
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                backOperate();
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        backOperate();
    }

    private void backOperate() {
        // Back steps through the web history first; only at the first page does it hide the
        // keyboard and finish.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            MainApp.getAppInstance().closeInput(this);
            finish();
        }
    }

    @Override
    public void setHideClose(boolean show) {
        if(show){
            findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_close).setVisibility(View.GONE);
        }

    }

    @Override
    public void setWebViewTitle(String title) {
        // An empty page title falls back to the title passed to start.
        if(Util.isEmpty(title)){
            setHeadTitle(this.title);
        } else {
            setHeadTitle(title);
        }

    }
}
