/*
 * Hosts a web payment page in a WebView and turns its custom-scheme redirects into app navigation.
 * A success redirect opens the pay-success screen with the decoded pay number. A failure redirect
 * shows the page's message and may open the waiting-goods order list, and a close redirect
 * finishes the screen. The type extra (default 0) decides, on failure and on back, whether that
 * order list is opened, and isFromOrderNew makes back also broadcast EndOrderNewActivity.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;

import java.net.URLDecoder;

import org.json.JSONObject;

public class PayWebViewActivity extends BaseActivity {

    WebView webview;
    Handler mHandler = new Handler();
    boolean isFromOrderNew;
    Context context;

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, since window features cannot be added once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_webview);
        context = this;
        TextView textview = (TextView) findViewById(R.id.txt_title);
        textview.setText(getString(R.string.wap_pay));
        findViewById(R.id.img_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                backMethod();
            }
        });
        webview = (WebView) findViewById(R.id.webview1);
        MainApp.getAppInstance().setWebViewSetting(webview, true);
        // Exposes this activity's @JavascriptInterface methods, such as showMessage, to page
        // scripts under the name webAction.
        webview.addJavascriptInterface(this, "webAction");
        webview.loadUrl(getIntent().getStringExtra("url"));
        webview.setWebViewClient(webViewClient);

        isFromOrderNew = getIntent().getBooleanExtra("isFromOrderNew", false);
    }

    WebViewClient webViewClient = new WebViewClient() {

        @SuppressLint("JavascriptInterface")
        public void onPageFinished(WebView view, String url) {
        };

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 支付成功
            // 支付成功时会重定向到aiyou://paySuccess?parames=[payno]
            if (url.startsWith("aiyou://paySuccess")) {
                try {
                    // Decodes the whole URL first, then strips the scheme prefix so the rest
                    // parses as a JSON object whose payno key is read. Any parse error is only
                    // printed, and the page stays open.
                    String parames = URLDecoder.decode(url, "UTF-8");
                    parames = parames.replace("aiyou://paySuccess?params=", "");
                    JSONObject jo = new JSONObject(parames);
                    String payNO = jo.getString("payno");
                    getPaySuccess(payNO);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 支付失败
            } else if (url.startsWith("aiyou://payFalure")) {
                try {
                    String parames = URLDecoder.decode(url, "UTF-8");
                    parames = parames.replace("aiyou://payFalure?params=", "");
                    JSONObject jo = new JSONObject(parames);
                    Toast.makeText(PayWebViewActivity.this, jo.getString("desc"), Toast.LENGTH_SHORT).show();
                    // A type of 0, which is also the default when the extra is absent, opens the
                    // waiting-goods order list before this screen closes.
                    int type = getIntent().getIntExtra("type", 0);
                    if (type == 0) {
                        UIHelper.toOrderActivity(PayWebViewActivity.this, UserOrderActivity2.OS_WAITGOOD, null);
                    }
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (url.startsWith("aiyou://close")) {
                finish();
            }
            // URLs with the custom scheme are still passed on to the default handling after they
            // have been acted on.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @JavascriptInterface
    public void showMessage(final String json) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Bridge calls arrive off the UI thread, so the toast and finish are posted to the
                // UI thread.
                Toast.makeText(PayWebViewActivity.this, json, 1).show();
                finish();
            }
        });
    }

    private void getPaySuccess(String payno) {

        // RESULT_OK is set before finishing, so a caller that started this screen for a result
        // sees success.
        setResult(Activity.RESULT_OK, new Intent());
        final Intent intent = new Intent(PayWebViewActivity.this, OrderDealOkActivity.class);
        intent.putExtra("pay_no", payno);
        intent.putExtra("pay_method", "web");
        startActivity(intent);
        finish();
    }

    void backMethod() {

        if (isFromOrderNew) {
            Intent intent = new Intent();
            intent.setAction("EndOrderNewActivity");
            sendBroadcast(intent);
        }

        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            UIHelper.toOrderActivity(PayWebViewActivity.this, UserOrderActivity2.OS_WAITGOOD, null);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backMethod();
        }
        // Back first runs backMethod and is then still passed to the default key handling.
        return super.onKeyDown(keyCode, event);
    }
}
