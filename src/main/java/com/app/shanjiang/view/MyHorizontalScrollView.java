/*
 * setAdapter asks the adapter for every view at once and places them in a horizontal LinearLayout
 * that is the scroll view's only child; views are not recycled. Each tile's click looks up its
 * item through the adapter and reports it with the position to whichever listener is set at click
 * time. The listener can therefore be set before or after setAdapter.
 */
package com.app.shanjiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.app.shanjiang.adapter.HomeGoodsAdapter;
import com.app.shanjiang.model.HomeGoodsBean;

/**
 * A horizontal strip of goods tiles: one view of the adapter per goods, in a row that scrolls.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(HomeGoodsBean item, int position);
    }

    private LinearLayout container;
    private OnItemClickListener onItemClickListener;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // HorizontalScrollView allows a single child, so all tiles go into this row.
        addView(container);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAdapter(final HomeGoodsAdapter adapter) {
        // Old tiles are removed and the strip scrolls back to its start, so a second call replaces
        // the row rather than adding to it.
        container.removeAllViews();
        scrollTo(0, 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing no convertView asks the adapter for a new view for every position.
            View item = adapter.getView(i, null, container);
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The item is read from the adapter at click time, and the cast needs
                        // HomeGoodsBean items.
                        onItemClickListener.onItemClick((HomeGoodsBean) adapter.getItem(position), position);
                    }
                }
            });
            container.addView(item);
        }
    }
}
