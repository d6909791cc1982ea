/*
 * Inflates a row once, either plainly or through data binding, and stores itself as the row view's
 * tag so a recycled view yields the same helper. Child views are cached by id, so each id is
 * searched for only until it is found. get is the entry point: it builds a helper for a null
 * convertView or recovers it from the tag, then stamps the current position.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a QuickAdapter: its view, kept in the view's tag, and the child views found in it.
 */
public class BaseAdapterHelper {
    private final SparseArray<View> views = new SparseArray<View>();
    private final View convertView;
    private ViewDataBinding binding;
    private int position;

    /**
     * With isBinding the binding is kept and its root becomes the row; otherwise binding stays
     * null and getBinding returns null.
     */
    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, boolean isBinding) {
        if (isBinding) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
            convertView = binding.getRoot();
        } else {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // get casts this tag back, so it must hold this helper.
        convertView.setTag(this);
    }

    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position, boolean isBinding) {
        // A non-null convertView must have been built here, since its tag is cast straight to the
        // helper.
        BaseAdapterHelper helper = convertView == null
                ? new BaseAdapterHelper(context, parent, layoutId, isBinding)
                : (BaseAdapterHelper) convertView.getTag();
        helper.position = position;
        return helper;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // On a miss the row is searched and the result is cached, so later lookups of the same id
        // skip findViewById.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public View getView() {
        return convertView;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
