/*
 * Binds one MallTemplateItemBean to a row made of a shaped brand image inside a LinearLayout. The
 * constructor maps the two views from the inflated layout, then marks everything dirty so the
 * first rebind runs. setModel stores the bean, sets a dirty bit and requests a rebind;
 * executeBindings later reads the bean's image URL and last-item flag and pushes them to the image
 * and to the row's right margin. The dirty bits in mDirtyFlags are the state shared between
 * setters and binding, always read or written while synchronized on the binding. setTemplatesView
 * only stores its value and schedules nothing.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.viewmodel.BrandTemplatesViewModel;
import com.app.shanjiang.mall.model.MallTemplateItemBean;
import com.app.shanjiang.view.TemplatesView;

public class ItemTemplatesBrandBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings receives null for both
     * tables.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView brandImageIv;
    private final android.widget.LinearLayout mboundView0;
    private TemplatesView mTemplatesView;
    private MallTemplateItemBean mModel;
    /**
     * Starting at -1 sets every bit, so a freshly built binding reports pending work until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ItemTemplatesBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: index 0 is the root LinearLayout and index 1 the image view,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.brandImageIv = (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[1];
        // The tag that located this view during mapping is cleared once the view is held in a
        // field.
        this.brandImageIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it lies inside the 0x6 mask tested in
                // executeBindings, so the image and margin steps run.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell the variable was ignored.
        boolean variableSet = true;
        switch (variableId) {
            case 27 :
                setTemplatesView((TemplatesView) variable);
                break;
            // 17 is the same id that setModel passes to notifyPropertyChanged.
            case 17 :
                setModel((MallTemplateItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setTemplatesView(TemplatesView TemplatesView) {
        this.mTemplatesView = TemplatesView;
    }
    public TemplatesView getTemplatesView() {
        return mTemplatesView;
    }

    /**
     * A null bean is accepted; binding then passes a null URL and uses the non-last margin.
     */
    public void setModel(MallTemplateItemBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public MallTemplateItemBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change can trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel arriving mid-bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImgUrl = null;
        boolean modelIsLastOne = false;
        int androidxAppShanjiangResourcesDimensionModelIsLastOne = 0;
        com.app.shanjiang.mall.model.MallTemplateItemBean model = mModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the URL stays null and isLastOne stays false.
                if (model != null) {
                    modelImgUrl = model.getImgUrl();
                    modelIsLastOne = model.isLastOne();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsLastOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // The right margin is given in pixels and truncated to int: the last item uses
                    // space_13, every other item space_10; for example, a dimension that resolves
                    // to 10.5 px becomes 10.
                    androidxAppShanjiangResourcesDimensionModelIsLastOne = (int) (modelIsLastOne
            ? mboundView0.getResources().getDimension(R.dimen.space_13)
            : mboundView0.getResources().getDimension(R.dimen.space_10));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three calls run together whenever the model changed or a full rebind was
            // requested; setBrandImageParams gets the whole bean, which may be null.
            BrandTemplatesViewModel.setBrandImageParams(this.brandImageIv, model);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.brandImageIv, modelImgUrl);
            com.app.shanjiang.bindingconfig.BindingConfig.setRightMargin(this.mboundView0, androidxAppShanjiangResourcesDimensionModelIsLastOne);
        }
    }


    /**
     * The overloads without a component fall back to DataBindingUtil's default
     * DataBindingComponent.
     */
    public static ItemTemplatesBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTemplatesBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTemplatesBrandBinding>inflate(inflater, R.layout.item_templates_brand, root, attachToRoot, bindingComponent);
    }
    public static ItemTemplatesBrandBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTemplatesBrandBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.item_templates_brand, null, false), bindingComponent);
    }
    public static ItemTemplatesBrandBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTemplatesBrandBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, makes bind throw
        // RuntimeException naming the tag it found.
        if (!"layout/item_templates_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTemplatesBrandBinding(bindingComponent, view);
    }
}
