/*
 * Wraps an inflated home_type_item4 row and exposes four GifImageViews as fields. Every inflate
 * and bind path ends in the constructor, which fills the fields from the slots that mapBindings
 * returns and then queues an initial bind. The slot numbers do not follow the image names, so the
 * table and the constructor's reads must change together. The model is only stored,
 * executeBindings merely resets the dirty bits, and those bits are guarded by the instance lock.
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
 * Binds the home_type_item4 layout: one image over two, beside a large one (tType 4).
 */
public class HomeTypeItem4Binding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run type_img1 → 1, type_img3 → 2, type_img4 → 3 and type_img2 → 4, so the numbers
        // do not follow the names. A slot changed here must also change in the constructor's
        // bindings[] reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_img1, 1);
        sViewsWithIds.put(R.id.type_img3, 2);
        sViewsWithIds.put(R.id.type_img4, 3);
        sViewsWithIds.put(R.id.type_img2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public HomeTypeItem4Binding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and four images at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag makes any later bind call on this view fail its tag check.
        this.mboundView0.setTag(null);
        this.typeImg1 = (pl.droidsonroids.gif.GifImageView) bindings[1];
        // typeImg2 comes from slot 4 because R.id.type_img2 is mapped to 4 above.
        this.typeImg2 = (pl.droidsonroids.gif.GifImageView) bindings[4];
        this.typeImg3 = (pl.droidsonroids.gif.GifImageView) bindings[2];
        this.typeImg4 = (pl.droidsonroids.gif.GifImageView) bindings[3];
        // Attaches this binding to the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, replacing the -1L start value, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, which is from construction until the next executeBindings.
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
     * Handles id 17 alone, with an unchecked cast, so an object of the wrong class throws
     * ClassCastException. Null is accepted, and other ids return false.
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
     * With nothing observed, this always returns false and never requests a rebind.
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
        // Reads and clears the flags together, so an invalidation that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished

    }

    // static methods
    @NonNull
    public static HomeTypeItem4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app configured one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTypeItem4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Layout params come from the given parent; the view is attached only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<HomeTypeItem4Binding>inflate(inflater, com.app.shanjiang.R.layout.home_type_item4, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeTypeItem4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTypeItem4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation with a null parent, followed by the tag check in bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.home_type_item4, null, false), bindingComponent);
    }
    @NonNull
    public static HomeTypeItem4Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTypeItem4Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root tag of home_type_item4 is accepted; a null tag left by an earlier bind or
        // a different layout's tag throws.
        if (!"layout/home_type_item4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTypeItem4Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
