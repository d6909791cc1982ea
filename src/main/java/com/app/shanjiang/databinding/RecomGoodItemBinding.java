/*
 * Fills a layout with a goods image, a name, three price texts and two marker views from a
 * SpecialGoodsResponce.GoodData model. setModel (or setVariable with id 17) stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads every model getter in one pass
 * and pushes text, visibility and the image URL into the views. Visibility depends on three model
 * values: the discount string, the flash-discount flag and the flash price. The bits in
 * mDirtyFlags are read and changed only under the instance lock.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.bindingconfig.BindingConfig;
import com.app.shanjiang.model.SpecialGoodsResponce;
import com.app.shanjiang.tool.Util;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class RecomGoodItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image container has an id entry, at slot 8; slots 0 to 7 hold the root and the
        // seven views bound by executeBindings.
        sViewsWithIds.put(R.id.gs_img_layout, 8);
    }

    public final TextView discountTv;
    public final ImageView downTag;
    public final TextView flashLabelTv;
    public final TextView goodsNameTv;
    public final PorterShapeImageView gsImgIv;
    /**
     * Held only for callers; executeBindings never writes to it, and unlike the bound views its
     * tag is not cleared.
     */
    public final FrameLayout gsImgLayout;
    public final TextView marketPrice;
    private final RelativeLayout mboundView0;
    public final TextView shopPrice;
    private SpecialGoodsResponce.GoodData mModel;

    /**
     * 0x1 marks a model change and 0x2 a full invalidate; either one triggers a full rebind.
     */
    private long mDirtyFlags = -1L;

    public RecomGoodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.discountTv = (TextView) bindings[7];
        this.discountTv.setTag(null);
        this.downTag = (ImageView) bindings[2];
        this.downTag.setTag(null);
        this.flashLabelTv = (TextView) bindings[4];
        this.flashLabelTv.setTag(null);
        this.goodsNameTv = (TextView) bindings[3];
        this.goodsNameTv.setTag(null);
        this.gsImgIv = (PorterShapeImageView) bindings[1];
        this.gsImgIv.setTag(null);
        this.gsImgLayout = (FrameLayout) bindings[8];
        this.marketPrice = (TextView) bindings[6];
        this.marketPrice.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice = (TextView) bindings[5];
        this.shopPrice.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the views get their null-model state even if setModel is
        // never called: the discount label is INVISIBLE and the down tag is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with 0x2, which alone satisfies the 0x3 check in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 17 is the same id that setModel reports through notifyPropertyChanged; any other id
            // returns false and leaves the binding unchanged.
            case 17 :
                setModel((com.app.shanjiang.model.SpecialGoodsResponce.GoodData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.app.shanjiang.model.SpecialGoodsResponce.GoodData Model) {
        this.mModel = Model;
        synchronized (this) {
            // Sets the model bit under the lock before requesting a rebind, so the pending pass
            // applies the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.app.shanjiang.model.SpecialGoodsResponce.GoodData getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically; a setModel call that arrives after this sets the
        // bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDiscount = null;
        int modelIsFlashDiscountViewVISIBLEViewGONE = 0;
        java.lang.String modelGetImgUrl = null;
        boolean modelIsFlashDiscount = false;
        java.lang.String modelGetFlashPrice = null;
        java.lang.CharSequence ModelShopPriceFromat = null;
        int TextUtilsIsEmptyModelDiscountViewVISIBLEViewINVISIBLE = 0;
        java.lang.String ModelName = null;
        java.lang.String ModelDiscountPriceFormat = null;
        // Read once into a local, so every getter in this pass uses the same model instance even
        // if setModel swaps the field meanwhile.
        com.app.shanjiang.model.SpecialGoodsResponce.GoodData Model = mModel;
        int UtilIsEmptyModelFlashPriceViewVISIBLEViewGONE = 0;
        java.lang.CharSequence ModelMarketPriceFromat = null;
        boolean TextUtilsIsEmptyModelDiscount = false;
        boolean UtilIsEmptyModelFlashPrice = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and the flash flag stays false, so
                // TextUtils.isEmpty returns true for the discount.
                if (Model != null) {
                    // read Model.discount
                    modelDiscount = Model.getDiscount();
                    // read Model.imgUrl
                    modelGetImgUrl = Model.getImgUrl();
                    // read Model.isFlashDiscount
                    modelIsFlashDiscount = Model.isFlashDiscount();
                    // read Model.flashPrice
                    modelGetFlashPrice = Model.getFlashPrice();
                    // read Model.shopPriceFromat
                    ModelShopPriceFromat = Model.getShopPriceFromat();
                    // read Model.name
                    ModelName = Model.getName();
                    // read Model.discountPriceFormat
                    ModelDiscountPriceFormat = Model.getDiscountPriceFormat();
                    // read Model.marketPriceFromat
                    ModelMarketPriceFromat = Model.getMarketPriceFromat();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFlashDiscount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(Model.discount)
                TextUtilsIsEmptyModelDiscount = TextUtils.isEmpty(modelDiscount);
                // read Model.isFlashDiscount() ? View.VISIBLE : View.GONE
                modelIsFlashDiscountViewVISIBLEViewGONE = ((modelIsFlashDiscount) ? (View.VISIBLE) : (View.GONE));
                // read Util.isEmpty(Model.flashPrice)
                UtilIsEmptyModelFlashPrice = Util.isEmpty(modelGetFlashPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyModelDiscount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(UtilIsEmptyModelFlashPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(Model.discount) ? View.INVISIBLE : View.VISIBLE
                TextUtilsIsEmptyModelDiscountViewVISIBLEViewINVISIBLE = ((TextUtilsIsEmptyModelDiscount) ? (View.INVISIBLE) : (View.VISIBLE));
                // read Util.isEmpty(Model.flashPrice) ? View.VISIBLE : View.GONE
                UtilIsEmptyModelFlashPriceViewVISIBLEViewGONE = ((UtilIsEmptyModelFlashPrice) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label's text comes from discountPriceFormat, but whether it shows depends only
            // on the discount string, so a formatted price with an empty discount stays hidden.
            TextViewBindingAdapter.setText(this.discountTv, ModelDiscountPriceFormat);
            // An empty or null discount gives INVISIBLE, which keeps the label's space in the
            // layout; a discount such as "8" gives VISIBLE.
            this.discountTv.setVisibility(TextUtilsIsEmptyModelDiscountViewVISIBLEViewINVISIBLE);
            // The down tag is VISIBLE only when isFlashDiscount is true, and otherwise GONE, so it
            // takes no space.
            this.downTag.setVisibility(modelIsFlashDiscountViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.flashLabelTv, modelGetFlashPrice);
            TextViewBindingAdapter.setText(this.goodsNameTv, ModelName);
            // The name shows only when Util.isEmpty reports the flash price as empty; when a flash
            // price is present the name is GONE and that price text is set on flashLabelTv.
            this.goodsNameTv.setVisibility(UtilIsEmptyModelFlashPriceViewVISIBLEViewGONE);
            // Image loading is handed to BindingConfig.loadImage with the URL from the model,
            // which is null when no model is set.
            BindingConfig.loadImage(this.gsImgIv, modelGetImgUrl);
            TextViewBindingAdapter.setText(this.marketPrice, ModelMarketPriceFromat);
            TextViewBindingAdapter.setText(this.shopPrice, ModelShopPriceFromat);
        }
    }
    public static RecomGoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecomGoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecomGoodItemBinding)DataBindingUtil.<RecomGoodItemBinding>inflate(inflater, R.layout.recom_good_item, root, attachToRoot, bindingComponent);
    }
    public static RecomGoodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecomGoodItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.recom_good_item, null, false), bindingComponent);
    }
    public static RecomGoodItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecomGoodItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, or none, throws a
        // RuntimeException instead of building a binding.
        if (!"layout/recom_good_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecomGoodItemBinding(bindingComponent, view);
    }
}
