/*
 * Binds the sp_gv_index_layout view tree and attaches one click handler to two of its image views.
 * A caller gets an instance through inflate or bind, which check the root tag and then run the
 * constructor; the constructor maps the views into fields and marks everything dirty. setListener
 * stores a listener and sets a dirty bit. executeBindings later takes and clears the bits under
 * the object lock and installs one shared OnClickListenerImpl, wrapping that listener, on both
 * image views, or null when no listener is set.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SpGvIndexLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots 3–7 of the array mapBindings fills; executeBindings never
        // touches these views, so they keep their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.shanjiang.R.id.gs_gridview_index_all, 3);
        sViewsWithIds.put(com.app.shanjiang.R.id.gs_gridview_index_relay, 4);
        sViewsWithIds.put(com.app.shanjiang.R.id.gs_gridview_index_text, 5);
        sViewsWithIds.put(com.app.shanjiang.R.id.gs_gridview_index_line, 6);
        sViewsWithIds.put(com.app.shanjiang.R.id.gs_gridview_total_text, 7);
    }

    // views
    @NonNull
    public final android.widget.ImageView gsFootprint;
    @NonNull
    public final android.widget.RelativeLayout gsGridviewIndexAll;
    @NonNull
    public final android.view.View gsGridviewIndexLine;
    @NonNull
    public final android.widget.LinearLayout gsGridviewIndexRelay;
    @NonNull
    public final android.widget.TextView gsGridviewIndexText;
    @NonNull
    public final android.widget.ImageView gsGridviewIndexTop;
    @NonNull
    public final android.widget.TextView gsGridviewTotalText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    /**
     * Reused across rebinds, so a listener change only swaps the wrapped value instead of
     * allocating a new click adapter.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full invalidation; the all-ones start
     * value is replaced at once by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpGvIndexLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an 8-slot array, one slot per view; slots 0–2 are the root, gsFootprint and
        // gsGridviewIndexTop, whose tags are cleared below once mapped, while slots 3–7 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.gsFootprint = (android.widget.ImageView) bindings[1];
        this.gsFootprint.setTag(null);
        this.gsGridviewIndexAll = (android.widget.RelativeLayout) bindings[3];
        this.gsGridviewIndexLine = (android.view.View) bindings[6];
        this.gsGridviewIndexRelay = (android.widget.LinearLayout) bindings[4];
        this.gsGridviewIndexText = (android.widget.TextView) bindings[5];
        this.gsGridviewIndexTop = (android.widget.ImageView) bindings[2];
        this.gsGridviewIndexTop.setTag(null);
        this.gsGridviewTotalText = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending listener bit is folded into the
            // full-invalidation bit; 0x2 still falls inside the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The only variable id this binding accepts; any other id returns false, so the caller
            // learns this layout has no such variable.
            case 15:
                setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.app.shanjiang.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // OR keeps an earlier invalidation bit, and the lock pairs with the snapshot-and-clear
            // in executeBindings, so a bit set during a rebind is not lost.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; the rest of the method uses only the
        // local copy, so changes arriving meanwhile stay marked for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.ViewOnClickListener Listener = mListener;
        android.view.View.OnClickListener ListenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: after setListener alone the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the click handlers are rewired.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, and both views then get their click
                // listener cleared below.
                if (Listener != null) {
                    // read Listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The return value of setValue is ignored here, because the null case is
                    // already excluded above.
                    mListenerOnClickAndroidViewViewOnClickListener.setValue(Listener);


                    ListenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.gsFootprint.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.gsGridviewIndexTop.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static SpGvIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpGvIndexLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.sp_gv_index_layout, null, false), bindingComponent);
    }

    @NonNull
    public static SpGvIndexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpGvIndexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SpGvIndexLayoutBinding>inflate(inflater, com.app.shanjiang.R.layout.sp_gv_index_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpGvIndexLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpGvIndexLayoutBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout this class expects; any other view, including one with a
        // null tag, is rejected before any field is mapped.
        if (!"layout/sp_gv_index_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpGvIndexLayoutBinding(bindingComponent, view);
    }

    /**
     * Adapts the app's listener to View.OnClickListener and forwards each click together with the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.app.shanjiang.listener.ViewOnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Installed on views only while value is non-null, so each click reaches the current
            // listener.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the result can stand directly for no listener.
            return this.value == null ? null : this;
        }
    }
}
