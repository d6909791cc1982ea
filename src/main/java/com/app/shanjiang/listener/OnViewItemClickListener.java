package com.app.shanjiang.listener;

import android.view.View;

/**
 * Told when a list row is tapped, with the row's item.
 */
public interface OnViewItemClickListener<T> {
    /**
     * The item is the row's data, so handlers need not look it up by position.
     */
    void onItemViewClick(View view, T item);
}
