/*
 * Binds a MallClassifyTransBean to the item_cat_type_right layout, loading its image URL into an
 * ImageView and showing its category name in a TextView. inflate and bind build the instance after
 * checking the layout's root tag, and the constructor looks up the views and then invalidates
 * everything. setModel marks a dirty bit and asks for a rebind. executeBindings, run later,
 * consumes the bits and copies the bean's values into the views. All access to the dirty flags
 * goes through a lock on this instance.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;

public class ItemCatTypeRightBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with id cat_type_layout is located by id, in slot 3; the remaining views are
     * located through layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cat_type_layout, 3);
    }
    // views
    public final android.widget.ImageView catTypeIv;
    public final android.widget.LinearLayout catTypeLayout;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // variables
    private com.app.shanjiang.mall.model.MallClassifyTransBean mModel;

    public ItemCatTypeRightBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, 1 the ImageView, 2 the TextView and 3 the layout found
        // by id; the casts below must follow this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.catTypeIv = (android.widget.ImageView) bindings[1];
        this.catTypeIv.setTag(null);
        this.catTypeLayout = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tag-found views have their tag set to null, while catTypeLayout keeps whatever tag
        // it has.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones start value, so the first pass writes both
        // views with null values if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment of construction until executeBindings has cleared the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 17, which is the same id that setModel reports; other ids return
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 17 :
                    setModel((com.app.shanjiang.mall.model.MallClassifyTransBean) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setModel(com.app.shanjiang.mall.model.MallClassifyTransBean Model) {
        // Null is stored as given and leads to null image URL and text at the next bind.
        this.mModel = Model;
        synchronized(this) {
            // For example, flags of 0x2 become 0x3 here, and both bits fall inside the 0x3 mask
            // tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.app.shanjiang.mall.model.MallClassifyTransBean getModel() {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps changes made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCatName = null;
        com.app.shanjiang.mall.model.MallClassifyTransBean model = mModel;
        java.lang.String modelImgUrl = null;

        // The model bit 0x1 or the full-refresh bit 0x2 is enough to re-read both getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.catName
                    modelCatName = model.getCatName();
                    // read model.imgUrl
                    modelImgUrl = model.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated on every pass that sees either bit.
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.catTypeIv, modelImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCatName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemCatTypeRightBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCatTypeRightBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attach flag through to the library inflate and casts the
        // result.
        return (ItemCatTypeRightBinding)android.databinding.DataBindingUtil.<ItemCatTypeRightBinding>inflate(inflater, com.app.shanjiang.R.layout.item_cat_type_right, root, attachToRoot, bindingComponent);
    }
    public static ItemCatTypeRightBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCatTypeRightBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and relies on bind to check the root tag.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_cat_type_right, null, false), bindingComponent);
    }
    public static ItemCatTypeRightBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCatTypeRightBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, makes bind throw a
        // RuntimeException.
        if (!"layout/item_cat_type_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCatTypeRightBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
