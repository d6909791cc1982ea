/*
 * Wraps an inflated home_type_item2 row and exposes four GifImageViews, the countdown container
 * and its text, and a ViewStub held behind a ViewStubProxy. Callers enter through inflate or bind;
 * both end in the constructor, which fills the fields from mapBindings slots and marks the binding
 * dirty. The stub's layout is inflated only when a caller asks the proxy for it. Once that
 * happens, each executeBindings pass here also runs the pending work of the stub's own binding.
 * The model is stored for callers but drives no view, and mDirtyFlags is guarded by the instance
 * lock.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;
import com.app.shanjiang.mall.model.MallTemplateBean;

/**
 * Binds the home_type_item2 layout: a large image with the seckill countdown, beside one image over two (tType 2).
 */
public class HomeTypeItem2Binding extends ViewDataBinding {

    /**
     * Null because no included binding layouts need slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven child ids take slots 1 through 7 and the root takes slot 0, which is why
        // mapBindings is asked for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_img1, 1);
        sViewsWithIds.put(R.id.count_down_layout, 2);
        sViewsWithIds.put(R.id.seckill_tv, 3);
        sViewsWithIds.put(R.id.time_layout, 4);
        sViewsWithIds.put(R.id.type_img2, 5);
        sViewsWithIds.put(R.id.type_img3, 6);
        sViewsWithIds.put(R.id.type_img4, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout countDownLayout;
    @NonNull
    public final android.widget.TextView seckillTv;
    @NonNull
    public final android.databinding.ViewStubProxy timeLayout;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView typeImg1;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView typeImg2;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView typeImg3;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView typeImg4;
    // variables
    @Nullable
    private BaseBinddingViewTypeModel<MallTemplateBean.MallTemplates> mModel;

    // requested fields
    private long mDirtyFlags = -1L;

    public HomeTypeItem2Binding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.time_layout maps to 4, so the ViewStub is read from bindings[4] before
        // it is wrapped in the proxy below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; bind later rejects this same view
        // because its tag is now null.
        this.mboundView0.setTag(null);
        this.countDownLayout = (android.widget.LinearLayout) bindings[2];
        this.seckillTv = (android.widget.TextView) bindings[3];
        // Until a caller inflates it, the stub stays in the tree and the proxy's getBinding
        // returns null.
        this.timeLayout = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[4]);
        // Links the proxy to this binding so the binding created when the stub inflates uses this
        // binding's DataBindingComponent.
        this.timeLayout.setContainingBinding(this);
        this.typeImg1 = (pl.droidsonroids.gif.GifImageView) bindings[1];
        this.typeImg2 = (pl.droidsonroids.gif.GifImageView) bindings[5];
        this.typeImg3 = (pl.droidsonroids.gif.GifImageView) bindings[6];
        this.typeImg4 = (pl.droidsonroids.gif.GifImageView) bindings[7];
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, replacing the all-bits -1L start value, then schedules executeBindings
     * through the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own flags; pending work inside the stub's binding is not
     * counted here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 17 is handled and cast unchecked to the model type, so a wrong object type throws
     * ClassCastException. Every other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setModel((BaseBinddingViewTypeModel<MallTemplateBean.MallTemplates>) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * No view reads the model in the layout: it is only stored, and the adapter that binds the
     * row fills the images itself.
     */
    public void setModel(@Nullable BaseBinddingViewTypeModel<MallTemplateBean.MallTemplates> Model) {
        this.mModel = Model;
    }
    @Nullable
    public BaseBinddingViewTypeModel<MallTemplateBean.MallTemplates> getModel() {
        return mModel;
    }

    /**
     * Without registered observables there is no field to react to, so this never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes a later invalidateAll start a new pass
        // rather than merge into this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished

        if (timeLayout.getBinding() != null) {
            // Runs the child's pending bindings in the same pass. The null check skips this while
            // the stub is uninflated or its layout has no binding.
            executeBindingsOn(timeLayout.getBinding());
        }
    }

    // static methods
    @NonNull
    public static HomeTypeItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTypeItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and the view is attached to it only if attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<HomeTypeItem2Binding>inflate(inflater, com.app.shanjiang.R.layout.home_type_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeTypeItem2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTypeItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then runs the same tag check as bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.home_type_item2, null, false), bindingComponent);
    }
    @NonNull
    public static HomeTypeItem2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTypeItem2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root tag of home_type_item2 passes; a view already bound by the constructor has
        // a null tag and throws.
        if (!"layout/home_type_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTypeItem2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
