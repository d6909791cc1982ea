/*
 * Binds one payment-option row to a PayData entry, writing its pay name into a single text view.
 * setModel stores the entry, sets a dirty bit and requests a rebind; executeBindings clears the
 * bits under the lock and reads getPayName only when a bit is set. The check button and icon are
 * merely located by id and exposed for callers to drive, because no data is bound to them here.
 * The entry is not observed, so changes made inside it appear only after another setModel or
 * invalidateAll.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.app.shanjiang.R;

public class ItemMemberPaymentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Locates pay_check_btn in slot 2 and pay_icon in slot 3 by id; both keep their tags because
     * they are not bound here.
     */
    private static final SparseIntArray sViewsWithIds;
    private com.app.shanjiang.model.PayTypeResponce.PayData mModel;
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView payCheckBtn;
    public final android.widget.ImageView payIcon;
    public final android.widget.TextView payNameTv;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_check_btn, 2);
        sViewsWithIds.put(R.id.pay_icon, 3);
    }
    
    public ItemMemberPaymentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields: PayData is never registered for change callbacks.
        super(bindingComponent, root, 0);
                // Four slots: root, name text, check button and icon.
                final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.payCheckBtn = ((android.widget.ImageView) bindings[2]);
        this.payIcon = ((android.widget.ImageView) bindings[3]);
        this.payNameTv = ((android.widget.TextView) bindings[1]);
        this.payNameTv.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the name text is written on the first pass even
                // without a model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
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
        switch (variableId) {
            // Variable id 17 is the only one this binding takes; others return false.
            case 17 :
                setModel((com.app.shanjiang.model.PayTypeResponce.PayData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.app.shanjiang.model.PayTypeResponce.PayData Model) {
        // Only the reference is stored; without registration later edits inside PayData do not
        // schedule a rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.app.shanjiang.model.PayTypeResponce.PayData getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, field callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String payNameModelString = null;
        com.app.shanjiang.model.PayTypeResponce.PayData model = mModel;

        // Reading and clearing together under the lock means a concurrent setModel sets a new bit
        // for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the name null, which clears payNameTv.
                if(model != null) {
                        // read model.payName
                        payNameModelString = model.getPayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payNameTv, payNameModelString);
        }
    }
    public static ItemMemberPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMemberPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates item_member_payment and returns the binding
        // for it.
        return (ItemMemberPaymentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.app.shanjiang.R.layout.item_member_payment, root, attachToRoot, bindingComponent);
    }
    public static ItemMemberPaymentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMemberPaymentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parentless inflate ignores the root's layout_ attributes, and bind then checks the
        // tag.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_member_payment, null, false), bindingComponent);
    }
    public static ItemMemberPaymentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMemberPaymentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag cannot be bound and causes a RuntimeException
        // naming the tag found.
        if (!"layout/item_member_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberPaymentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
