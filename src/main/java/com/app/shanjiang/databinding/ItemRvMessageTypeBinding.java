/*
 * Binds one row of a message-type list, where a MessageTypeResponce model drives a count badge, a
 * name label and an icon image. setModel, or setVariable with id 17, stores the model, observes it
 * in slot 0 and sets a dirty bit. Field notifications arrive through onFieldChange and
 * onChangeModel, which set narrower bits. executeBindings later takes and clears those bits and
 * writes only the views whose bits are set. The static inflate and bind methods build the object
 * from the item_rv_message_type layout, and the constructor maps its views and schedules a first
 * full pass through invalidateAll.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.user.model.MessageTypeResponce;

public class ItemRvMessageTypeBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so there are no included layouts and every bound view is found through its
     * binding tag rather than by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView messageNumTv;
    public final android.widget.ImageView shopIcon;
    // variables
    private MessageTypeResponce mModel;
    /**
     * Dirty bits: 0x1 means the model was set or reported a whole-model change, 0x2 means it
     * reported a number change, and 0x4 means everything must refresh. The starting value -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRvMessageTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setModel fills as slot 0 so the
        // model's change notifications reach onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 4 tagged views into an array indexed by tag number; each view's tag is then
        // reset to null once the view has been picked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageNumTv = (android.widget.TextView) bindings[2];
        this.messageNumTv.setTag(null);
        this.shopIcon = (android.widget.ImageView) bindings[1];
        this.shopIcon.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view even with no model, which gives
        // the badge the text "0" and hides it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone passes both the 0x7
                // and the 0x5 tests in executeBindings.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            // A value that is not a MessageTypeResponce throws ClassCastException here; any other
            // id returns false, so the caller learns this layout has no such variable.
            case 17 :
                setModel((com.app.shanjiang.user.model.MessageTypeResponce) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(MessageTypeResponce Model) {
        // Moves the slot-0 listener to the new model before storing it, so later changes on a
        // replaced model no longer mark this row dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about variable 17, then schedules executeBindings;
        // bits from several calls accumulate until that pass runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public MessageTypeResponce getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id yields false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MessageTypeResponce) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true requests a rebind. Field ids other than 0 and 18 return false, so a change
     * reported only for the name or the icon refreshes nothing until a whole-model change,
     * setModel or invalidateAll.
     */
    private boolean onChangeModel(MessageTypeResponce Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                // whole model
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 18: {
                // model.number
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNumberString = null;
        java.lang.String modelNameMboundView3AndroidStringEmpty = null;
        java.lang.String modelIconShopIconAndroidStringEmpty = null;
        boolean modelNumber0 = false;
        int messageNumTvVIEWVISIBLEMessageNumTvVIEWGONE = 0;
        com.app.shanjiang.user.model.MessageTypeResponce model = mModel;
        int modelNumber = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves the number at 0, which hides the badge.
                if (model != null) {
                    // read model.number
                    modelNumber = model.getNumber();
                }
                // The name and icon are read only when the model bit or the full-refresh bit is
                // set (mask 0x5); a bare number change skips them.
                if ((dirtyFlags & 0x5L) != 0 && model != null) {
                    // read model.name
                    modelNameMboundView3AndroidStringEmpty = model.getName();
                    // read model.icon
                    modelIconShopIconAndroidStringEmpty = model.getIcon();
                }


                // read model.number > 0
                modelNumber0 = (modelNumber) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelNumber0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.valueOf(model.number)
                modelNumberString = java.lang.String.valueOf(modelNumber);
                // read model.number > 0 ? View.VISIBLE : View.GONE
                messageNumTvVIEWVISIBLEMessageNumTvVIEWGONE = ((modelNumber) > (0)) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: a number change alone gives dirty 0x2, which passes this test but fails the 0x5
        // test below. For number 3 the badge gets the text "3" and VISIBLE; for 0 it gets "0" and
        // GONE, while the name and icon are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageNumTv, modelNumberString);
            this.messageNumTv.setVisibility(messageNumTvVIEWVISIBLEMessageNumTvVIEWGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNameMboundView3AndroidStringEmpty);
            // The icon string goes to BindingConfig.loadImage as read, which is null when no model
            // is set.
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.shopIcon, modelIconShopIconAndroidStringEmpty);
        }
    }

    public static ItemRvMessageTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvMessageTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemRvMessageTypeBinding>inflate(inflater, com.app.shanjiang.R.layout.item_rv_message_type, root, attachToRoot, bindingComponent);
    }
    public static ItemRvMessageTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvMessageTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_rv_message_type, null, false), bindingComponent);
    }
    public static ItemRvMessageTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRvMessageTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_rv_message_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvMessageTypeBinding(bindingComponent, view);
    }
}
