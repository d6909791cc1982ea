/*
 * Binds the item_more_brand layout, whose root LinearLayout is its only bound view. A model can be
 * stored through setVariable or setModel, but executeBindings writes nothing to the views, so a
 * binding pass only takes and clears the dirty flags. Every static inflate and bind method ends in
 * the constructor, which maps the single view, tags the root and calls invalidateAll to schedule
 * the first pass.
 */
package com.app.shanjiang.databinding;

import android.view.View;

/**
 * Binding for the "more" cell at the end of a brand-style row; it binds no data.
 */
public class ItemMoreBrandBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds just the tagged root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel mModel;

    public ItemMoreBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root is the only bound view, so bindings[0] is the
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping lists as null; it is the full-rebind bit.
                // Setting it makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    /**
     * Id 17 is the only one accepted; any other id returns false so the caller knows this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 17 :
                    setModel((com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setModel(com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel Model) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from the model.
        this.mModel = Model;
    }
    public com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock; with no expressions there is nothing
        // further to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemMoreBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoreBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMoreBrandBinding>inflate(inflater, com.app.shanjiang.R.layout.item_more_brand, root, attachToRoot, bindingComponent);
    }
    public static ItemMoreBrandBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoreBrandBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then goes through bind, so the tag check below
        // still applies.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_more_brand, null, false), bindingComponent);
    }
    public static ItemMoreBrandBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoreBrandBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag layout/item_more_brand_0; any other view, or one with
        // no tag, fails with a RuntimeException before a binding is built.
        if (!"layout/item_more_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoreBrandBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
