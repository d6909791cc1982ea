/*
 * Binds the empty-list layout, whose only view is the LinearLayout root exposed as emptyView.
 * There are no variables and no observable fields, so setVariable rejects every id, onFieldChange
 * never reports a change, and executeBindings only clears the dirty bits. The binding mainly gives
 * typed access to the root after the tag check in bind.
 */
package com.app.shanjiang.databinding;

import android.view.View;

public class EmptyListViewBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no includes and no views found only by id: the single slot is the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout emptyView;
    /**
     * The constructor's call to invalidateAll replaces -1 with 0x1.
     */
    private long mDirtyFlags = -1L;

    public EmptyListViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.emptyView = (android.widget.LinearLayout) bindings[0];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit; once set, hasPendingBindings returns true until the next
     * executeBindings runs.
     */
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
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole pass, since nothing is bound to the view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates through DataBindingUtil with the default binding component.
     */
    public static EmptyListViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EmptyListViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EmptyListViewBinding>inflate(inflater, com.app.shanjiang.R.layout.empty_list_view, root, attachToRoot, bindingComponent);
    }
    public static EmptyListViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries this layout's tag.
     */
    public static EmptyListViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/empty_list_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyListViewBinding(bindingComponent, view);
    }
}
