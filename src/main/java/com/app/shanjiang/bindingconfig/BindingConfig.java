/*
 * Data-binding adapters that layout XML reaches through custom attributes. They cover price text
 * with a smaller ¥ and unit part, image loading through APIManager variants, refresh and
 * RecyclerView listeners, item decorations, and layout-param changes for weight, size and right
 * margin. Each method is static and works only on the view and values it is given. The one
 * exception is the refresh adapter, which also records its listener on the view under a tag id.
 */
package com.app.shanjiang.bindingconfig;

import android.databinding.BindingAdapter;
import android.databinding.adapters.ListenerUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.util.RecyclerViewItemClickSupport;

public class BindingConfig {
    /**
     * Both attributes must be set for this adapter to apply, since requireAll defaults to true.
     * Example: "¥12/pc" gets the small size on [0, 1) for the ¥ and on [3, 6) from the slash to
     * the end; null or empty text leaves the view untouched.
     */
    @BindingAdapter(value = {"sizeSpan","smallTextSize"})
    public static void textSizeSpan(TextView textView,String text,int smallTextSize){
        if(text == null || text.length() == 0) return;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(text);
        int start = stringBuilder.indexOf("¥");
        // indexOf already gives -1 when ¥ is absent, so the first span then runs from 0 to 0.
        start = start < 0 ? -1 : start;
        SpannableStringBuilder builder = new SpannableStringBuilder(stringBuilder.toString());
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(smallTextSize, true);
        builder.setSpan(sizeSpan, 0, start+ 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = stringBuilder.indexOf("/");
        // A slash at index 0 is ignored.
        if(start > 0) {
            AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(smallTextSize, true);
            builder.setSpan(sizeSpan1, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView tv,String url){
        // The three image attributes differ only in which APIManager loader they call.
        APIManager.loadUrlImage(false,url,tv);
    }
    @BindingAdapter("circularImageUrl")
    public static void loadIconImage(ImageView tv,String url){
        APIManager.loadheadIconImage(false,url,tv);
    }
    @BindingAdapter("iconImageUrl")
    public static void loadUrlImageNoIcon(ImageView tv,String url){
        APIManager.loadUrlImageNoIcon(url,tv);
    }
    @BindingAdapter(value = "setOnRefreshDelegate")
    public static void setOnRefreshDelegate(BGARefreshLayout refreshLayout,
                                            final BGARefreshLayout.BGARefreshLayoutDelegate delegate){
        // Wraps the delegate so a null delegate still gives the layout a listener; load-more
        // passes on the delegate's answer, or returns true when there is no delegate.
        BGARefreshLayout.BGARefreshLayoutDelegate listener = new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                if(delegate != null){
                    delegate.onBGARefreshLayoutBeginRefreshing(refreshLayout);
                }
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                if(delegate != null){
                    return delegate.onBGARefreshLayoutBeginLoadingMore(refreshLayout);
                }
                return true;
            }
        };
        // trackListener stores the new listener under on_refresh_listener and returns the one
        // stored by the previous binding, so on a rebind the old delegate is cleared before the
        // new one is installed.
        BGARefreshLayout.BGARefreshLayoutDelegate old = ListenerUtil.trackListener(refreshLayout,listener, R.id.on_refresh_listener);
        if(old != null){
            refreshLayout.setDelegate(null);
        }
        refreshLayout.setDelegate(listener);
    }
    /**
     * Both click adapters share the Java name addOnItemClick; data binding matches them by
     * attribute, and the long-click one takes an OnItemLongClickListener.
     */
    @BindingAdapter(value = "addOnItemClick")
    public static void addOnItemClick(RecyclerView recyclerView, RecyclerViewItemClickSupport.OnItemClickListener listener){
        RecyclerViewItemClickSupport.addTo(recyclerView).setOnItemClickListener(listener);
    }
    @BindingAdapter(value = "addOnItemLongClick")
    public static void addOnItemClick(RecyclerView recyclerView, RecyclerViewItemClickSupport.OnItemLongClickListener listener){
        RecyclerViewItemClickSupport.addTo(recyclerView).setOnItemLongClickListener(listener);
    }

    @BindingAdapter(value = "addOnViewClickListener")
    public static void addOnViewClickListener(View v, View.OnClickListener listener){
        v.setOnClickListener(listener);
    }

    @BindingAdapter(value = "addOnScrollListener")
    public static void addOnScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener listener){
        // A null listener leaves any earlier one in place; setOnScrollListener replaces the
        // listener rather than adding one.
        if(listener != null){
            recyclerView.setOnScrollListener(listener);
        }
    }
    @BindingAdapter(value = "addItemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration){
        // Decorations accumulate: each binding with a non-null value adds one, and none is removed
        // here.
        if(itemDecoration != null){
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    @BindingAdapter(value = "layout_weight")
    public static void setWeight(View view,float weight){
        // The cast needs the view's params to be LinearLayout params; any other kind throws
        // ClassCastException.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
        param.weight = weight;
        view.setLayoutParams(param);
    }
    @BindingAdapter(value = "layout_width")
    public static void setWidth(View view,int width){
        // Width and height are taken in pixels as given, and setLayoutParams is called again so
        // that a new layout pass is requested.
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = width;
        view.setLayoutParams(param);
    }
    @BindingAdapter(value = "layout_height")
    public static void setHeight(View view,int height){
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.height = height;
        view.setLayoutParams(param);
    }

    @BindingAdapter(value = "layout_marginRight")
    public static void setRightMargin(View view,int rightMargin){
        // Keeps the left, top and bottom margins and replaces only the right one; the params must
        // be MarginLayoutParams.
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        param.setMargins(param.leftMargin,param.topMargin,rightMargin,param.bottomMargin);
        view.setLayoutParams(param);
    }
}
