/*
 * Binds a MallClassifyTransBean to a title row holding a separator, an icon, a title text and a
 * top-sale label inside a LinearLayout. setModel sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings runs when either bit is set, reads isTop, title and
 * icon, and turns them into visibilities and content. A top row shows the sale label and hides the
 * separator, and a non-top row does the reverse; an empty icon hides the icon view. mDirtyFlags is
 * read and cleared under the binding's own lock.
 */
package com.app.shanjiang.databinding;

import android.text.TextUtils;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.MallClassifyTransBean;

public class ItemTypeTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView iconIv;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView saleTopTv;
    public final android.view.View titleSeparate;
    public final android.widget.TextView tvTitle;
    private MallClassifyTransBean mModel;
    private long mDirtyFlags = -1;

    public ItemTypeTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots are mapped: 0 is the root, 1 the separator, 2 the icon, 3 the title and 4 the
        // sale label, as the casts show.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconIv = (android.widget.ImageView) bindings[2];
        this.iconIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saleTopTv = (android.widget.TextView) bindings[4];
        this.saleTopTv.setTag(null);
        this.titleSeparate = (android.view.View) bindings[1];
        this.titleSeparate.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with setModel's 0x1 it forms the 0x3 mask
                // that executeBindings tests.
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
        // Only id 17 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setModel((MallClassifyTransBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; executeBindings then treats the row as not top, with a null title and
     * icon.
     */
    public void setModel(MallClassifyTransBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public MallClassifyTransBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so field changes never cause a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel made during binding schedules a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsTop = false;
        java.lang.String modelIcon = null;
        com.app.shanjiang.mall.model.MallClassifyTransBean model = mModel;
        java.lang.String modelTitle = null;
        int modelIsTopGONEVISIBLE = 0;
        int modelIsTopVISIBLEGONE = 0;
        boolean TextUtilsIsEmptyModelIcon = false;
        int TextUtilsIsEmptyModelIconGONEVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves isTop false and both title and icon null.
                if (model != null) {
                    modelIsTop = model.isTop();
                    modelTitle = model.getTitle();
                    modelIcon = model.getIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsTop) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // The separator shows only for non-top rows; for example, isTop true gives GONE
                // here and VISIBLE for the sale label below, and false gives the opposite pair.
                modelIsTopGONEVISIBLE = modelIsTop
            ? android.view.View.GONE
            : android.view.View.VISIBLE;
                modelIsTopVISIBLEGONE = modelIsTop
            ? android.view.View.VISIBLE
            : android.view.View.GONE;
                // TextUtils.isEmpty is true for both null and the empty string, so a null model or
                // a missing icon hides the icon view.
                TextUtilsIsEmptyModelIcon = TextUtils.isEmpty(modelIcon);
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyModelIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                TextUtilsIsEmptyModelIconGONEVISIBLE = TextUtilsIsEmptyModelIcon
            ? android.view.View.GONE
            : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied before loadImage, and loadImage still receives the URL even
            // when it is null or empty.
            this.iconIv.setVisibility(TextUtilsIsEmptyModelIconGONEVISIBLE);
            com.app.shanjiang.bindingconfig.BindingConfig.loadImage(this.iconIv, modelIcon);
            this.saleTopTv.setVisibility(modelIsTopVISIBLEGONE);
            this.titleSeparate.setVisibility(modelIsTopGONEVISIBLE);
            // The title is set through the framework text adapter on every model change or full
            // rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }


    public static ItemTypeTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTypeTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTypeTitleBinding>inflate(inflater, R.layout.item_type_title, root, attachToRoot, bindingComponent);
    }
    public static ItemTypeTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTypeTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_type_title, null, false), bindingComponent);
    }
    public static ItemTypeTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTypeTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, makes bind throw
        // RuntimeException naming the tag it found.
        if (!"layout/item_type_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTypeTitleBinding(bindingComponent, view);
    }
}
