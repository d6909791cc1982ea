package com.app.shanjiang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list whose rows are built once (initView), reused (rebuildView) and then filled
 * (updateView).
 */
public abstract class ImageLoaderAdapter extends BaseAdapter {
    /**
     * The goods cell's width and heights in px, and the picture's height-to-width ratios.
     */
    public static int gsw;
    /**
     * Static, so every adapter shares these values; the ratios default to 1.
     */
    public static int gs_height;
    public static int gs_height_f;
    public static float hh_ww = 1f;
    public static float hh_ww_f = 1f;

    public abstract View initView(int position, View view, ViewGroup parent);

    public abstract View rebuildView(int position, View view, ViewGroup parent);

    public abstract List dataProvider();

    public void updateView(int position, View view) {
    }

    public void clear() {
        // Empties the provider's own list and does not notify; the caller must call
        // notifyDataSetChanged.
        dataProvider().clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // initView gets a null view; updateView runs after both paths.
        View view = convertView == null ? initView(position, null, parent) : rebuildView(position, convertView, parent);
        updateView(position, view);
        return view;
    }
}
