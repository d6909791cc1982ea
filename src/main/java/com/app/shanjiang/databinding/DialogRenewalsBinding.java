/*
 * Wraps the dialog_renewals layout so its views are reachable as fields, and makes its two
 * clickable views, btnSvip and ivClose, forward clicks to one ViewOnClickListener. Every static
 * inflate and bind path ends in the constructor, which maps the view tree and then calls
 * invalidateAll. State changes set bits in mDirtyFlags while holding the lock on this.
 * executeBindings later takes and clears those bits and, when either bit is set, attaches the
 * shared click adapter again.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.listener.ViewOnClickListener;

public class DialogRenewalsBinding extends ViewDataBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // These views have ids but no binding expression. The values 3 and 4 are their slots
            // in the array that mapBindings fills, and they must match the casts in the
            // constructor.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tv_title, 3);
            sViewsWithIds.put(R.id.tv_explain, 4);
        }
        // views
        @NonNull
    public final Button btnSvip;
        @NonNull
    public final ImageView ivClose;
        @NonNull
    private final ConstraintLayout mboundView0;
        @NonNull
    public final TextView tvExplain;
        @NonNull
    public final TextView tvTitle;
        // variables
        @Nullable
        private ViewOnClickListener mListener;
        // listeners
        private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

        // General variables.
        private long mDirtyFlags = -1L;

    public DialogRenewalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Slots 0 to 2 hold the root and the two clickable views, and slots 3 and 4 come from
    // sViewsWithIds, so the size 5 must cover the highest slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btnSvip = (Button) bindings[2];
    // Tags are cleared only on the bound views in slots 0 to 2. tvExplain and tvTitle are found by
    // id, and their tags are left as they are.
    this.btnSvip.setTag(null);
    this.ivClose = (ImageView) bindings[1];
    this.ivClose.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvExplain = (TextView) bindings[4];
    this.tvTitle = (TextView) bindings[3];
    setRootTag(root);
    // This call comes last so that the first rebind sees every view field already assigned.
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any pending bits. executeBindings tests the mask
                // 0x3, so this bit alone is enough to reattach the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because mDirtyFlags
            // starts at -1 and invalidateAll leaves it at 2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // Id 15 is the only variable this class accepts. Any other id returns false, which tells
        // the caller the value was ignored.
        case 15 :
            setListener((ViewOnClickListener) variable);
            break;
        default:
            variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(@Nullable ViewOnClickListener Listener) {
        // The field is assigned before the flag is set, so the rebind reads the new value. A null
        // listener removes the click handlers on the next bind.
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps any bit already pending; for example, 0x2 from invalidateAll combined with
            // this 0x1 gives 0x3.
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
        synchronized(this) {
            // Copying and resetting under the lock means a setListener call made during binding
            // sets a fresh bit, which a later pass handles instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener ListenerOnClickAndroidViewViewOnClickListener = null;
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the listener is null the local stays null, so the setOnClickListener calls
                // below remove the views' click handlers.
                if (listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        // One adapter is created on first use and then reused; setValue only
                        // changes the target it forwards to.
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                    ListenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the same adapter, so a single listener has to tell them apart by
            // the View passed to onClick.
            this.btnSvip.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static DialogRenewalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRenewalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogRenewalsBinding)DataBindingUtil.<DialogRenewalsBinding>inflate(inflater, com.app.shanjiang.R.layout.dialog_renewals, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogRenewalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRenewalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind so that the tag check below still applies.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.dialog_renewals, null, false), bindingComponent);
    }
    @NonNull
    public static DialogRenewalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRenewalsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. Any other layout, or a view with
        // no tag, fails here, and the actual tag appears in the message.
        if (!"layout/dialog_renewals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRenewalsBinding(bindingComponent, view);
    }

}
