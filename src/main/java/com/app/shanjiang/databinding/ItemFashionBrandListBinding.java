/*
 * Binds one FashionBrandItemModel to a list item with a brand icon, a shaped brand image sized
 * from the model, a brand name and a sale-number text. setModel and change notifications from the
 * observed model only set dirty bits and request a rebind. executeBindings later takes and clears
 * those bits under a lock, reads every model getter once and pushes the values through
 * BindingConfig and TextViewBindingAdapter. The static inflate and bind factories check the root
 * view's tag before they build the binding.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemFashionBrandListBinding extends ViewDataBinding {

    /**
     * No included layouts and no views found only by id, so mapBindings locates all five views
     * through their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView brandIconIv;
    public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView brandImageIv;
    public final android.widget.TextView brandNameTv;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;
    // variables
    private com.app.shanjiang.fashionshop.model.FashionBrandItemModel mModel;

    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidation. The value -1 sets every
     * bit, so hasPendingBindings is true until invalidateAll in the constructor narrows it to
     * exactly 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemFashionBrandListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, which is the slot
        // updateRegistration(0, ...) in setModel uses.
        super(bindingComponent, root, 1);
        // Five views are mapped into an array indexed 0 to 4; the casts below depend on that index
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.brandIconIv = (android.widget.ImageView) bindings[2];
        this.brandIconIv.setTag(null);
        this.brandImageIv = (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[1];
        this.brandImageIv.setTag(null);
        this.brandNameTv = (android.widget.TextView) bindings[3];
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setModel is never called, with
        // null text and zero sizes in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR, because a full invalidation already covers the
                // model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 17 is accepted. Any other id returns false so a generic caller
            // knows nothing was applied, and a value of the wrong type throws ClassCastException
            // at the cast.
            case 17 :
                setModel((com.app.shanjiang.fashionshop.model.FashionBrandItemModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setModel(com.app.shanjiang.fashionshop.model.FashionBrandItemModel Model) {
        // Registering in slot 0 before storing the model swaps the change listener from the old
        // model to the new one, or drops it for null. Later notifications then reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.app.shanjiang.fashionshop.model.FashionBrandItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.app.shanjiang.fashionshop.model.FashionBrandItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.app.shanjiang.fashionshop.model.FashionBrandItemModel Model, int fieldId) {
        switch (fieldId) {
            // Only a change reported with fieldId 0 sets the model bit. Any other id returns false
            // and leaves the views unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // views are being set raises fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBrandIcon = null;
        com.app.shanjiang.fashionshop.model.FashionBrandItemModel model = mModel;
        java.lang.String modelImgUrl = null;
        java.lang.String modelSaleNum = null;
        int modelBrandHeight = 0;
        int modelBrandWith = 0;
        java.lang.String modelBrandName = null;

        // Mask 0x3 covers both bits, so either a new model or an invalidation rereads all six
        // properties together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.brandWith
                    modelBrandWith = model.getBrandWith();
                    // read model.imgUrl
                    modelImgUrl = model.getImgUrl();
                    // read model.saleNum
                    modelSaleNum = model.getSaleNum();
                    // read model.brandHeight
                    modelBrandHeight = model.getBrandHeight();
                    // read model.brandIcon
                    modelBrandIcon = model.getBrandIcon();
                    // read model.brandName
                    modelBrandName = model.getBrandName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every adapter below receives null or 0, which clears the previous
            // row's values when a view is reused.
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.brandIconIv, modelBrandIcon);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.brandImageIv, modelImgUrl);
            com.app.shanjiang.bindingconfig.BindingConfig.setHeight(this.brandImageIv, modelBrandHeight);
            com.app.shanjiang.bindingconfig.BindingConfig.setWidth(this.brandImageIv, modelBrandWith);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, modelBrandName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSaleNum);
        }
    }
    public static ItemFashionBrandListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets the layout inflater attach the view to root when attachToRoot is true.
     */
    public static ItemFashionBrandListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFashionBrandListBinding>inflate(inflater, com.app.shanjiang.R.layout.item_fashion_brand_list, root, attachToRoot, bindingComponent);
    }
    public static ItemFashionBrandListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFashionBrandListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_fashion_brand_list, null, false), bindingComponent);
    }
    public static ItemFashionBrandListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFashionBrandListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_fash_brand_list's first layout variant passes. A view from
        // another layout, such as item_fav_empty, throws a RuntimeException naming the tag it
        // found.
        if (!"layout/item_fashion_brand_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFashionBrandListBinding(bindingComponent, view);
    }
}
