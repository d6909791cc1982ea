/*
 * Shows a single category as an image and a name taken from a MallClassifyTransBean. setModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads the name and
 * image URL together and pushes both to the views. A null model pushes null to both. Nothing
 * inside the model is observed.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.R;

public class ItemCatTypeCenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout is reached by id in slot 3, so the constructor does not clear its tag; slots
        // 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cat_type_layout, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView catTypeIv;
    @NonNull
    public final android.widget.LinearLayout catTypeLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.app.shanjiang.mall.model.MallClassifyTransBean mModel;

    // requested fields
    private long mDirtyFlags = -1L;

    public ItemCatTypeCenterBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed-field slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.catTypeIv = (android.widget.ImageView) bindings[1];
        this.catTypeIv.setTag(null);
        this.catTypeLayout = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind runs without a model.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 model replaced, 0x2 full invalidation; the mask 0x3 in executeBindings
     * catches either.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setModel((com.app.shanjiang.mall.model.MallClassifyTransBean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Any new value, null included, sets bit 0x1 and schedules a full re-read of name and URL.
     */
    public void setModel(@Nullable com.app.shanjiang.mall.model.MallClassifyTransBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.mall.model.MallClassifyTransBean getModel() {
        return mModel;
    }

    /**
     * The empty switch means every field callback returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the bits under the lock so a change during binding sets bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCatName = null;
        java.lang.String modelImgUrl = null;
        com.app.shanjiang.mall.model.MallClassifyTransBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still pushed to the views.
                if (model != null) {
                    // read model.getCatName()
                    modelCatName = model.getCatName();
                    // read model.getImgUrl()
                    modelImgUrl = model.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and name are always set together; there is no per-field dirty bit.
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.catTypeIv, modelImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCatName);
        }
    }

    // static methods
    @NonNull
    public static ItemCatTypeCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatTypeCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_cat_type_center through DataBindingUtil, attached to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemCatTypeCenterBinding>inflate(inflater, com.app.shanjiang.R.layout.item_cat_type_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCatTypeCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatTypeCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_cat_type_center, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCatTypeCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatTypeCenterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag includes the layout name
        if (!"layout/item_cat_type_center_0".equals(view.getTag())) {
            // Thrown when the root view's tag is not exactly the item_cat_type_center layout tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCatTypeCenterBinding(bindingComponent, view);
    }
}
