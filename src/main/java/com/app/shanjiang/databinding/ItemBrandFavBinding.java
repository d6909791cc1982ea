/*
 * Binds a FashionBrandItemModel and an OnViewItemClickListener onto a brand row: image, name, two
 * text fields for style and number, and a delete image. The model is observed through slot 0, so
 * its change notifications set dirty bits via onModelChange as well as through setModel. Each view
 * group in executeBindings runs under its own mask, so a listener change rebinds only the click
 * handler and a field-25 change only the delete icon's visibility. Clicks on the delete icon go
 * through one OnClickListenerImpl that is reused and refilled with listener and model on each
 * relevant pass.
 */
package com.app.shanjiang.databinding;

import android.view.View;

/**
 * Binding for one favourite brand row: image, name, style, goods number and the delete button
 * that shows while delete mode is on.
 */
public class ItemBrandFavBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs to be found by its id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView brandImageIv;
    public final android.widget.TextView brandNameTv;
    public final android.widget.ImageView deleteIv;
    /**
     * The root and the two unnamed TextViews are private, since only the binding writes to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.app.shanjiang.listener.OnViewItemClickListener mListener;
    private com.app.shanjiang.fashionshop.model.FashionBrandItemModel mModel;
    // listeners
    private OnClickListenerImpl mListenerOnItemViewClick;

    public ItemBrandFavBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, filled with the model by setModel.
        super(bindingComponent, root, 1);
        // Six views by index: root 0, image 1, name 2, style 3, number 4 and delete icon 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.brandImageIv = (android.widget.ImageView) bindings[1];
        this.brandImageIv.setTag(null);
        this.brandNameTv = (android.widget.TextView) bindings[2];
        this.brandNameTv.setTag(null);
        this.deleteIv = (android.widget.ImageView) bindings[5];
        this.deleteIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so a later lookup from the view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used (0x9, 0xb, 0xd), so the first pass runs every branch.
                mDirtyFlags = 0x8L;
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
     * Id 15 routes to setListener and 17 to setModel; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 15 :
                    setListener((com.app.shanjiang.listener.OnViewItemClickListener) variable);
                    break;
                case 17 :
                    setModel((com.app.shanjiang.fashionshop.model.FashionBrandItemModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setListener(com.app.shanjiang.listener.OnViewItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is only in mask 0xb, so a new listener rebinds the click handler and no text or
            // image.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.app.shanjiang.listener.OnViewItemClickListener getListener() {
        return mListener;
    }
    public void setModel(com.app.shanjiang.fashionshop.model.FashionBrandItemModel Model) {
        // Registers before storing, moving slot 0 from the old model to the new one; a null model
        // just stops the observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in all three masks, so a new model rebinds texts, image, click handler and
            // visibility.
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
        // Slot 0 is the model; other slots do not exist and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.app.shanjiang.fashionshop.model.FashionBrandItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.app.shanjiang.fashionshop.model.FashionBrandItemModel Model, int fieldId) {
        switch (fieldId) {
            // Field 25 sets 0x4, which hits only mask 0xd (0x4 & 0x9 = 0, 0x4 & 0xb = 0), so just
            // the delete icon's visibility is redone.
            case 25 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 0 marks the whole model dirty, as setModel does.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so changes during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the pass on one listener and one model.
        com.app.shanjiang.listener.OnViewItemClickListener listener = mListener;
        com.app.shanjiang.fashionshop.model.FashionBrandItemModel model = mModel;
        java.lang.String modelImgUrl = null;
        java.lang.String modelBrandName = null;
        java.lang.String modelStyle = null;
        java.lang.String modelNumber = null;
        boolean modelShowDeleteBt = false;
        int modelShowDeleteBtViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener listenerOnItemViewClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // A null model leaves all four strings null, which clears the image and texts
                    // below.
                    if (model != null) {
                        // read model.imgUrl
                        modelImgUrl = model.getImgUrl();
                        // read model.brandName
                        modelBrandName = model.getBrandName();
                        // read model.style
                        modelStyle = model.getStyle();
                        // read model.number
                        modelNumber = model.getNumber();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves the flag false, which hides the delete icon with GONE.
                    if (model != null) {
                        // read model.showDeleteBt
                        modelShowDeleteBt = model.isShowDeleteBt();
                    }
                    // read model.showDeleteBt ? View.VISIBLE : View.GONE
                    modelShowDeleteBtViewVISIBLEViewGONE = modelShowDeleteBt ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no listener the click value stays null and the delete icon's previous
                    // listener is cleared.
                    if (listener != null) {
                        // read (v) -> listener.onItemViewClick(v, model)
                        listenerOnItemViewClick = (((mListenerOnItemViewClick == null) ? (mListenerOnItemViewClick = new OnClickListenerImpl()) : mListenerOnItemViewClick).setValue(listener, model));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Image, name, style and number update together whenever the model or everything is
            // dirty.
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.brandImageIv, modelImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, modelBrandName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelStyle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNumber);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives either the refilled shared OnClickListenerImpl or null.
            this.deleteIv.setOnClickListener(listenerOnItemViewClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE removes the icon from layout, so the row takes no space for it outside delete
            // mode.
            this.deleteIv.setVisibility(modelShowDeleteBtViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener captured at the last bind; it stays until the next pass under mask 0xb.
         */
        private com.app.shanjiang.listener.OnViewItemClickListener value;
        private com.app.shanjiang.fashionshop.model.FashionBrandItemModel model;
        /**
         * Overwrites both fields on each call; returns null for a null listener so the caller
         * installs no click handler.
         */
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.OnViewItemClickListener value, com.app.shanjiang.fashionshop.model.FashionBrandItemModel model) {
            this.value = value;
            this.model = model;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the model captured at bind time, which setModel keeps current since its 0x1
            // flag also triggers mask 0xb.
            this.value.onItemViewClick(arg0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemBrandFavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandFavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes parent and attach flag through, so the caller decides whether the row is
        // attached.
        return android.databinding.DataBindingUtil.<ItemBrandFavBinding>inflate(inflater, com.app.shanjiang.R.layout.item_brand_fav, root, attachToRoot, bindingComponent);
    }
    public static ItemBrandFavBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandFavBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_brand_fav, null, false), bindingComponent);
    }
    public static ItemBrandFavBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandFavBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for another layout is rejected with a RuntimeException naming its tag.
        if (!"layout/item_brand_fav_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrandFavBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): model.showDeleteBt
        flag 3 (0x8L): null
    flag mapping end*/
}
