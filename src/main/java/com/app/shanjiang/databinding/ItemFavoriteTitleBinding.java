/*
 * Keeps a row's sale time text in step with a FavoriteGoodsTransBean. setModel stores the bean,
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears the bits under
 * the object lock and copies getSaleTime() into saleTimeTv. The static inflate and bind methods
 * are the entry points. Both end in the constructor, which maps the views and starts with a full
 * invalidation so the first pass always writes the text.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.user.model.FavoriteGoodsTransBean;

/**
 * Binds the sale time heading of a group of favourite goods (item_favorite_title).
 */
public class ItemFavoriteTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView saleTimeTv;
    // variables
    @Nullable
    private FavoriteGoodsTransBean mModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately narrows it to
     * 0x2, the full-rebind bit; setModel adds 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFavoriteTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the two bound views from the layout: slot 0 is the root row and slot 1 the sale
        // time text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so no binding marker is left on it.
        this.mboundView0.setTag(null);
        this.saleTimeTv = (TextView) bindings[1];
        this.saleTimeTv.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x2 alone is enough because executeBindings
            // tests 0x3, which covers both the model bit and this one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit right after construction, means a pass is
            // still owed.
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
            // 17 is the only variable id accepted here; any other id returns false so the caller
            // knows nothing was applied, and a value of the wrong type fails the cast with
            // ClassCastException.
            case 17:
                setModel((FavoriteGoodsTransBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable FavoriteGoodsTransBean Model) {
        this.mModel = Model;
        synchronized (this) {
            // ORed in so an earlier full-rebind bit is not lost when a model arrives before the
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public FavoriteGoodsTransBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is held as a plain reference, not observed, so changes inside it appear only
        // after setModel is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setModel that arrives during
            // this pass sets a fresh bit and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSaleTime = null;
        FavoriteGoodsTransBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the value stays null, so saleTimeTv is then set from null.
                if (model != null) {
                    // read model.saleTime
                    modelSaleTime = model.getSaleTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setModel(bean) on a settled binding the flags are 0x1; 0x1 & 0x3 is
            // non-zero, so the bean's sale time is written here.
            TextViewBindingAdapter.setText(this.saleTimeTv, modelSaleTime);
        }
    }

    @NonNull
    public static ItemFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFavoriteTitleBinding>inflate(inflater, R.layout.item_favorite_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the fresh root.
        return bind(inflater.inflate(R.layout.item_favorite_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFavoriteTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_favorite_title is accepted; a view from another layout, or
        // one with no tag, throws before any binding is built.
        if (!"layout/item_favorite_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFavoriteTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
