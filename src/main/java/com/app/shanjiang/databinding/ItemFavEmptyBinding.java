/*
 * Binds a ViewOnClickListener to an empty-state layout so that taps on lookGoodsTv are forwarded
 * to it. No observable object is watched; only setListener and invalidateAll mark the binding
 * dirty. On each pass, executeBindings wraps the current listener in one reused
 * OnClickListenerImpl, created on first need, and installs it on the text view. A null listener
 * installs null and removes the click handler.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.listener.ViewOnClickListener;

public class ItemFavEmptyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The empty image has no binding expression, so it is found by id rather than by tag. Its id
     * maps to array index 2 for mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_image, 2);
    }
    // views
    public final android.widget.ImageView emptyImage;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.TextView lookGoodsTv;
    // variables
    private ViewOnClickListener mListener;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the listener was set and 0x2 means a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemFavEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since nothing here notifies of field changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Found by id, so unlike the tagged views below its tag is left untouched.
        this.emptyImage = (android.widget.ImageView) bindings[2];
        this.emptyLayout = (android.widget.LinearLayout) bindings[0];
        this.emptyLayout.setTag(null);
        this.lookGoodsTv = (android.widget.TextView) bindings[1];
        this.lookGoodsTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Only variable id 15 is accepted. Other ids return false, and a non-listener value
            // throws at the cast.
            case 15 :
                setListener((ViewOnClickListener) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setListener(ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public ViewOnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits together means a setListener call during this pass
            // triggers another one.
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The adapter instance is created once and then reused, with only its target
                // replaced. A null listener skips this branch and leaves the local value null.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new listener or an invalidation. Passing null clears any handler set
            // earlier.
            this.lookGoodsTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.shanjiang.listener.ViewOnClickListener value;
        /**
         * Stores the target and returns null for a null target, so the caller never gets a stub
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view unchanged to the bound listener.
            this.value.onClick(view);
        }
    }
    public static ItemFavEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFavEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_fav_empty and, when attachToRoot is true, attaches it to root.
        return android.databinding.DataBindingUtil.<ItemFavEmptyBinding>inflate(inflater, com.app.shanjiang.R.layout.item_fav_empty, root, attachToRoot, bindingComponent);
    }
    public static ItemFavEmptyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFavEmptyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind so the tag check applies.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_fav_empty, null, false), bindingComponent);
    }
    public static ItemFavEmptyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFavEmptyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_fav_empty's layout is accepted. Anything else throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_fav_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFavEmptyBinding(bindingComponent, view);
    }
}
