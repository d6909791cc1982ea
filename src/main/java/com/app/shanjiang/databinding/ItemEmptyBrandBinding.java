/*
 * Drives the item_empty_brand layout: it shows a hint string in one TextView and forwards clicks
 * on a second TextView to a ViewOnClickListener. Three variables can be set. The hint and listener
 * setters each set their own dirty bit and request a rebind. The model setter only stores its
 * value, and a field-change callback for the model sets a bit that no binding step reads.
 * executeBindings checks each bit against its own mask, so a change to the hint rewrites only the
 * text and a change to the listener only re-sets the click handler. A reusable OnClickListenerImpl
 * wraps the listener for the view.
 */
package com.app.shanjiang.databinding;

import android.view.View;

public class ItemEmptyBrandBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.TextView emptyHintTv;
    public final android.widget.TextView goMallTv;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    private com.app.shanjiang.fashionshop.model.FashionBrandItemModel mModel;
    private String mHint;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemEmptyBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, numbered 0, which onFieldChange routes to
        // onChangeModel.
        super(bindingComponent, root, 1);
        // No view is found by id, and the three tag-found slots are 0 for the root, 1 for the hint
        // text and 2 for the go-to-mall text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyHintTv = (android.widget.TextView) bindings[1];
        this.emptyHintTv.setTag(null);
        this.goMallTv = (android.widget.TextView) bindings[2];
        this.goMallTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit here, since bits 0x1 to 0x4 belong to the variables.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 15 maps to the listener, 17 to the model and 12 to the hint; any other id returns
            // false.
            switch(variableId) {
                case 15 :
                    setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
                    break;
                case 17 :
                    setModel((com.app.shanjiang.fashionshop.model.FashionBrandItemModel) variable);
                    break;
                case 12 :
                    setHint((String) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setListener(com.app.shanjiang.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // For example, flags of 0x8 become 0xa, and at the next bind the click handler is set
            // and the hint is written.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.app.shanjiang.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Only the hint path reacts: 0x4 matches the 0xc mask but not the 0xa mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public String getHint() {
        return mHint;
    }
    public void setModel(com.app.shanjiang.fashionshop.model.FashionBrandItemModel Model) {
        // This only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the model.
        this.mModel = Model;
    }
    public com.app.shanjiang.fashionshop.model.FashionBrandItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable slot, and a change there is handed to onChangeModel
            // with the changed field id.
            case 0 :
                return onChangeModel((com.app.shanjiang.fashionshop.model.FashionBrandItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.app.shanjiang.fashionshop.model.FashionBrandItemModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true; other field ids return false and leave the
            // flags as they are.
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
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;
        java.lang.String hint = mHint;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0xa is the listener bit 0x2 plus the full-refresh bit 0x8. A null listener leaves the
        // local null, so the view's click listener is cleared.
        if ((dirtyFlags & 0xaL) != 0) {



                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0xc is the hint bit 0x4 plus full refresh 0x8; the model bit 0x1 is in neither mask.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHintTv, hint);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null argument removes any earlier click listener from the view.
            this.goMallTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.shanjiang.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all instead
            // of a wrapper that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the wrapped listener, the one most recently set.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemEmptyBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmptyBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemEmptyBrandBinding)android.databinding.DataBindingUtil.<ItemEmptyBrandBinding>inflate(inflater, com.app.shanjiang.R.layout.item_empty_brand, root, attachToRoot, bindingComponent);
    }
    public static ItemEmptyBrandBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmptyBrandBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_empty_brand, null, false), bindingComponent);
    }
    public static ItemEmptyBrandBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmptyBrandBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, or that has no tag, makes bind throw a
        // RuntimeException.
        if (!"layout/item_empty_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmptyBrandBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
