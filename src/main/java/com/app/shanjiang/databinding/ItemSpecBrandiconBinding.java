/*
 * Shows up to four brand icons from a list of BrandIconBean, placing list positions 0, 1, 2 and 3
 * in topLeftBrandIcon, topRightBrandIcon, bottomLeftBrandIcon and bottomRightBrandIcon. setModel,
 * or setVariable with id 17, stores the list and sets a dirty bit. executeBindings then reads the
 * first four entries, sets each view's visibility from whether its icon string is empty, and
 * passes the string to BindingConfig.loadImage. Nothing observes the list, so its contents are
 * re-read only on setModel or invalidateAll. Static inflate and bind helpers create the object
 * from the item_spec_brandicon layout.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;

public class ItemSpecBrandiconBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * brandRl is found by its id at index 5 and is never written by this binding; the other views
     * are found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.brand_rl, 5);
    }
    // views
    public final android.widget.ImageView bottomLeftBrandIcon;
    public final android.widget.ImageView bottomRightBrandIcon;
    public final android.widget.RelativeLayout brandRl;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView topLeftBrandIcon;
    public final android.widget.ImageView topRightBrandIcon;
    // variables
    private java.util.List<com.app.shanjiang.model.BrandIconBean> mModel;
    /**
     * Dirty bits: 0x1 when the list is set and 0x2 for a full refresh; -1 holds until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecBrandiconBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: the list is a plain field, so adding, removing or editing beans
        // raises no notification here.
        super(bindingComponent, root, 0);
        // There are 6 bound views; tags are cleared on all of them except brandRl, which was found
        // by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottomLeftBrandIcon = (android.widget.ImageView) bindings[3];
        this.bottomLeftBrandIcon.setTag(null);
        this.bottomRightBrandIcon = (android.widget.ImageView) bindings[4];
        this.bottomRightBrandIcon.setTag(null);
        this.brandRl = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topLeftBrandIcon = (android.widget.ImageView) bindings[1];
        this.topLeftBrandIcon.setTag(null);
        this.topRightBrandIcon = (android.widget.ImageView) bindings[2];
        this.topRightBrandIcon.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 17 :
                // Only the List type is checked by this cast. A list holding other element types
                // fails later, in executeBindings, when an entry is assigned to a BrandIconBean
                // variable.
                setModel((java.util.List<com.app.shanjiang.model.BrandIconBean>) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The list is not registered with updateRegistration, so after editing it the list must be
     * passed again; each call sets 0x1 and forces a re-read.
     */
    public void setModel(java.util.List<com.app.shanjiang.model.BrandIconBean> Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public java.util.List<com.app.shanjiang.model.BrandIconBean> getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot is ever registered and no field change can arrive.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.app.shanjiang.model.BrandIconBean> model = mModel;
        com.app.shanjiang.model.BrandIconBean model0 = null;
        com.app.shanjiang.model.BrandIconBean model1 = null;
        com.app.shanjiang.model.BrandIconBean model2 = null;
        com.app.shanjiang.model.BrandIconBean model3 = null;
        java.lang.String modelBrandIconModelSize0 = null;
        java.lang.String modelBrandIconModelSize1 = null;
        java.lang.String modelBrandIconModelSize2 = null;
        java.lang.String modelBrandIconModelSize3 = null;
        boolean modelSize0Empty = false;
        boolean modelSize1Empty = false;
        boolean modelSize2Empty = false;
        boolean modelSize3Empty = false;
        int topLeftBrandIconVIEWVISIBLETopLeftBrandIconVIEWGONE = 0;
        int topRightBrandIconVIEWVISIBLETopRightBrandIconVIEWGONE = 0;
        int bottomLeftBrandIconVIEWVISIBLEBottomLeftBrandIconVIEWGONE = 0;
        int bottomRightBrandIconVIEWVISIBLEBottomRightBrandIconVIEWGONE = 0;

        // A single mask, 0x3, covers all four slots, so either bit rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null list leaves all four beans null and therefore every icon string null.
                // With more than four beans, only positions 0 to 3 are read and the rest are
                // ignored.
                if (model != null) {
                    // read model[3], missing entries give null
                    model3 = getFromList(model, 3);
                    // read model[0]
                    model0 = getFromList(model, 0);
                    // read model[2]
                    model2 = getFromList(model, 2);
                    // read model[1]
                    model1 = getFromList(model, 1);
                }


                // A null bean, from a null or short list, leaves its icon string null.
                if (model0 != null) {
                    // read model[0].brandIcon
                    modelBrandIconModelSize0 = model0.getBrandIcon();
                }
                if (model3 != null) {
                    // read model[3].brandIcon
                    modelBrandIconModelSize3 = model3.getBrandIcon();
                }
                if (model2 != null) {
                    // read model[2].brandIcon
                    modelBrandIconModelSize2 = model2.getBrandIcon();
                }
                if (model1 != null) {
                    // read model[1].brandIcon
                    modelBrandIconModelSize1 = model1.getBrandIcon();
                }


                // read StringUtils.isEmpty(model[0].brandIcon)
                modelSize0Empty = com.app.shanjiang.util.StringUtils.isEmpty(modelBrandIconModelSize0);
                // read StringUtils.isEmpty(model[3].brandIcon)
                modelSize3Empty = com.app.shanjiang.util.StringUtils.isEmpty(modelBrandIconModelSize3);
                // read StringUtils.isEmpty(model[2].brandIcon)
                modelSize2Empty = com.app.shanjiang.util.StringUtils.isEmpty(modelBrandIconModelSize2);
                // read StringUtils.isEmpty(model[1].brandIcon)
                modelSize1Empty = com.app.shanjiang.util.StringUtils.isEmpty(modelBrandIconModelSize1);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSize0Empty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSize3Empty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSize2Empty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSize1Empty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }




                // empty icons hide their view
                topRightBrandIconVIEWVISIBLETopRightBrandIconVIEWGONE = (modelSize1Empty) ? (View.GONE) : (View.VISIBLE);
                // Position 1 drives the top-right view, 3 the bottom-right, 0 the top-left and 2
                // the bottom-left. A slot that StringUtils.isEmpty reports as empty gets GONE, and
                // any other slot gets VISIBLE.
                bottomRightBrandIconVIEWVISIBLEBottomRightBrandIconVIEWGONE = (modelSize3Empty) ? (View.GONE) : (View.VISIBLE);
                topLeftBrandIconVIEWVISIBLETopLeftBrandIconVIEWGONE = (modelSize0Empty) ? (View.GONE) : (View.VISIBLE);
                bottomLeftBrandIconVIEWVISIBLEBottomLeftBrandIconVIEWGONE = (modelSize2Empty) ? (View.GONE) : (View.VISIBLE);
        }
        // Each view gets its visibility first and then loadImage with its icon string, even when
        // the view was just set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomLeftBrandIcon.setVisibility(bottomLeftBrandIconVIEWVISIBLEBottomLeftBrandIconVIEWGONE);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.bottomLeftBrandIcon, modelBrandIconModelSize2);
            this.bottomRightBrandIcon.setVisibility(bottomRightBrandIconVIEWVISIBLEBottomRightBrandIconVIEWGONE);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.bottomRightBrandIcon, modelBrandIconModelSize3);
            this.topLeftBrandIcon.setVisibility(topLeftBrandIconVIEWVISIBLETopLeftBrandIconVIEWGONE);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.topLeftBrandIcon, modelBrandIconModelSize0);
            this.topRightBrandIcon.setVisibility(topRightBrandIconVIEWVISIBLETopRightBrandIconVIEWGONE);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.topRightBrandIcon, modelBrandIconModelSize1);
        }
    }

    public static ItemSpecBrandiconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into the given parent through DataBindingUtil, attaching only if attachToRoot is
     * true.
     */
    public static ItemSpecBrandiconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSpecBrandiconBinding>inflate(inflater, com.app.shanjiang.R.layout.item_spec_brandicon, root, attachToRoot, bindingComponent);
    }
    public static ItemSpecBrandiconBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpecBrandiconBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag and builds the binding
        // through bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_spec_brandicon, null, false), bindingComponent);
    }
    public static ItemSpecBrandiconBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpecBrandiconBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag does not name this layout, throwing a RuntimeException
        // that shows the tag found.
        if (!"layout/item_spec_brandicon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecBrandiconBinding(bindingComponent, view);
    }
}
