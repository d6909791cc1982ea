/*
 * Binds a popup layout made of a root LinearLayout, a ListView and an overlay view, and routes
 * clicks on the overlay to a ViewOnClickListener. Callers get an instance from inflate or bind,
 * then call setListener (or setVariable with id 15). Each change sets a dirty bit and requests a
 * rebind, and executeBindings applies the pending bits later. The bits in mDirtyFlags are read and
 * written only under the instance lock, so a setter that races with a rebind is not lost.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.app.shanjiang.R;
import com.app.shanjiang.listener.ViewOnClickListener;

public class PopCommonFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ListView's id to slot 2 of the array that mapBindings fills; slots 0 and 1 hold the
     * root and the overlay, which have no id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filter_lv, 2);
    }

    public final ListView filterLv;
    private final LinearLayout mboundView0;
    public final View transparentView;
    private ViewOnClickListener mListener;

    /**
     * Adapter between the overlay and mListener; it is created on the first bind with a non-null
     * listener and repointed on later binds.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a listener change and 0x2 a full invalidate; executeBindings acts when either
     * bit is set.
     */
    private long mDirtyFlags = -1L;

    public PopCommonFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.filterLv = (ListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transparentView = (View) bindings[1];
        this.transparentView.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the overlay gets its click state even if setListener is never
        // called; with no listener that state is a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing, which replaces any pending bits; 0x2 alone still
                // passes the 0x3 check in executeBindings.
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
            case 15 :
                setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Sets the listener bit before requesting the rebind, so the next executeBindings pass
            // applies the new listener.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setter that runs after this sets its
        // bit again and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.ViewOnClickListener Listener = mListener;
        android.view.View.OnClickListener AndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the overlay gets a null OnClickListener, which removes any
                // earlier click handler.
                if (Listener != null) {
                    // read Listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mListenerOnClickAndroidViewViewOnClickListener.setValue(Listener);
                    AndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.transparentView.setOnClickListener(AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returns this only when a target was given and null otherwise; executeBindings
            // ignores the result and calls it only with a non-null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static PopCommonFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopCommonFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopCommonFilterBinding)DataBindingUtil.<PopCommonFilterBinding>inflate(inflater, R.layout.pop_common_filter, root, attachToRoot, bindingComponent);
    }
    public static PopCommonFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopCommonFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.pop_common_filter, null, false), bindingComponent);
    }
    public static PopCommonFilterBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopCommonFilterBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other view, including one with no tag, is
        // rejected with a RuntimeException before a binding is built.
        if (!"layout/pop_common_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCommonFilterBinding(bindingComponent, view);
    }
}
