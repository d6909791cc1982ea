/*
 * Binds one member-label row to a MemberTypeBean, showing its name and explanation in two text
 * views. setModel stores the bean and schedules a rebind. executeBindings reads the bean's getters
 * only when the model or invalidate bit is set and pushes both strings in. The bean itself is not
 * observed, so edits made to it after setModel reach the screen only through another setModel or
 * invalidateAll call. Static factories inflate the layout or wrap an existing root view, checking
 * its tag first.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.app.shanjiang.R;

public class ItemMemberLabelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Holds only year_type_layout, found by id into slot 3 and so left with its tag; the code
     * shown never binds data to it.
     */
    private static final SparseIntArray sViewsWithIds;
    private com.app.shanjiang.user.model.MemberTypeBean mModel;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.LinearLayout yearTypeLayout;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.year_type_layout, 3);
    }
    
    public ItemMemberLabelBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields, because the bean is never registered for property callbacks.
        super(bindingComponent, root, 0);
                // Four slots: root, two bound text views and the year layout.
                final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.yearTypeLayout = ((android.widget.LinearLayout) bindings[3]);
        setRootTag(root);
        
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask, forcing both texts to refresh even with
                // no model.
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
            // Only variable id 17 is accepted; other ids return false without side effects.
            case 17 :
                setModel((com.app.shanjiang.user.model.MemberTypeBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Unlike an observed binding, no registration happens here, so replacing the bean just stores
     * the reference and marks bit 0x1.
     */
    public void setModel(com.app.shanjiang.user.model.MemberTypeBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.app.shanjiang.user.model.MemberTypeBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field callback can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String memberExplain = null;
        java.lang.String memberName = null;
        com.app.shanjiang.user.model.MemberTypeBean model = mModel;

        // Reading and clearing under the lock keeps a setModel made during binding from being
        // lost; it sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, which clears the two text views.
                if(model != null) {
                        // read model.memberExplain
                        memberExplain = model.getMemberExplain();
                        // read model.memberName
                        memberName = model.getMemberName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows the member name and mboundView2 the explanation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberExplain);
        }
    }
    public static ItemMemberLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMemberLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates item_member_label and returns its binding,
        // attached to root if requested.
        return (ItemMemberLabelBinding)android.databinding.DataBindingUtil.inflate(inflater, com.app.shanjiang.R.layout.item_member_label, root, attachToRoot, bindingComponent);
    }
    public static ItemMemberLabelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMemberLabelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parentless inflate ignores the root's layout_ attributes, and bind then checks the
        // tag.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_member_label, null, false), bindingComponent);
    }
    public static ItemMemberLabelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMemberLabelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, throwing RuntimeException with the
        // tag found.
        if (!"layout/item_member_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberLabelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
