/*
 * Binding-based adapter for the category list. In a GridLayoutManager, hot brand items take half
 * the span and every other item takes a full row. Taps on the four cells of a category row go to
 * one CatTypeOnClickListener. startTime starts a main-thread loop that, once a second, counts down
 * saleTime on the brands after the title and redraws them. The loop stops itself when no brand has
 * time left and is removed when the adapter detaches.
 */
package com.app.shanjiang.mall.adapter;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ItemCatTypeBinding;
import com.app.shanjiang.mall.model.MallCatTypeBean;
import com.app.shanjiang.mall.model.MallClassifyTransBean;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * 分类页列表：标题和分类行占满一行，热门品牌两个一行；品牌的开售倒计时每秒刷新
 */
public class ClassifyAdapter extends BindingRecyclerViewAdapter<MallClassifyTransBean> {
    private CatTypeOnClickListener catTypeOnClickListener;
    /**
     * Set by startTime and read by timeTask; the task is only posted from startTime, so the array
     * is set by the time it runs.
     */
    private int[] startEnd;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            boolean running = false;
            // Starts after the title at startEnd[0]; the getItemCount bound keeps an old range
            // from reading past a shorter list.
            for (int i = startEnd[0] + 1; i <= startEnd[1] && i < getItemCount(); i++) {
                MallClassifyTransBean item = getAdapterItem(i);
                if (item.getSaleTime() > 0) {
                    item.setSaleTime(item.getSaleTime() - 1);
                    running = true;
                }
            }
            // E.g. startEnd {3, 7}: items 4 to 7 were counted down, and the range starting at 4
            // with count 4 is redrawn.
            notifyItemRangeChanged(startEnd[0] + 1, startEnd[1] - startEnd[0]);
            // Reposts only while some item still had time, so the loop ends once every saleTime in
            // the range is 0.
            if (running) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public ClassifyAdapter(ItemViewArg<MallClassifyTransBean> arg) {
        super(arg);
    }

    public void setCatTypeOnClickListener(CatTypeOnClickListener catTypeOnClickListener) {
        this.catTypeOnClickListener = catTypeOnClickListener;
    }

    /**
     * startEnd[0]为品牌标题的位置，startEnd[1]为最后一个品牌的位置
     */
    public void startTime(int[] startEnd) {
        this.startEnd = startEnd;
        // Removing first keeps a second startTime call from running two loops, which would count
        // down twice a second.
        handler.removeCallbacks(timeTask);
        handler.postDelayed(timeTask, 1000);
    }

    /**
     * 开售倒计时，saleTime为秒
     */
    public static String getSaleTimeText(long saleTime) {
        // E.g. 3725 seconds gives hours 1, minutes 125 / 60 = 2 and seconds 5, so the text ends
        // "01:02:05"; hours do not wrap at 24.
        return String.format("距开售 %02d:%02d:%02d", saleTime / 3600, saleTime % 3600 / 60, saleTime % 60);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, final MallClassifyTransBean item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (binding instanceof ItemCatTypeBinding) {
            ItemCatTypeBinding catTypeBinding = (ItemCatTypeBinding) binding;
            // Listeners are made on every bind, so a recycled row reports the cat types of the
            // item bound to it now.
            catTypeBinding.leftCatType.setOnClickListener(new CatTypeClickListener(item.getFirstCatType()));
            catTypeBinding.lcCatType.setOnClickListener(new CatTypeClickListener(item.getSecondCatType()));
            catTypeBinding.rcCatType.setOnClickListener(new CatTypeClickListener(item.getThreeCatType()));
            catTypeBinding.rightCatType.setOnClickListener(new CatTypeClickListener(item.getFourCatType()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // E.g. with a span count of 4, a hot brand takes 2, so two brands share a row,
                    // and any other layout takes all 4.
                    return getItemViewType(position) == R.layout.item_hot_brand ? gridManager.getSpanCount() / 2 : gridManager.getSpanCount();
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops the countdown, so no posts continue after the adapter leaves its RecyclerView.
        handler.removeCallbacks(timeTask);
    }

    private class CatTypeClickListener implements View.OnClickListener {
        private MallCatTypeBean catTypeBean;

        CatTypeClickListener(MallCatTypeBean catTypeBean) {
            this.catTypeBean = catTypeBean;
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are ignored.
            if (catTypeOnClickListener != null) {
                catTypeOnClickListener.onClick(v, catTypeBean);
            }
        }
    }

    public interface CatTypeOnClickListener {
        void onClick(View view, MallCatTypeBean catTypeBean);
    }
}
