/*
 * Base list adapter that creates a row view and its holder only when no view is offered for reuse,
 * keeping the holder in the view's tag. bindViewData runs on every call, for new and reused rows
 * alike, so subclasses must set every view there. A null list counts as empty.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter whose rows are built once (buildConvertView, buildHolder) and then filled
 * (bindViewData).
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;

    public CommonAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public abstract View buildConvertView(LayoutInflater inflater, int position);

    public abstract Object buildHolder(View convertView, int position);

    public abstract void bindViewData(Object holder, List<T> list, int position);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object holder;
        if (convertView == null) {
            convertView = buildConvertView(LayoutInflater.from(context), position);
            holder = buildHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            // A reused view carries the holder set when it was built, so buildHolder runs once per
            // row view.
            holder = convertView.getTag();
        }
        bindViewData(holder, list, position);
        return convertView;
    }
}
