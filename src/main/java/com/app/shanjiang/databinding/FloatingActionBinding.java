/*
 * Binds the floating action layout's two image buttons to one click listener. setListener stores
 * the listener, sets dirty bit 0x1 and requests a rebind. executeBindings wraps the listener in a
 * reusable OnClickListenerImpl and assigns it to both buttons. The other views are only looked up
 * by id and exposed as fields. No observable field is tracked, so only setListener and
 * invalidateAll cause work.
 */
package com.app.shanjiang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FloatingActionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views found only by id fill slots 3 to 7 of the
        // eight-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.shanjiang.R.id.list_top_acion, 3);
        sViewsWithIds.put(com.app.shanjiang.R.id.gs_gridview_index_relay, 4);
        sViewsWithIds.put(com.app.shanjiang.R.id.gs_gridview_index_text, 5);
        sViewsWithIds.put(com.app.shanjiang.R.id.gs_gridview_index_line, 6);
        sViewsWithIds.put(com.app.shanjiang.R.id.gs_gridview_total_text, 7);
    }
    // views
    @NonNull
    public final android.view.View gsGridviewIndexLine;
    @NonNull
    public final android.widget.LinearLayout gsGridviewIndexRelay;
    @NonNull
    public final android.widget.TextView gsGridviewIndexText;
    @NonNull
    public final android.widget.TextView gsGridviewTotalText;
    @NonNull
    public final android.widget.ImageView likeBtn;
    @NonNull
    public final android.widget.RelativeLayout listTopAcion;
    @NonNull
    public final android.widget.ImageView listTopBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * The starting value -1L marks everything dirty until the constructor's invalidateAll narrows
     * it to bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public FloatingActionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: nothing is registered through updateRegistration, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.gsGridviewIndexLine = (android.view.View) bindings[6];
        this.gsGridviewIndexRelay = (android.widget.LinearLayout) bindings[4];
        this.gsGridviewIndexText = (android.widget.TextView) bindings[5];
        this.gsGridviewTotalText = (android.widget.TextView) bindings[7];
        this.likeBtn = (android.widget.ImageView) bindings[1];
        // Only the two buttons and the root carry binding expressions, so only they have their
        // tags cleared.
        this.likeBtn.setTag(null);
        this.listTopAcion = (android.widget.RelativeLayout) bindings[3];
        this.listTopBtn = (android.widget.ImageView) bindings[2];
        this.listTopBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It replaces any pending bits and is matched by
                // the 0x3 mask, so a full pass reassigns the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 15 belongs to this layout; any other id returns false. A value that
            // is not a ViewOnClickListener fails at the cast.
            case 15 :
                setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.app.shanjiang.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rewrap the listener and reassign it to both
            // buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.listener.ViewOnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.ViewOnClickListener Listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;


        // 0x3 covers a listener change (0x1) and a full rebind (0x2). For example, after
        // setListener(null) the local stays null and both buttons lose their click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share the same wrapper, so the delegate tells them apart by the view
            // passed to onClick.
            this.likeBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.listTopBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.shanjiang.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            // A null delegate yields a null listener for the views, not a wrapper with nothing to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the click with the clicked view to the stored delegate.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FloatingActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FloatingActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FloatingActionBinding)android.databinding.DataBindingUtil.<FloatingActionBinding>inflate(inflater, com.app.shanjiang.R.layout.floating_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FloatingActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FloatingActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and unattached, then binds the root view directly.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.floating_action, null, false), bindingComponent);
    }
    @NonNull
    public static FloatingActionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FloatingActionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; a missing or different tag
        // throws RuntimeException.
        if (!"layout/floating_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FloatingActionBinding(bindingComponent, view);
    }
}
