/*
 * Binds a FavoriteGoodsTransBean, a delete flag and an OnViewItemClickListener onto a goods row:
 * image, name, colour and size, price, status and a delete icon. Nothing is observed (zero slots
 * and onFieldChange always false), so a field changed inside the bean shows only after setModel or
 * invalidateAll. The delete icon gets one fixed click callback, set up in the constructor, that
 * calls back into _internalCallbackOnClick. That method reads mModel and mListener at click time,
 * so changing the listener needs no rebind of the click handler.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.bindingconfig.BindingConfig;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.user.model.FavoriteGoodsTransBean;

/**
 * Binds one favourite goods to the item_favorite_goods row; the delete button shows in delete
 * mode and hands the row's goods to the listener.
 */
public class ItemFavoriteGoodsBinding extends ViewDataBinding implements com.app.shanjiang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final ImageView goodsIv;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView specTv;
    @NonNull
    public final TextView statusTv;
    // variables
    @Nullable
    private FavoriteGoodsTransBean mModel;
    private boolean mDelete;
    @Nullable
    private OnViewItemClickListener mListener;
    /**
     * Created once with source id 1 and reused for the binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFavoriteGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: the bean is read only when a pass runs.
        super(bindingComponent, root, 0);
        // Seven views by index: root 0, image 1, name 2, spec 3, price 4, status 5 and delete icon
        // 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.deleteIv = (ImageView) bindings[6];
        this.deleteIv.setTag(null);
        this.goodsIv = (ImageView) bindings[1];
        this.goodsIv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        this.priceTv = (TextView) bindings[4];
        this.priceTv.setTag(null);
        this.specTv = (TextView) bindings[3];
        this.specTv.setTag(null);
        this.statusTv = (TextView) bindings[5];
        this.statusTv.setTag(null);
        // Stores this binding on the root so a later lookup from the view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.shanjiang.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and installs the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in masks 0x9 and 0xa and is the only flag that installs the click callback.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 17:
                setModel((FavoriteGoodsTransBean) variable);
                break;
            case 10:
                // The Boolean is unboxed, so a null value here throws a NullPointerException.
                setDelete((Boolean) variable);
                break;
            case 15:
                setListener((OnViewItemClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable FavoriteGoodsTransBean Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x1 only hits mask 0x9, so a new bean rewrites image and texts and leaves the delete
            // icon alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public FavoriteGoodsTransBean getModel() {
        return mModel;
    }

    public void setDelete(boolean Delete) {
        this.mDelete = Delete;
        synchronized (this) {
            // 0x2 only hits mask 0xa, so toggling delete mode changes nothing but the icon's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public boolean getDelete() {
        return mDelete;
    }

    public void setListener(@Nullable OnViewItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x4 is in none of the masks (0x4 & 0x9 = 0, 0x4 & 0xa = 0, 0x4 & 0x8 = 0); no view
            // changes, because the callback reads mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public OnViewItemClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so changes during the pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelColorJavaLangStringModelSkuSize = null;
        java.lang.String modelImgUrl = null;
        java.lang.String modelName = null;
        java.lang.String priceTvAndroidStringMoneyModelCrazyPrice = null;
        java.lang.String modelStatusText = null;
        FavoriteGoodsTransBean model = mModel;
        boolean delete = mDelete;
        int deleteViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null bean leaves all five strings null, which clears the image and texts
                // below.
                if (model != null) {
                    // read model.imgUrl
                    modelImgUrl = model.getImgUrl();
                    // read model.name
                    modelName = model.getName();
                    // read model.statusText
                    modelStatusText = model.getStatusText();
                    // read model.color + " " + model.skuSize
                    modelColorJavaLangStringModelSkuSize = ((model.getColor()) + (" ")) + (model.getSkuSize());
                    // read @string/money
                    priceTvAndroidStringMoneyModelCrazyPrice = priceTv.getResources().getString(R.string.money, model.getCrazyPrice());
                }
        }
        // Runs for delete mode or a full rebind; true shows the icon, false removes it with GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read delete ? View.VISIBLE : View.GONE
                deleteViewVISIBLEViewGONE = ((delete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind, since the callback object never changes.
            this.deleteIv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.deleteIv.setVisibility(deleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Image and all four texts update together whenever the bean or everything is dirty.
            BindingConfig.loadImage(this.goodsIv, modelImgUrl);
            TextViewBindingAdapter.setText(this.nameTv, modelName);
            TextViewBindingAdapter.setText(this.priceTv, priceTvAndroidStringMoneyModelCrazyPrice);
            TextViewBindingAdapter.setText(this.specTv, modelColorJavaLangStringModelSkuSize);
            TextViewBindingAdapter.setText(this.statusTv, modelStatusText);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model
        FavoriteGoodsTransBean model = mModel;
        // listener
        OnViewItemClickListener listener = mListener;

        // With no listener a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // The model is the current mModel at click time and may be null if none was set.
            listener.onItemViewClick(callbackArg_0, model);
        }
    }

    @NonNull
    public static ItemFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes parent and attach flag through, so the caller decides whether the row is
        // attached.
        return DataBindingUtil.<ItemFavoriteGoodsBinding>inflate(inflater, R.layout.item_favorite_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.item_favorite_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFavoriteGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout is rejected with a RuntimeException naming its tag.
        if (!"layout/item_favorite_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFavoriteGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): delete
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
