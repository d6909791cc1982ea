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

    public abstract View initView(int position, View view, ViewGroup parent);

    public abstract View rebuildView(int position, View view, ViewGroup parent);

    public abstract List dataProvider();

    public void updateView(int position, View view) {
    }

    public void clear() {
        dataProvider().clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? initView(position, null, parent) : rebuildView(position, convertView, parent);
        updateView(position, view);
        return view;
    }
}
