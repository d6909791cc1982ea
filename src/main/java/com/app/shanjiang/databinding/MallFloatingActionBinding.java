/*
 * Binds a floating action layout in which two image buttons, like and list-top, forward clicks to
 * one ViewOnClickListener variable. The constructor maps views from the inflated tree into fields
 * and schedules a first bind. setListener marks a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the object lock and reattaches the click handlers. The
 * static inflate and bind methods are the entry points, and bind rejects a view whose root tag
 * does not match this layout.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.listener.ViewOnClickListener;

public class MallFloatingActionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the array that
     * mapBindings fills; slots 0 to 2 hold the root and the two buttons.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_top_acion, 3);
        sViewsWithIds.put(R.id.gs_gridview_index_relay, 4);
        sViewsWithIds.put(R.id.gs_gridview_index_text, 5);
        sViewsWithIds.put(R.id.gs_gridview_index_line, 6);
        sViewsWithIds.put(R.id.gs_gridview_total_text, 7);
    }
    // views
    public final View gsGridviewIndexLine;
    public final LinearLayout gsGridviewIndexRelay;
    public final TextView gsGridviewIndexText;
    public final TextView gsGridviewTotalText;
    public final ImageView likeBtn;
    public final RelativeLayout listTopAcion;
    public final ImageView listTopBtn;
    private final LinearLayout mboundView0;
    // variables
    private ViewOnClickListener mListener;
    /**
     * Cached adapter reused across rebinds, so a new listener only swaps its delegate instead of
     * allocating a new handler each time.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public MallFloatingActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count, indexes 0 through 7, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.gsGridviewIndexLine = (View) bindings[6];
        this.gsGridviewIndexRelay = (LinearLayout) bindings[4];
        this.gsGridviewIndexText = (TextView) bindings[5];
        this.gsGridviewTotalText = (TextView) bindings[7];
        this.likeBtn = (ImageView) bindings[1];
        this.likeBtn.setTag(null);
        this.listTopAcion = (RelativeLayout) bindings[3];
        this.listTopBtn = (ImageView) bindings[2];
        this.listTopBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to just the full-rebind bit 0x2, so the first executeBindings pass
        // attaches click handlers even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 belongs to the listener; executeBindings
                // tests both together with mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 15 returns false and changes nothing, so a caller setting variables
        // generically can tell this layout has no such variable.
        switch(variableId) {
            case 15 :
                setListener((ViewOnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as the invalidate-all bit set during
            // construction.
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
        // Bits are read and cleared together under the lock, so a setter running meanwhile sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        ViewOnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                        // With a null listener the local stays null, so both buttons get a null
                        // click listener and any earlier handler is removed.
                        if(listener != null) {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setListener(l) sets bit 0x1, 0x1 & 0x3 is nonzero, and both buttons receive
            // the shared adapter delegating to l.
            this.likeBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.listTopBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MallFloatingActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallFloatingActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MallFloatingActionBinding)DataBindingUtil.<MallFloatingActionBinding>inflate(inflater, R.layout.mall_floating_action, root, attachToRoot, bindingComponent);
    }

    public static MallFloatingActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallFloatingActionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_floating_action, null, false), bindingComponent);
    }

    public static MallFloatingActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallFloatingActionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag and fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/mall_floating_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallFloatingActionBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Both buttons reach the same delegate, which receives the clicked view so it can tell
            // them apart.
            this.value.onClick(view); 
        }
    }
}
