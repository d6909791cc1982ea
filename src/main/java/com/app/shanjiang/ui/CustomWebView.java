/*
 * Extends WebView with listeners for the page title and for web history, a picture picker for a
 * page's file input, and a JavaScript bridge named "webAction". The file chooser and the login
 * request start Activities for a result, so the hosting Activity must handle REQ_CAMERA,
 * REQ_CHOOSE and REQ_LOGIN. It hands the picture back through the callback kept in MainApp and
 * reports login through setLoginStatus. State shared with other screens, such as the upload
 * callback, the camera path and the share info, lives in MainApp.
 */
package com.app.shanjiang.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;

import java.io.File;

/**
 * The app's web view: tells its screen the page title and whether there is web history to close,
 * lets a page pick a picture to upload, and gives pages the "webAction" bridge.
 */
public class CustomWebView extends WebView {
    /**
     * Request codes the hosting Activity's onActivityResult must recognise for a camera shot, a
     * gallery pick and a login.
     */
    public static final int REQ_CAMERA = 2;
    public static final int REQ_CHOOSE = 3;
    public static final int REQ_LOGIN = 100;

    private TitleOnListener titleListener;
    private HideCloseListener hideCloseListener;

    public interface TitleOnListener {
        void setWebViewTitle(String title);
    }

    /**
     * isHide is true when the page has web history, so the screen shows its close button.
     */
    public interface HideCloseListener {
        void setHideClose(boolean isHide);
    }

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (hideCloseListener != null) {
                    // History is checked after each page finishes, so the first page reports false
                    // and each later page reports true.
                    hideCloseListener.setHideClose(canGoBack());
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleListener != null) {
                    titleListener.setWebViewTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // 选中的图片由页面所在的Activity在onActivityResult中交回
                MainApp.getAppInstance().setmUploadMessage(new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri value) {
                        // Adapts the single-Uri callback to WebView's array form; null tells the
                        // page nothing was chosen.
                        filePathCallback.onReceiveValue(value == null ? null : new Uri[]{value});
                    }
                });
                showPicChooser();
                // Returning true tells WebView the chooser is handled here and that its callback
                // will be called later.
                return true;
            }
        });
        // Only JsInterface methods marked @JavascriptInterface are reachable from the page, as
        // window.webAction.
        addJavascriptInterface(new JsInterface(), "webAction");
    }

    public void setOnWebtitle(TitleOnListener listener) {
        this.titleListener = listener;
    }

    public void setHideClose(HideCloseListener listener) {
        this.hideCloseListener = listener;
    }

    /**
     * 告诉页面当前的登录状态
     */
    public void setLoginStatus(boolean isLogin) {
        // The page must define setLoginStatus; for example, true and user id 12 run
        // setLoginStatus(true,'12').
        loadUrl("javascript:setLoginStatus(" + isLogin + ",'" + MainApp.getAppInstance().getUser_id() + "')");
    }

    private void showPicChooser() {
        // The view must be created with an Activity context, since results come back through that
        // Activity.
        final Activity activity = (Activity) getContext();
        new AlertDialog.Builder(activity).setItems(R.array.upload_pic_items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // Each shot gets a new file named by the current millisecond; its path and uri
                    // are kept in MainApp so the Activity can find the photo when REQ_CAMERA
                    // returns.
                    File file = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                    MainApp.getAppInstance().setImagePath(file.getAbsolutePath());
                    MainApp.getAppInstance().setCameraUri(Uri.fromFile(file));
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, MainApp.getAppInstance().getCameraUri());
                    activity.startActivityForResult(intent, REQ_CAMERA);
                } else {
                    // Any choice other than the first opens the gallery picker.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(intent, REQ_CHOOSE);
                }
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The page is told nothing was chosen, and the callback is cleared so a later
                // chooser sets a new one.
                MainApp.getAppInstance().getmUploadMessage().onReceiveValue(null);
                MainApp.getAppInstance().setmUploadMessage(null);
            }
        }).show();
    }

    /**
     * 页面调用的方法：window.webAction.xxx()
     */
    public class JsInterface {

        /**
         * 优惠券页选中的券码交回打开它的结算页
         */
        @JavascriptInterface
        public void selectCoupon(final String couponCode) {
            final Activity activity = (Activity) getContext();
            // Bridge methods run on a background thread, so the result and finish are posted to
            // the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("couponCode", couponCode);
                    // The coupon code goes to the Activity that started this one for a result.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        }

        /**
         * 页面要求登录，登录成功回来后由setLoginStatus告诉页面
         */
        @JavascriptInterface
        public void login() {
            final Activity activity = (Activity) getContext();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), REQ_LOGIN);
                }
            });
        }

        /**
         * 页面的分享内容，专场页的分享按钮用它
         */
        @JavascriptInterface
        public void setShareInfo(String spId, String title, String content, String imgUrl, String url) {
            // The share fields are only stored in MainApp, so this needs no UI thread.
            DataSpeciallist ds = new DataSpeciallist();
            ds.spId = spId;
            ds.share_title = title;
            ds.share_content = content;
            ds.imgUrl = imgUrl;
            ds.activeUrl = url;
            MainApp.getAppInstance().setDsShare(ds);
        }

        /**
         * 1：页面发起的分享已成功
         */
        @JavascriptInterface
        public int getShareState() {
            return MainApp.getAppInstance().getShareFromWap();
        }
    }
}
