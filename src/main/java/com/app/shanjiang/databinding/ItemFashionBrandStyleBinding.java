/*
 * Binds a wrapper model to a brand card by reading the wrapper's getData() item. The card shows a
 * shaped image sized from the item, an icon, a brand name and a sale-number text. The root's width
 * follows the image width, and its right margin is chosen from two dimension resources by the
 * item's lastOne flag. Unlike the wrapper, the inner item is observed: executeBindings registers
 * it in slot 0 on each pass. Field notifications from that item set a dirty bit and request
 * another pass. The inflate and bind factories check the root's tag before construction.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.shanjiang.R;

public class ItemFashionBrandStyleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView brandImageIv;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.FashionBrandItemModel> mModel;

    /**
     * Bit 0x1 means the data item changed, 0x2 means the wrapper was set, and 0x4 means a full
     * invalidation. Bits 0x8 and 0x10 are only ever added to the local copy in executeBindings to
     * record which margin branch ran.
     */
    private long mDirtyFlags = -1;

    public ItemFashionBrandStyleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, which holds the wrapper's data item rather than the wrapper itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.brandImageIv = (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[1];
        this.brandImageIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A full invalidation overwrites the bits with 0x4 alone.
                mDirtyFlags = 0x4L;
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
            // The generic type argument is not checked at runtime. A wrapper holding another type
            // passes here and only fails with ClassCastException when executeBindings reads
            // getData().
            case 17 :
                setModel((com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.FashionBrandItemModel>) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setModel(com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.FashionBrandItemModel> Model) {
        // The wrapper is stored but not observed. If a different item is placed inside the same
        // wrapper, it shows up only after another setModel or invalidateAll.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.FashionBrandItemModel> getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the data item registered in executeBindings, so the object is cast
                // to FashionBrandItemModel, not to the wrapper.
                return onChangeModelData((com.app.shanjiang.fashionshop.model.FashionBrandItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(com.app.shanjiang.fashionshop.model.FashionBrandItemModel ModelData, int fieldId) {
        switch (fieldId) {
            // A fieldId 0 change on the item sets bit 0x1. Other ids return false and cause no
            // rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes made during this pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        java.lang.String modelDataBrandIcon = null;
        java.lang.String modelDataSaleNum = null;
        java.lang.String modelDataImgUrl = null;
        int modelDataRightMargin = 0;
        int modelDataBrandWith = 0;
        com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.FashionBrandItemModel> model = mModel;
        int modelDataBrandHeight = 0;
        com.app.shanjiang.fashionshop.model.FashionBrandItemModel modelData = null;
        java.lang.String modelDataBrandName = null;

        // Mask 0x7 means any of the three bits rereads everything.
        if ((dirtyFlags & 0x7L) != 0) {
                // Stays false for a null wrapper or null item, which selects the space_10 margin.
                boolean modelDataLastOne = false;

                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }
                // Runs on every pass, including with null, so the observer follows whichever item
                // the wrapper holds now and is removed from the previous one.
                updateRegistration(0, modelData);


                if (modelData != null) {
                    // read modelData.brandIcon
                    modelDataBrandIcon = modelData.getBrandIcon();
                    // read modelData.brandHeight
                    modelDataBrandHeight = modelData.getBrandHeight();
                    // read modelData.lastOne
                    modelDataLastOne = modelData.isLastOne();
                    // read modelData.brandWith
                    modelDataBrandWith = modelData.getBrandWith();
                    // read modelData.imgUrl
                    modelDataImgUrl = modelData.getImgUrl();
                    // read modelData.brandName
                    modelDataBrandName = modelData.getBrandName();
                    // read modelData.saleNum
                    modelDataSaleNum = modelData.getSaleNum();
                }


                // This repeats the enclosing test, so it always holds here. The 0x8 and 0x10 bits
                // it adds are not read again in this method.
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelDataLastOne) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // If lastOne is true, the margin comes from space_13; otherwise it comes from
                // space_10. getDimension returns pixels as a float and the int cast truncates, so
                // 13.5 becomes 13.
                if(modelDataLastOne) {
                        // read @dimen/space_13
                        modelDataRightMargin = (int) mboundView0.getResources().getDimension(R.dimen.space_13);
                }
                else {
                        // read @dimen/space_10
                        modelDataRightMargin = (int) mboundView0.getResources().getDimension(R.dimen.space_10);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.brandImageIv, modelDataImgUrl);
            com.app.shanjiang.bindingconfig.BindingConfig.setHeight(this.brandImageIv, modelDataBrandHeight);
            com.app.shanjiang.bindingconfig.BindingConfig.setWidth(this.brandImageIv, modelDataBrandWith);
            // The margin and width go to the root layout. The root gets the same width value as
            // the image, so the card is as wide as its picture.
            com.app.shanjiang.bindingconfig.BindingConfig.setRightMargin(this.mboundView0, modelDataRightMargin);
            com.app.shanjiang.bindingconfig.BindingConfig.setWidth(this.mboundView0, modelDataBrandWith);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.mboundView2, modelDataBrandIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDataBrandName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDataSaleNum);
        }
    }
    public static ItemFashionBrandStyleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFashionBrandStyleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_fashion_brand_style and, when attachToRoot is true, adds it to root.
        return android.databinding.DataBindingUtil.<ItemFashionBrandStyleBinding>inflate(inflater, com.app.shanjiang.R.layout.item_fashion_brand_style, root, attachToRoot, bindingComponent);
    }
    public static ItemFashionBrandStyleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFashionBrandStyleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_fashion_brand_style, null, false), bindingComponent);
    }
    public static ItemFashionBrandStyleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFashionBrandStyleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not the one expected for item_fashion_brand_style throws a
        // RuntimeException that shows the tag actually found.
        if (!"layout/item_fashion_brand_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFashionBrandStyleBinding(bindingComponent, view);
    }
}
