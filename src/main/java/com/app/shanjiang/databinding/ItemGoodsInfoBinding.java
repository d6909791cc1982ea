/*
 * Fills a goods row from a MallGoodsInfoBean: an image, the name, two prices shown with a leading
 * yen sign, and a sold-out label whose visibility follows the stock. setModel sets bit 0x1 and
 * requests a rebind. executeBindings reads and clears the flags, reads every bean value in one
 * pass, and then writes all five views together. rank_tv is found by its id rather than bound, so
 * this class exposes it but never writes to it.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;

public class ItemGoodsInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.rank_tv to slot 6 so mapBindings finds that view by id; it carries no binding
        // tag, which is why the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.rank_tv, 6);
    }
    public final android.widget.ImageView goodsIv;
    public final android.widget.TextView goodsNameTv;
    public final android.widget.TextView marketPriceTv;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView priceTv;
    public final android.widget.TextView rankTv;
    public final android.widget.TextView soldOutTv;
    private MallGoodsInfoBean mModel;
    /**
     * All bits are set at first; invalidateAll in the constructor resets this to 0x2, the
     * full-rebind bit, and setModel ORs in 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemGoodsInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root row, 1 to 5 are the tagged views and 6 is rank_tv from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsIv = (android.widget.ImageView) bindings[1];
        this.goodsIv.setTag(null);
        this.goodsNameTv = (android.widget.TextView) bindings[2];
        this.goodsNameTv.setTag(null);
        this.marketPriceTv = (android.widget.TextView) bindings[4];
        this.marketPriceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTv = (android.widget.TextView) bindings[3];
        this.priceTv.setTag(null);
        // No setTag(null) here, because this view was found by id and not by a binding tag.
        this.rankTv = (android.widget.TextView) bindings[6];
        this.soldOutTv = (android.widget.TextView) bindings[5];
        this.soldOutTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass, since both tests in executeBindings use
                // 0x3.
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
        switch (variableId) {
            // 17 routes to setModel; any other id is reported as not set by returning false.
            case 17 :
                setModel((MallGoodsInfoBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(MallGoodsInfoBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public MallGoodsInfoBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes inside it show only after setModel is called again
        // or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setModel during this pass leaves a new
            // bit behind and is bound on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelImgUrl = null;
        java.lang.String modelGoodsName = null;
        java.lang.String javaLangStringModelCrazyPrice = null;
        java.lang.String javaLangStringModelShopPrice = null;
        // Left at 0 when there is no model, so an absent bean shows the sold-out label.
        int modelStocknum = 0;
        int modelStocknumInt0ViewVISIBLEViewGONE = 0;
        MallGoodsInfoBean model = mModel;

        // Both tests use 0x3, so either a new model or a full rebind recomputes and rewrites every
        // view; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // Prices are built only from a present bean, e.g. crazyPrice 59 gives "¥59"; with
                // no bean both price strings and the name and image url stay null.
                if (model != null) {
                    // read model.imgUrl
                    modelImgUrl = model.getImgUrl();
                    // read model.goodsName
                    modelGoodsName = model.getGoodsName();
                    // read model.stocknum
                    modelStocknum = model.getStocknum();
                    // read ("¥") + (model.crazyPrice)
                    javaLangStringModelCrazyPrice = ("¥") + (model.getCrazyPrice());
                    // read ("¥") + (model.shopPrice)
                    javaLangStringModelShopPrice = ("¥") + (model.getShopPrice());
                }
                // read model.stocknum <= 0 ? View.VISIBLE : View.GONE
                modelStocknumInt0ViewVISIBLEViewGONE = modelStocknum <= 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image url, null when there is no model, is handed to BindingConfig.loadImage
            // together with the image view.
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.goodsIv, modelImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, modelGoodsName);
            // The market price view shows shopPrice and the price view below shows crazyPrice,
            // each with the yen prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceTv, javaLangStringModelShopPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, javaLangStringModelCrazyPrice);
            // Stock of 0 or less shows the label: stocknum 0 gives VISIBLE, stocknum 3 gives GONE.
            this.soldOutTv.setVisibility(modelStocknumInt0ViewVISIBLEViewGONE);
        }
    }
    public static ItemGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGoodsInfoBinding>inflate(inflater, R.layout.item_goods_info, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the fresh root.
        return bind(inflater.inflate(R.layout.item_goods_info, null, false), bindingComponent);
    }
    public static ItemGoodsInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_goods_info is accepted; any other or missing tag throws
        // before a binding is built.
        if (!"layout/item_goods_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsInfoBinding(bindingComponent, view);
    }
}
