/*
 * Maps the goods_item layout, a frame root holding image, stock, label, discount, price and title
 * views, and exposes each as a public final field found by its id. It holds a
 * BaseBinddingViewTypeModel set through setModel or setVariable, but nothing in this class reads
 * it while binding. executeBindings only takes and clears the dirty bits, so view contents are not
 * set here. Instances come from the static inflate and bind methods, which check that the root is
 * tagged for goods_item.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class GoodsItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Each of the 19 views is looked up by id; the number beside it is the slot mapBindings stores
     * it in, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gs_iv_layout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.gs_stock_number_tv, 3);
        sViewsWithIds.put(R.id.goods_label, 4);
        sViewsWithIds.put(R.id.down_tag, 5);
        sViewsWithIds.put(R.id.sale_new, 6);
        sViewsWithIds.put(R.id.discount_info_tv, 7);
        sViewsWithIds.put(R.id.discount_info_rela, 8);
        sViewsWithIds.put(R.id.bottom_icon, 9);
        sViewsWithIds.put(R.id.discount_content, 10);
        sViewsWithIds.put(R.id.reality_layout, 11);
        sViewsWithIds.put(R.id.reality_label, 12);
        sViewsWithIds.put(R.id.reality_money, 13);
        sViewsWithIds.put(R.id.goods_info_layout, 14);
        sViewsWithIds.put(R.id.shop_price, 15);
        sViewsWithIds.put(R.id.market_price, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.flash_label_tv, 18);
        sViewsWithIds.put(R.id.title, 19);
    }

    final public ImageView bottomIcon;
    public final TextView discountContent;
    public final RelativeLayout discountInfoRela;
    public final TextView discountInfoTv;
    public final ImageView downTag;
    public final TextView flashLabelTv;
    public final LinearLayout goodsInfoLayout;
    public final ImageView goodsLabel;
    public final LinearLayout gsIvLayout;
    public final TextView gsStockNumberTv;
    public final PorterShapeImageView imageView;
    public final TextView marketPrice;
    public final TextView realityLabel;
    public final LinearLayout realityLayout;
    public final TextView realityMoney;
    public final TextView saleNew;
    public final TextView shopPrice;
    public final TextView textView5;
    public final TextView title;
    private final FrameLayout mboundView0;
    // variables
    private BaseBinddingViewTypeModel mModel;

    public GoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Twenty slots: the root plus the 19 id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bottomIcon = (ImageView) bindings[9];
        this.discountContent = (TextView) bindings[10];
        this.discountInfoRela = (RelativeLayout) bindings[8];
        this.discountInfoTv = (TextView) bindings[7];
        this.downTag = (ImageView) bindings[5];
        this.flashLabelTv = (TextView) bindings[18];
        this.goodsInfoLayout = (LinearLayout) bindings[14];
        this.goodsLabel = (ImageView) bindings[4];
        this.gsIvLayout = (LinearLayout) bindings[1];
        this.gsStockNumberTv = (TextView) bindings[3];
        this.imageView = (PorterShapeImageView) bindings[2];
        this.marketPrice = (TextView) bindings[16];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root has its mapping tag cleared, since every other view is found by id.
        this.mboundView0.setTag(null);
        this.realityLabel = (TextView) bindings[12];
        this.realityLayout = (LinearLayout) bindings[11];
        this.realityMoney = (TextView) bindings[13];
        this.saleNew = (TextView) bindings[6];
        this.shopPrice = (TextView) bindings[15];
        this.textView5 = (TextView) bindings[17];
        this.title = (TextView) bindings[19];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; executeBindings clears it without applying any
            // value.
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
            // Id 17 is routed to setModel; any other id returns false.
            case 17:
                setModel((BaseBinddingViewTypeModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(BaseBinddingViewTypeModel Model) {
        this.mModel = Model;
    }

    public BaseBinddingViewTypeModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits is the whole pass, so hasPendingBindings reports false
            // afterwards until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item, root, attachToRoot, bindingComponent);
    }
    public static GoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and passed to bind, which checks its root
        // tag.
        return bind(inflater.inflate(R.layout.goods_item, null, false), bindingComponent);
    }
    public static GoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the goods_item layout tag; any other view, including one with a null
        // tag, fails with a RuntimeException.
        if (!"layout/goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsItemBinding(bindingComponent, view);
    }
}
