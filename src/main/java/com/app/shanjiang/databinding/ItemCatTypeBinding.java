/*
 * Binds one row of up to four category slots (first, second, third, fourth) from a
 * MallClassifyTransBean. Each slot has a container, an image and a name text. When the model is
 * set or the whole binding is invalidated, executeBindings reads the four slots. Each present slot
 * gets its image URL and name, and each null slot's container is hidden with GONE. No observable
 * fields are watched, so the only triggers are setModel and invalidateAll. Each trigger sets a
 * dirty bit and requests a rebind.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemCatTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every bound view here carries a binding tag, so mapBindings finds all 13 by
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout lcCatType;
    @NonNull
    public final android.widget.ImageView lcImage;
    @NonNull
    public final android.widget.LinearLayout leftCatType;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.LinearLayout rcCatType;
    @NonNull
    public final android.widget.ImageView rcImage;
    @NonNull
    public final android.widget.LinearLayout rightCatType;
    @NonNull
    public final android.widget.ImageView rightImage;
    // variables
    @Nullable
    private com.app.shanjiang.mall.model.MallClassifyTransBean mModel;

    // requested fields
    private long mDirtyFlags = -1L;

    public ItemCatTypeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed-field slots; later changes inside the model bean do not trigger
        // a rebind.
        super(bindingComponent, root, 0);
        // Gathers 13 views into slots 0 to 12, one per binding tag in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Slot layout per category: first uses 1, 2, 3; second uses 4, 5, 6; third uses 7, 8, 9;
        // fourth uses 10, 11, 12 (container, image, name).
        this.lcCatType = (android.widget.LinearLayout) bindings[4];
        this.lcCatType.setTag(null);
        this.lcImage = (android.widget.ImageView) bindings[5];
        this.lcImage.setTag(null);
        this.leftCatType = (android.widget.LinearLayout) bindings[1];
        this.leftCatType.setTag(null);
        this.leftImage = (android.widget.ImageView) bindings[2];
        this.leftImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcCatType = (android.widget.LinearLayout) bindings[7];
        this.rcCatType.setTag(null);
        this.rcImage = (android.widget.ImageView) bindings[8];
        this.rcImage.setTag(null);
        this.rightCatType = (android.widget.LinearLayout) bindings[10];
        this.rightCatType.setTag(null);
        this.rightImage = (android.widget.ImageView) bindings[11];
        this.rightImage.setTag(null);
        setRootTag(root);
        // Forces a full bind so the row shows the right visibility even with no model set.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 model replaced, 0x2 full invalidation; executeBindings reacts to either.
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

    /**
     * Only id 17 is known here; any other id returns false and leaves the binding unchanged.
     */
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
     * Setting the same or a null model still marks bit 0x1 and rebinds; a null model hides all
     * four slots.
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
     * No fields are observed, so every callback returns false and never schedules a rebind.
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
        // Snapshot and clear under the lock so a setModel call during binding leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fourCatTypeCatName = null;
        java.lang.String fourCatTypeImgUrl = null;
        com.app.shanjiang.mall.model.MallClassifyTransBean model = mModel;
        java.lang.String firstCatTypeCatName = null;
        boolean modelSecondCatTypeNull = false;
        com.app.shanjiang.mall.model.MallCatTypeBean firstCatType = null;
        java.lang.String secondCatTypeCatName = null;
        boolean modelFourCatTypeNull = false;
        boolean modelFourCatTypeNullField39 = false;
        java.lang.String secondCatTypeImgUrl = null;
        int modelSecondCatTypeNullVisibilityGONEModelSecondCatTypeNullVisibilityVISIBLE = 0;
        boolean modelFirstCatTypeNullField35 = false;
        com.app.shanjiang.mall.model.MallCatTypeBean secondCatType = null;
        boolean modelFirstCatTypeNull = false;
        boolean modelThreeCatTypeNullField53 = false;
        int modelThreeCatTypeNullVisibilityGONEModelThreeCatTypeNullVisibilityVISIBLE = 0;
        java.lang.String threeCatTypeCatName = null;
        com.app.shanjiang.mall.model.MallCatTypeBean threeCatType = null;
        java.lang.String threeCatTypeImgUrl = null;
        boolean modelThreeCatTypeNull = false;
        com.app.shanjiang.mall.model.MallCatTypeBean fourCatType = null;
        java.lang.String firstCatTypeImgUrl = null;
        int modelFourCatTypeNullVisibilityGONEModelFourCatTypeNullVisibilityVISIBLE = 0;
        int modelFirstCatTypeNullVisibilityGONEModelFirstCatTypeNullVisibilityVISIBLE = 0;
        boolean modelSecondCatTypeNullField44 = false;

        // 0x3 covers both the model bit and the invalidate bit, so either one re-reads all four
        // slots.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four slot locals stay null, which later makes every
                // container GONE and every text null.
                if (model != null) {
                    // read model.getFourCatType()
                    fourCatType = model.getFourCatType();
                    // read model.getFirstCatType()
                    firstCatType = model.getFirstCatType();
                    // read model.getSecondCatType()
                    secondCatType = model.getSecondCatType();
                    // read model.getThreeCatType()
                    threeCatType = model.getThreeCatType();
                }


                // Name and URL stay null for a missing slot and are still passed to the views
                // below.
                if (fourCatType != null) {
                    // read model.getFourCatType().getCatName()
                    fourCatTypeCatName = fourCatType.getCatName();
                    // read model.getFourCatType().getImgUrl()
                    fourCatTypeImgUrl = fourCatType.getImgUrl();
                }


                // read model.getFourCatType() == null
                modelFourCatTypeNullField39 = (fourCatType) == (null);


                // read model.getFirstCatType() == null
                modelFirstCatTypeNullField35 = (firstCatType) == (null);


                // read model.getSecondCatType() == null
                modelSecondCatTypeNullField44 = (secondCatType) == (null);


                // read model.getThreeCatType() == null
                modelThreeCatTypeNullField53 = (threeCatType) == (null);
            // These branches record in the local flags which null case was taken for each slot,
            // e.g. 0x80 when the fourth slot is null and 0x40 when it is present. The outer 0x3
            // check already holds here, so each branch always runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelFourCatTypeNullField39) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelFirstCatTypeNullField35) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSecondCatTypeNullField44) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelThreeCatTypeNullField53) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The first, second and third slots are read the same way as the fourth above; a
                // null slot leaves both strings null.
                if (firstCatType != null) {
                    // read model.getFirstCatType().getImgUrl()
                    firstCatTypeImgUrl = firstCatType.getImgUrl();
                    // read model.getFirstCatType().getCatName()
                    firstCatTypeCatName = firstCatType.getCatName();
                }


                if (secondCatType != null) {
                    // read model.getSecondCatType().getImgUrl()
                    secondCatTypeImgUrl = secondCatType.getImgUrl();
                    // read model.getSecondCatType().getCatName()
                    secondCatTypeCatName = secondCatType.getCatName();
                }


                if (threeCatType != null) {
                    // read model.getThreeCatType().getImgUrl()
                    threeCatTypeImgUrl = threeCatType.getImgUrl();
                    // read model.getThreeCatType().getCatName()
                    threeCatTypeCatName = threeCatType.getCatName();
                }
                // A null slot maps to View.GONE and a present one to View.VISIBLE. For example,
                // with first and second set and third and fourth null, left and lc show while rc
                // and right are GONE.
                modelFourCatTypeNull = (modelFourCatTypeNullField39) ? (true) : (false);
                // read model.FourCatType == null ? View.GONE : View.VISIBLE
                modelFourCatTypeNullVisibilityGONEModelFourCatTypeNullVisibilityVISIBLE = ((modelFourCatTypeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                modelFirstCatTypeNull = (modelFirstCatTypeNullField35) ? (true) : (false);
                // read model.FirstCatType == null ? View.GONE : View.VISIBLE
                modelFirstCatTypeNullVisibilityGONEModelFirstCatTypeNullVisibilityVISIBLE = ((modelFirstCatTypeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                modelSecondCatTypeNull = (modelSecondCatTypeNullField44) ? (true) : (false);
                // read model.SecondCatType == null ? View.GONE : View.VISIBLE
                modelSecondCatTypeNullVisibilityGONEModelSecondCatTypeNullVisibilityVISIBLE = ((modelSecondCatTypeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                modelThreeCatTypeNull = (modelThreeCatTypeNullField53) ? (true) : (false);
                // read model.ThreeCatType == null ? View.GONE : View.VISIBLE
                modelThreeCatTypeNullVisibilityGONEModelThreeCatTypeNullVisibilityVISIBLE = ((modelThreeCatTypeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All twelve setters run together whenever the model or invalidate bit is set; no slot is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            // The lc views show the second slot.
            this.lcCatType.setVisibility(modelSecondCatTypeNullVisibilityGONEModelSecondCatTypeNullVisibilityVISIBLE);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.lcImage, secondCatTypeImgUrl);
            // The left views show the first slot.
            this.leftCatType.setVisibility(modelFirstCatTypeNullVisibilityGONEModelFirstCatTypeNullVisibilityVISIBLE);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.leftImage, firstCatTypeImgUrl);
            // Text views 12, 3, 6 and 9 show the names of the fourth, first, second and third
            // slots in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, fourCatTypeCatName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, firstCatTypeCatName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, secondCatTypeCatName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, threeCatTypeCatName);
            // The rc views show the third slot.
            this.rcCatType.setVisibility(modelThreeCatTypeNullVisibilityGONEModelThreeCatTypeNullVisibilityVISIBLE);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.rcImage, threeCatTypeImgUrl);
            // The right views show the fourth slot.
            this.rightCatType.setVisibility(modelFourCatTypeNullVisibilityGONEModelFourCatTypeNullVisibilityVISIBLE);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.rightImage, fourCatTypeImgUrl);
        }
    }

    // static methods
    @NonNull
    public static ItemCatTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_cat_type and returns this binding, attached to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemCatTypeBinding>inflate(inflater, com.app.shanjiang.R.layout.item_cat_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCatTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_cat_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCatTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatTypeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag includes the layout name
        if (!"layout/item_cat_type_0".equals(view.getTag())) {
            // Thrown for any root whose tag is not exactly the item_cat_type layout tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCatTypeBinding(bindingComponent, view);
    }
}
