/*
 * Wraps the item_fashion_banner layout, giving callers typed access to its root RelativeLayout and
 * its Banner widget without writing any data to them. inflate and bind check the root tag and
 * build the instance, and the constructor looks up both views. A model can be stored and read
 * back, but storing it sets no dirty bit, and executeBindings only clears the flags. The Banner
 * has to be filled by whoever holds this binding.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;

public class ItemFashionBannerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The Banner is found by its id and stored in slot 1, and the root in slot 0 is found
        // through its tag.
        sViewsWithIds.put(R.id.fashion_banner, 1);
    }
    // views
    public final android.widget.RelativeLayout bannerContainer;
    public final com.app.shanjiang.fashionshop.widget.banner.Banner fashionBanner;
    // variables
    private com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel mModel;

    public ItemFashionBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root container and the Banner.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.bannerContainer = (android.widget.RelativeLayout) bindings[0];
        this.bannerContainer.setTag(null);
        // The Banner keeps its tag because it was found by id; only the root's tag is cleared.
        this.fashionBanner = (com.app.shanjiang.fashionshop.widget.banner.Banner) bindings[1];
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Id 17 goes to setModel; other ids return false, and an object of the wrong type
                // throws ClassCastException.
                case 17 :
                    setModel((com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setModel(com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel Model) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and nothing reads it
        // during binding.
        this.mModel = Model;
    }
    public com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, and no view is written afterwards,
            // so a pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemFashionBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFashionBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Forwards the parent and attach flag to the library inflate and casts the result to this
        // class.
        return (ItemFashionBannerBinding)android.databinding.DataBindingUtil.<ItemFashionBannerBinding>inflate(inflater, com.app.shanjiang.R.layout.item_fashion_banner, root, attachToRoot, bindingComponent);
    }
    public static ItemFashionBannerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFashionBannerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the root through bind for the tag check.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_fashion_banner, null, false), bindingComponent);
    }
    public static ItemFashionBannerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFashionBannerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including one with a null tag, makes bind throw a
        // RuntimeException.
        if (!"layout/item_fashion_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFashionBannerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
