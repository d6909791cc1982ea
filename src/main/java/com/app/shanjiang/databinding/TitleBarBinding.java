/*
 * Binds the title_bar layout to a TitleBarListener and shows its title name in titleTv.
 * setTitleBar stores the listener and marks it dirty. executeBindings takes and clears the flags
 * under the object lock and, if any were set, reads getTitleName and applies it as the text.
 * Instances come from inflate or bind, which check the root tag before the constructor maps the
 * views and marks everything dirty.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TitleBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The back and action buttons and their texts come from these id mappings into slots 2–5;
        // no data is bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.shanjiang.R.id.btn_back, 2);
        sViewsWithIds.put(com.app.shanjiang.R.id.text_back, 3);
        sViewsWithIds.put(com.app.shanjiang.R.id.btn_action, 4);
        sViewsWithIds.put(com.app.shanjiang.R.id.text_action, 5);
    }

    // views
    @NonNull
    public final android.widget.ImageView btnAction;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView textAction;
    @NonNull
    public final android.widget.TextView textBack;
    @NonNull
    public final android.widget.RelativeLayout titleBarLayout;
    @NonNull
    public final android.widget.TextView titleTv;
    // variables
    @Nullable
    private com.app.shanjiang.listener.TitleBarListener mTitleBar;
    /**
     * Bit 0x1 means the title bar listener was replaced and 0x2 a full invalidation; the all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitleBarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0, the root, and slot 1, titleTv, have their tags cleared below because
        // this class binds them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnAction = (android.widget.ImageView) bindings[4];
        this.btnBack = (android.widget.ImageView) bindings[2];
        this.textAction = (android.widget.TextView) bindings[5];
        this.textBack = (android.widget.TextView) bindings[3];
        this.titleBarLayout = (android.widget.RelativeLayout) bindings[0];
        this.titleBarLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment folds any pending listener bit into 0x2, which still falls inside the 0x3
            // mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The only variable id accepted; any other id returns false.
            case 28:
                setTitleBar((com.app.shanjiang.listener.TitleBarListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBar(@Nullable com.app.shanjiang.listener.TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized (this) {
            // OR under the lock keeps any pending invalidation bit alongside this one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public com.app.shanjiang.listener.TitleBarListener getTitleBar() {
        return mTitleBar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0, so a title name
        // that changes inside the same listener shows only after setTitleBar or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no listener is set, so null is then passed as the title text.
        java.lang.String titleBarTitleName = null;
        com.app.shanjiang.listener.TitleBarListener titleBar = mTitleBar;

        // After setTitleBar alone the flags are 0x1, and 0x1 & 0x3 = 1, so the title is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (titleBar != null) {
                    // read titleBar.titleName
                    titleBarTitleName = titleBar.getTitleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleBarTitleName);
        }
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.title_bar, null, false), bindingComponent);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TitleBarBinding>inflate(inflater, com.app.shanjiang.R.layout.title_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one with a null tag.
        if (!"layout/title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBarBinding(bindingComponent, view);
    }
}
