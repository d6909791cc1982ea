/*
 * Wraps the item_special_empty_goods layout, a LinearLayout root (layoutNo) holding a TextView
 * (textNo), and has nothing to bind: it exposes the two views, accepts no variables, and its
 * executeBindings only clears the dirty bits. Static inflate and bind helpers create it from an
 * inflated view after checking its layout tag.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;

public class ItemSpecialEmptyGoodsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * textNo is found by id at index 1; only the root at index 0 is found by tag and has its tag
     * cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_no, 1);
    }
    // views
    public final android.widget.LinearLayout layoutNo;
    public final android.widget.TextView textNo;
    /**
     * Holds a single bit, 0x1, set by invalidateAll; hasPendingBindings reports it until
     * executeBindings resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecialEmptyGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutNo = (android.widget.LinearLayout) bindings[0];
        this.layoutNo.setTag(null);
        this.textNo = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // This layout declares no variables, so every id is refused with false, and setting a
            // model on this row has no effect.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass: there are no views to write, but hasPendingBindings
        // turns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemSpecialEmptyGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpecialEmptyGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSpecialEmptyGoodsBinding>inflate(inflater, com.app.shanjiang.R.layout.item_special_empty_goods, root, attachToRoot, bindingComponent);
    }
    public static ItemSpecialEmptyGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpecialEmptyGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_special_empty_goods, null, false), bindingComponent);
    }
    public static ItemSpecialEmptyGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException if the view's tag does not name this layout, as happens with a row
     * inflated from another item layout.
     */
    public static ItemSpecialEmptyGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_special_empty_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecialEmptyGoodsBinding(bindingComponent, view);
    }
}
