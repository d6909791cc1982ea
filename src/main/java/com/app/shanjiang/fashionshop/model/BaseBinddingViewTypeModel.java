package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.fashionshop.adapter.BindingAdapterItem;

/**
 * A list item for the mixed-layout adapters: the data the row binds and its view type, which is
 * the row's layout id.
 */
public class BaseBinddingViewTypeModel<T> implements BindingAdapterItem {
    private T data;
    /**
     * Set only in the constructor with no setter, so an item's view type cannot change after it is
     * built.
     */
    private int viewType;

    public BaseBinddingViewTypeModel(T data, int viewType) {
        this.data = data;
        this.viewType = viewType;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
