/*
 * addTo returns the instance kept in the RecyclerView's tag, creating and registering one on first
 * use, so repeated calls share the same listeners. The attach listener gives a row the shared
 * click and long-click handlers only if the matching item listener is already set when the row
 * attaches. Listeners should therefore be set before rows appear; rows already on screen get them
 * only when they attach again. The handlers turn the clicked view into its adapter position before
 * calling the item listener.
 */
package com.app.shanjiang.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.R;

/**
 * Item click and long-click listeners for a RecyclerView; one instance per RecyclerView, kept in
 * its tag, sets the listeners on each row as the row is attached.
 */
public class RecyclerViewItemClickSupport {
    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * One handler serves every row; the row is found from the clicked view, not captured per row.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating; it is passed on unchanged.
                mOnItemClickListener.onItemClicked(mRecyclerView, holder.getAdapterPosition(), v);
            }
        }
    };

    private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLongClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                // The listener's result decides whether the long press is consumed; with no
                // listener, false lets it pass on.
                return mOnItemLongClickListener.onItemLongClicked(mRecyclerView, holder.getAdapterPosition(), v);
            }
            return false;
        }
    };

    private RecyclerView.OnChildAttachStateChangeListener mAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (mOnItemClickListener != null) {
                // Setting a click listener also makes the row clickable.
                view.setOnClickListener(mOnClickListener);
            }
            if (mOnItemLongClickListener != null) {
                view.setOnLongClickListener(mOnLongClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    };

    private RecyclerViewItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Storing itself under item_click_support is what lets addTo find this instance again.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    public static RecyclerViewItemClickSupport addTo(RecyclerView view) {
        RecyclerViewItemClickSupport support = (RecyclerViewItemClickSupport) view.getTag(R.id.item_click_support);
        // Reusing the tagged instance keeps a second attach listener from being registered on the
        // same RecyclerView.
        if (support == null) {
            support = new RecyclerViewItemClickSupport(view);
        }
        return support;
    }

    /**
     * Setting null stops clicks being reported, but rows that already have the shared handler keep
     * it.
     */
    public RecyclerViewItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public RecyclerViewItemClickSupport setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }
}
