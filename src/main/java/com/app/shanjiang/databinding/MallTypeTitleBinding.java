/*
 * Binds a section-title row to a model that wraps a MallGoodsItemBean, setting the icon, the title
 * text and its size, the height of an inner container, the separator's visibility and the row
 * background from fields of that item. setModel or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then clears the bits under the lock, reads the item once and pushes
 * every derived value to the views in one pass. Two item flags choose between pairs of resources:
 * the fashion-shop flag picks the text size and container height, and the hide-separate flag picks
 * the separator visibility and background colour.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.bindingconfig.BindingConfig;
import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;
import com.app.shanjiang.mall.model.MallTemplateBean;

public class MallTypeTitleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five views take binding expressions, so none needs an id-to-slot mapping.
        sViewsWithIds = null;
    }
    // views
    public final ImageView iconIv;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    public final View titleSeparate;
    public final TextView tvTitle;
    // variables
    private BaseBinddingViewTypeModel<MallTemplateBean.MallGoodsItemBean> mModel;

    public MallTypeTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: root 0, separator 1, inner container 2, icon 3, title 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconIv = (ImageView) bindings[3];
        this.iconIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleSeparate = (View) bindings[1];
        this.titleSeparate.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and 0x1 marks a new model; executeBindings treats
                // either one, under mask 0x3, as the signal to refresh every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 17 :
                // The cast checks only the raw BaseBinddingViewTypeModel type, because generic
                // arguments are erased at run time.
                setModel((BaseBinddingViewTypeModel<MallTemplateBean.MallGoodsItemBean>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(BaseBinddingViewTypeModel<MallTemplateBean.MallGoodsItemBean> Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public BaseBinddingViewTypeModel<MallTemplateBean.MallGoodsItemBean> getModel() {
        return mModel;
    }

    /**
     * Returns false because no observable fields are registered (the constructor passes 0 for that
     * count), so edits inside the model do not rebind by themselves; only setModel or
     * invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        float tvTitleMFashionShopTextSize13ResourcesGetDimensionTvTitleMShopItemTextSize11Resources_getDimension_tvTitle_mShopItem_textSize = 0;
        String modelDataIcon = null;
        String modelDataTitle = null;
        int modelDataHideSeparateViewVISIBLEViewViewGONE = 0;
        int mboundView0AndroidColorWhiteMboundView0AndroidColorMallGrey = 0;
        boolean modelDataIsFaShionShop = false;
        int mboundView2AndroidDimenSpace43MboundView2AndroidDimenSpace32 = 0;
        MallTemplateBean.MallGoodsItemBean modelData = null;

        // variable declarations
        boolean modelDataHideSeparate = false;
        BaseBinddingViewTypeModel<MallTemplateBean.MallGoodsItemBean> model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves modelData null, and every read in the next block is skipped.
                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }


                // Example: with no data both flags stay false, giving text_size_11, space_32, a
                // visible separator, a white background, and a null title and icon passed on to
                // the views.
                if (modelData != null) {
                    // read model.data.isFaShionShop
                    modelDataIsFaShionShop = modelData.isFaShionShop();
                    // read model.data.icon
                    modelDataIcon = modelData.getIcon();
                    // read model.data.hideSeparate
                    modelDataHideSeparate = modelData.isHideSeparate();
                    // read model.data.title
                    modelDataTitle = modelData.getTitle();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits mark the chosen branch in the local copy only; the view writes
                // below are gated on 0x3 alone.
                if(modelDataIsFaShionShop) {
                        dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                                dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDataHideSeparate) {
                        dirtyFlags |= 0x8L;
                                                dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                                dirtyFlags |= 0x40L;
                }
            }

            // getDimension returns pixels for the current display as a float, and this value
            // reaches setTextSize without conversion.
            if(modelDataIsFaShionShop) {
                // read @dimen/text_size_13
                tvTitleMFashionShopTextSize13ResourcesGetDimensionTvTitleMShopItemTextSize11Resources_getDimension_tvTitle_mShopItem_textSize = this.tvTitle.getResources().getDimension(R.dimen.text_size_13);
            }
            else {
                // read @dimen/text_size_11
                tvTitleMFashionShopTextSize13ResourcesGetDimensionTvTitleMShopItemTextSize11Resources_getDimension_tvTitle_mShopItem_textSize = this.tvTitle.getResources().getDimension(R.dimen.text_size_11);
            }
            // The int cast truncates the pixel height, so for example 64.5 px becomes 64.
            if(modelDataIsFaShionShop) {
                // read @dimen/space_43
                mboundView2AndroidDimenSpace43MboundView2AndroidDimenSpace32 = (int)this.mboundView2.getResources().getDimension(R.dimen.space_43);
            }
            else {
                // read @dimen/space_32
                mboundView2AndroidDimenSpace43MboundView2AndroidDimenSpace32 = (int)this.mboundView2.getResources().getDimension(R.dimen.space_32);
            }
            // read model.data.hideSeparate ? View.GONE : View.VISIBLE
            modelDataHideSeparateViewVISIBLEViewViewGONE = modelDataHideSeparate ? View.GONE : View.VISIBLE;
            // read model.data.hideSeparate ? @color/mall_grey : @color/white
            mboundView0AndroidColorWhiteMboundView0AndroidColorMallGrey = modelDataHideSeparate ? getColorFromResource(this.mboundView0, R.color.mall_grey) : getColorFromResource(this.mboundView0, R.color.white);
        }
        // Every view is written whenever either bit is set, null values included, so a rebind with
        // a null model clears the title and passes a null URL to the image loader.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingConfig.loadUrlImageNoIcon(this.iconIv, modelDataIcon);
            // The colour int was resolved against mboundView0's resources and is wrapped in a
            // drawable before being set as the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0AndroidColorWhiteMboundView0AndroidColorMallGrey));
            BindingConfig.setHeight(this.mboundView2, mboundView2AndroidDimenSpace43MboundView2AndroidDimenSpace32);
            // GONE rather than INVISIBLE, so a hidden separator takes no layout space.
            this.titleSeparate.setVisibility(modelDataHideSeparateViewVISIBLEViewViewGONE);
            TextViewBindingAdapter.setText(this.tvTitle, modelDataTitle);
            // Example: data with isFaShionShop and hideSeparate both true gives a text_size_13
            // title, a space_43 container height, a GONE separator and a mall_grey background.
            TextViewBindingAdapter.setTextSize(this.tvTitle, tvTitleMFashionShopTextSize13ResourcesGetDimensionTvTitleMShopItemTextSize11Resources_getDimension_tvTitle_mShopItem_textSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MallTypeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallTypeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MallTypeTitleBinding)DataBindingUtil.<MallTypeTitleBinding>inflate(inflater, R.layout.mall_type_title, root, attachToRoot, bindingComponent);
    }

    public static MallTypeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallTypeTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_type_title, null, false), bindingComponent);
    }

    public static MallTypeTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallTypeTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag and fails here with a
        // RuntimeException.
        if (!"layout/mall_type_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallTypeTitleBinding(bindingComponent, view);
    }
}
