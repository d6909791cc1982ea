/*
 * Binds a membership year option and forwards taps on it. setListener sets bit 0x1 and setModel
 * sets bit 0x2, and each requests a rebind. executeBindings attaches the click callback only on a
 * full rebind (0x4). It rewrites the three texts on a new model or a full rebind (0x6). The
 * listener bit alone updates no view, because the click path reads mListener and mModel only when
 * the tap happens.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.app.shanjiang.R;

/**
 * Binds item_member_type to a MemberYearTypeBean: the year name, original price and discount
 * texts; a tap on item_year_layout calls listener.onItemViewClick(view, model). price_tv is set by
 * the member centre itself.
 */
public class ItemMemberTypeBinding extends ViewDataBinding implements com.app.shanjiang.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private com.app.shanjiang.listener.OnViewItemClickListener mListener;
    private com.app.shanjiang.user.model.MemberYearTypeBean mModel;
    /**
     * The single click callback; the id 1 it is built with is what reaches
     * _internalCallbackOnClick as sourceId.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x4. Bit 0x1 is
     * the listener and 0x2 the model.
     */
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout itemYearLayout;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    public final android.widget.TextView originalPriceTv;
    public final android.widget.TextView priceTv;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // price_tv is found by id at slot 5, so it has no binding tag and the constructor leaves
        // its tag alone.
        sViewsWithIds.put(R.id.price_tv, 5);
    }

    public ItemMemberTypeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the tappable year layout, 2 to 4 the texts and 5 price_tv
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemYearLayout = ((android.widget.LinearLayout) bindings[1]);
        this.itemYearLayout.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView4 = ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.originalPriceTv = ((android.widget.TextView) bindings[3]);
        this.originalPriceTv.setTag(null);
        this.priceTv = ((android.widget.TextView) bindings[5]);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.shanjiang.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is created, so the full pass it schedules attaches a non-null
        // callback.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that makes executeBindings
                // attach the click callback.
                mDirtyFlags = 0x4L;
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
            // 15 routes to setListener and 17 to setModel; any other id returns false.
            case 15 :
                setListener((com.app.shanjiang.listener.OnViewItemClickListener) variable);
                break;
            case 17 :
                setModel((com.app.shanjiang.user.model.MemberYearTypeBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(com.app.shanjiang.listener.OnViewItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only sets the listener bit, which no view write depends on; a listener set after the
            // first pass still works because the click path reads mListener at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.app.shanjiang.listener.OnViewItemClickListener getListener() {
        return mListener;
    }
    public void setModel(com.app.shanjiang.user.model.MemberYearTypeBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit falls inside the 0x6 mask, so a new model rewrites all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.app.shanjiang.user.model.MemberYearTypeBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so edits inside it show only after another setModel or an
        // invalidation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a setter call made during this pass
            // from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelYearName = null;
        java.lang.String modelOriginalPrice = null;
        java.lang.String modelDiscountExplain = null;
        com.app.shanjiang.user.model.MemberYearTypeBean model = mModel;

        // 0x6 covers the model and full-rebind bits; the listener bit 0x1 alone skips this. With
        // no model the three texts stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.yearName
                    modelYearName = model.getYearName();
                    // read model.originalPrice
                    modelOriginalPrice = model.getOriginalPrice();
                    // read model.discountExplain
                    modelDiscountExplain = model.getDiscountExplain();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.itemYearLayout.setOnClickListener(mCallback1);
        }
        // Example: setModel after the first pass leaves flags at 0x2; 0x2 & 0x4 is 0, so the
        // callback is not attached again, while 0x2 & 0x6 is non-zero, so the texts are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelYearName);
            // mboundView2 holds the year name and mboundView4 the discount explanation; neither is
            // exposed as a public field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDiscountExplain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceTv, modelOriginalPrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.app.shanjiang.listener.OnViewItemClickListener listener = mListener;
        // model
        com.app.shanjiang.user.model.MemberYearTypeBean model = mModel;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // Listener and model are copied to locals first, so a setter on another thread cannot
        // change them between the null check and the call. With no listener the tap is dropped, a
        // null model is passed on as it is, and sourceId is not consulted.
        if (listenerJavaLangObjectNull) {
            listener.onItemViewClick(callbackArg_0, model);
        }
    }
    public static ItemMemberTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMemberTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result of DataBindingUtil.inflate; a layout whose binding is of another class
        // would fail here with ClassCastException.
        return (ItemMemberTypeBinding)android.databinding.DataBindingUtil.inflate(inflater, com.app.shanjiang.R.layout.item_member_type, root, attachToRoot, bindingComponent);
    }
    public static ItemMemberTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMemberTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the fresh root.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_member_type, null, false), bindingComponent);
    }
    public static ItemMemberTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMemberTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_member_type is accepted; any other or missing tag throws
        // before a binding is built.
        if (!"layout/item_member_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
