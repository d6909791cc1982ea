/*
 * Turns a text HTTP response into an object of the caller's class with fastjson and hands it to
 * the abstract onSuccess(int, Header[], T). It also drives an optional loading view or dialog
 * around the request. onStart shows the view, with its timeout image hidden, or shows the dialog.
 * On success the body is parsed, the subclass is called, and after loadingTime ms the view is
 * hidden and the dialog dismissed. On failure, after a fixed 100 ms, the failure page is shown and
 * the dialog dismissed, with all delayed UI work posted through the static uiHandler.
 */
package com.app.shanjiang.net;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.ant.liao.GifView;
import com.app.shanjiang.R;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.ui.CustomClipLoading;
import com.loopj.android.http.TextHttpResponseHandler;
import com.loopj.android.http.tools.ResponseHandler;
import com.orhanobut.logger.Logger;

import org.apache.http.Header;

/**
 * Used to intercept and handle text responses, parsing the response body with fastjson
 * into an object of the given class before passing it on.
 */
public abstract class FastJsonHttpResponseHandler<T> extends TextHttpResponseHandler {
    private final JSON fastJson = new JSON() {
    };
    private final Class<T> mClazz;
    private Dialog dialog;
    private Context context;
    private DataEncoder encoder;
    private View view;
    /**
     * Delay in milliseconds before the loading view and dialog are cleared after a success. It is
     * 100 unless setLoadingTime changes it, and it does not apply to the failure path.
     */
    private int loadingTime = 100;

    /**
     * Created once for the class, so it binds to the looper of the thread that first loads the
     * class; every instance posts its delayed UI work through it.
     */
    private static Handler uiHandler = new Handler();

    private GifView gifView;

    /**
     * Creates a new FastJsonHttpResponseHandler *
     */
    public FastJsonHttpResponseHandler(final Context context, final Class<T> cla) {
        super();
        this.mClazz = cla;
        this.context = context;
        // Each constructor sets at most one of dialog or view, so every callback below checks both
        // for null.
        encoder = new DataEncoderImpl();
    }

    public FastJsonHttpResponseHandler(final Context context, final Class<T> cla, final Dialog dialog) {
        super();
        this.mClazz = cla;
        this.dialog = dialog;
        this.context = context;
        encoder = new DataEncoderImpl();
    }

    public FastJsonHttpResponseHandler(final Context context, final Class<T> cla, final View view) {
        super();
        this.mClazz = cla;
        this.view = view;
        this.context = context;
        encoder = new DataEncoderImpl();
    }

    public void setLoadingTime(int loadingTime) {
        this.loadingTime = loadingTime;
    }

    @Override
    public void onStart() {
        if (view != null) {
            // The timeout image may still be visible from an earlier failure; it is hidden so a
            // new request shows only the loading state.
            ImageView text_Tiemout = (ImageView) view.findViewById(R.id.text_Timeout);
            if (text_Tiemout != null) {
                text_Tiemout.setVisibility(View.GONE);
            }

            view.setVisibility(View.VISIBLE);
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, final String responseString, Throwable throwable) {
        Logger.e("onFailure->responseString" + responseString);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFailurePage();
                if (dialog != null) {
                    dialog.dismiss();
                    // Clearing the field turns any later dismissal into a no-op, because each
                    // callback tests the dialog for null first.
                    dialog = null;
                }
            }
        }, 100);
    }

    public void showFailurePage() {  // 显示加载失败的超时页面
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // Only a CustomClipLoading view can be stopped; for any other view the cast throws,
            // and the exception is ignored so the failure page still appears.
            try {
                ((CustomClipLoading) view).stop();
            } catch (Exception e) {
            }
            ImageView text_Tiemout = (ImageView) view.findViewById(R.id.text_Timeout);
            if (text_Tiemout != null) {
                text_Tiemout.setVisibility(View.VISIBLE);
                // Tapping the whole loading view, not only the image, calls onFailureClick.
                // Subclasses may override it; the base version does nothing.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFailureClick();
                    }
                });
            }
            ((ImageView) view.findViewById(R.id.iv_progress)).setVisibility(View.GONE);
            ((ImageView) view.findViewById(R.id.progress_bg)).setVisibility(View.GONE);
        }

    }

    public void onFailureClick() {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, final String responseString) {

        T jsonResponse = null;
        // The body is parsed only when it is non-empty and the status is 200. Otherwise, or when
        // parsing throws, the subclass receives null, so its onSuccess must accept a null
        // response.
        if (!TextUtils.isEmpty(responseString) && statusCode == 200) {
            try {
                jsonResponse = JSON.parseObject(responseString, mClazz);

                // A parsed BaseBean carries a page code, which is passed to ResponseHandler along
                // with the context.
                if (jsonResponse instanceof BaseBean) {
                    ResponseHandler.updataPageCode(((BaseBean) jsonResponse).getPageCode(), context);
                }
            } catch (Exception e) {
                Logger.e(e, e.getMessage());
            }
        }

        // The subclass callback runs first; clearing the loading UI waits loadingTime ms
        // afterwards, 100 ms by default.
        onSuccess(statusCode, headers, jsonResponse);

        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    view.setVisibility(View.GONE);
                    try {
                        ((CustomClipLoading) view).stop();
                    } catch (Exception e) {
                    }
                }
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                        dialog = null;
                    } catch (Exception e) {
                        Logger.e("FastJsonHttpResponseHandler dialog dimiss error " + e.getMessage(), e);
                        e.printStackTrace();
                    }
                }
            }
        }, loadingTime);
    }

    public abstract void onSuccess(int statusCode, Header[] headers, T response);
}
