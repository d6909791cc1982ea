/*
 * Shows a CompensateMessageBean in the item_compensate_message layout, with its explain text and
 * time text each in their own TextView. inflate and bind check the root tag before the constructor
 * runs. The constructor finds the three views through their tags and schedules an initial full
 * bind. setModel sets a dirty bit and requests a rebind, and executeBindings then reads both
 * getters and writes both texts. The dirty flags, locked on this instance, connect the setter with
 * the binding pass.
 */
package com.app.shanjiang.databinding;

import android.view.View;

public class ItemCompensateMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so all three are located from tags that the layout puts on them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.TextView explainTv;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView timeTv;
    // variables
    private com.app.shanjiang.user.model.CompensateMessageBean mModel;

    public ItemCompensateMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root ConstraintLayout, 1 the explain text and 2 the time text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.explainTv = (android.widget.TextView) bindings[1];
        this.explainTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[2];
        // Each of the three views has its tag cleared after lookup.
        this.timeTv.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x2 and requests a rebind, so the texts are written once before
        // any model arrives.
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
            // Pending whenever any bit is set, which includes the state right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 17 maps to setModel; any other id returns false, and an object of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 17 :
                    setModel((com.app.shanjiang.user.model.CompensateMessageBean) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setModel(com.app.shanjiang.user.model.CompensateMessageBean Model) {
        // A null model is kept; both TextViews then receive null text.
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x1 is ORed in, so a pending 0x2 stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.app.shanjiang.user.model.CompensateMessageBean getModel() {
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
            // The flags are read and reset in one locked step, so any bit set by a concurrent
            // setter lands after the reset and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTime = null;
        java.lang.String modelExplain = null;
        com.app.shanjiang.user.model.CompensateMessageBean model = mModel;

        // The mask 0x3 matches the model bit or the full-refresh bit, and with either one both
        // getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                    // read model.explain
                    modelExplain = model.getExplain();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Explain and time are written together each time the mask matches.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.explainTv, modelExplain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, modelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemCompensateMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCompensateMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Forwards the parent and attach flag to the library inflate and casts the returned
        // binding.
        return (ItemCompensateMessageBinding)android.databinding.DataBindingUtil.<ItemCompensateMessageBinding>inflate(inflater, com.app.shanjiang.R.layout.item_compensate_message, root, attachToRoot, bindingComponent);
    }
    public static ItemCompensateMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCompensateMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through bind for the tag check.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_compensate_message, null, false), bindingComponent);
    }
    public static ItemCompensateMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCompensateMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout's tag, or with none at all, makes bind throw a
        // RuntimeException.
        if (!"layout/item_compensate_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompensateMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
