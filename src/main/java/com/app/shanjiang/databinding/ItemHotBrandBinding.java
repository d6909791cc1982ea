/*
 * Fills a brand row from a MallClassifyTransBean: an image, the brand name, the cut price, a like
 * count formatted through the mall_like_num string resource, and a sale time text that is hidden
 * unless the time is positive. setModel stores the bean, sets bit 0x1 and asks for a rebind.
 * executeBindings reads and clears the flags under the object lock, computes every value, then
 * writes all views in one batch. The static inflate and bind methods create or check an
 * item_hot_brand root and build the binding around it.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.MallClassifyTransBean;

public class ItemHotBrandBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView brandIv;
    public final android.widget.TextView brandNameTv;
    public final android.widget.TextView cutPriceTv;
    public final android.widget.TextView likeNumTv;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView saleTimeTv;
    private MallClassifyTransBean mModel;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2, the
     * full-rebind bit, and setModel ORs in 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemHotBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root row and 1 to 5 the tagged child views; no view is found by id
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.brandIv = (android.widget.ImageView) bindings[1];
        this.brandIv.setTag(null);
        this.brandNameTv = (android.widget.TextView) bindings[2];
        this.brandNameTv.setTag(null);
        this.cutPriceTv = (android.widget.TextView) bindings[3];
        this.cutPriceTv.setTag(null);
        this.likeNumTv = (android.widget.TextView) bindings[4];
        this.likeNumTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saleTimeTv = (android.widget.TextView) bindings[5];
        this.saleTimeTv.setTag(null);
        setRootTag(root);
        // A full invalidation so the first pass writes every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; 0x2 alone triggers everything because executeBindings tests
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, model or full rebind, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 17 routes to setModel; other ids return false so callers know the variable was not
            // applied.
            case 17 :
                setModel((MallClassifyTransBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(MallClassifyTransBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The rebind is requested after the change is announced; the actual view writes happen in
        // executeBindings.
        super.requestRebind();
    }
    public MallClassifyTransBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so edits inside it show only after another setModel or an
        // invalidation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a setModel made during this pass from
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelImgUrl = null;
        java.lang.String modelBrandName = null;
        java.lang.String modelCutPrice = null;
        int modelLikeNum = 0;
        // Like count and max default to 0 and sale time to 0L; these are the values used when
        // there is no model.
        int modelMax = 0;
        long modelSaleTime = 0;
        java.lang.String likeNumTvAndroidStringMallLikeNumModelLikeNumModelMax = null;
        java.lang.String ClassifyAdapterGetSaleTimeTextModelSaleTime = null;
        int modelSaleTimeLong0ViewVISIBLEViewGONE = 0;
        MallClassifyTransBean model = mModel;

        // Once a bean is set or a full rebind is due, the like and sale time strings are computed
        // even with no bean: the like text is formatted from 0 and 0, and getSaleTimeText receives
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.imgUrl
                    modelImgUrl = model.getImgUrl();
                    // read model.brandName
                    modelBrandName = model.getBrandName();
                    // read model.cutPrice
                    modelCutPrice = model.getCutPrice();
                    // read model.likeNum
                    modelLikeNum = model.getLikeNum();
                    // read model.max
                    modelMax = model.getMax();
                    // read model.saleTime
                    modelSaleTime = model.getSaleTime();
                }
                // read @string/mall_like_num(model.likeNum, model.max)
                likeNumTvAndroidStringMallLikeNumModelLikeNumModelMax = likeNumTv.getResources().getString(R.string.mall_like_num, modelLikeNum, modelMax);
                // read ClassifyAdapter.getSaleTimeText(model.saleTime)
                ClassifyAdapterGetSaleTimeTextModelSaleTime = com.app.shanjiang.mall.adapter.ClassifyAdapter.getSaleTimeText(modelSaleTime);
                // read model.saleTime > 0L ? View.VISIBLE : View.GONE
                modelSaleTimeLong0ViewVISIBLEViewGONE = modelSaleTime > 0L ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image url, null without a model, goes to BindingConfig.loadImage with the brand
            // image view.
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.brandIv, modelImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, modelBrandName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cutPriceTv, modelCutPrice);
            // likeNum and max fill the resource's format arguments in that order, e.g. likeNum 12
            // and max 50 are passed as 12 then 50.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumTv, likeNumTvAndroidStringMallLikeNumModelLikeNumModelMax);
            // The text is written even when the view is then hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saleTimeTv, ClassifyAdapterGetSaleTimeTextModelSaleTime);
            // Shown only for a positive time: saleTime 0 or any negative value gives GONE,
            // saleTime 1 gives VISIBLE.
            this.saleTimeTv.setVisibility(modelSaleTimeLong0ViewVISIBLEViewGONE);
        }
    }
    public static ItemHotBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemHotBrandBinding>inflate(inflater, R.layout.item_hot_brand, root, attachToRoot, bindingComponent);
    }
    public static ItemHotBrandBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotBrandBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the fresh root.
        return bind(inflater.inflate(R.layout.item_hot_brand, null, false), bindingComponent);
    }
    public static ItemHotBrandBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotBrandBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_hot_brand is accepted; any other or missing tag throws.
        if (!"layout/item_hot_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotBrandBinding(bindingComponent, view);
    }
}
