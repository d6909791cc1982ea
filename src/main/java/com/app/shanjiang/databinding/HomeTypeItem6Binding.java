/*
 * Binds a model holding a MallTemplates onto a row with a title TextView and a RecyclerView, and
 * keeps that RecyclerView's adapter in step with the brand view model's observable item list.
 * setModel and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and reads only the model paths that the set bits need. A
 * change inside the item list arrives through onFieldChange on slot 0 and sets bit 0x1, so only
 * the adapter is rebuilt. The constructor picks the views out of the inflated layout by position,
 * and bind refuses a root whose tag belongs to another layout.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;
import com.app.shanjiang.mall.model.MallTemplateBean;

/**
 * Binds the home_type_item6 layout: the template's title from model.data.title and a horizontal
 * RecyclerView of its brands, whose items, layout manager and click listener come from
 * model.data.brandTempViewModel.
 */
public class HomeTypeItem6Binding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs to be found by its id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView brandTempRv;
    /**
     * The root LinearLayout is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private BaseBinddingViewTypeModel<MallTemplateBean.MallTemplates> mModel;

    // requested fields
    private long mDirtyFlags = -1L;

    /**
     * Takes the already inflated root; callers normally reach this through inflate or bind, which
     * supply the component.
     */
    public HomeTypeItem6Binding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field slot: slot 0 follows model.data.brandTempViewModel.items.
        super(bindingComponent, root, 1);
        // Returns three views by binding index: 0 is the root, 1 the title TextView and 2 the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.brandTempRv = (android.support.v7.widget.RecyclerView) bindings[2];
        // Clears the tag that marked the view for binding once it has been found, leaving the tag
        // free for other use.
        this.brandTempRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later lookup from the view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is in both masks 0x7 and 0x6 (0x4 & 0x7 = 4, 0x4 &
                // 0x6 = 4), so the next pass runs every branch.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now, so several changes share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 17 routes to setModel; any other id returns false so the caller knows this binding has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                // An object of another class fails here with a ClassCastException.
                setModel((BaseBinddingViewTypeModel<MallTemplateBean.MallTemplates>) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setModel(@Nullable BaseBinddingViewTypeModel<MallTemplateBean.MallTemplates> Model) {
        // The model itself is not observed; only its brand item list is, and that registration
        // happens in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in both masks, so a new model rebinds title, layout manager, click listener
            // and adapter.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public BaseBinddingViewTypeModel<MallTemplateBean.MallTemplates> getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, the brand item list; true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataBrandTempViewModelItems((android.databinding.ObservableList<com.app.shanjiang.mall.model.MallTemplateItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDataBrandTempViewModelItems(android.databinding.ObservableList<com.app.shanjiang.mall.model.MallTemplateItemBean> ModelDataBrandTempViewModelItems, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty; other ids return false and cause no rebind.
            case 0: {
                synchronized(this) {
                        // 0x1 falls in mask 0x7 but not in 0x6 (0x1 & 0x6 = 0), so the next pass
                        // rebuilds the adapter and leaves title, layout manager and click listener
                        // alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.fashionshop.viewmodel.BrandTemplatesViewModel modelDataBrandTempViewModel = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.app.shanjiang.mall.model.MallTemplateItemBean> modelDataBrandTempViewModelItemViews = null;
        android.databinding.ObservableList<com.app.shanjiang.mall.model.MallTemplateItemBean> modelDataBrandTempViewModelItems = null;
        java.lang.String modelDataTitle = null;
        // A local copy keeps the whole pass on one model even if setModel runs meanwhile.
        BaseBinddingViewTypeModel<MallTemplateBean.MallTemplates> model = mModel;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener modelDataBrandTempViewModelOnItemClickListener = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory modelDataBrandTempViewModelGetLayoutManager = null;
        MallTemplateBean.MallTemplates modelData = null;

        // A null model, data or view model leaves every value here null, and the view setters
        // below then receive nulls.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }

                if (modelData != null) {
                    // read model.data.brandTempViewModel
                    modelDataBrandTempViewModel = modelData.getBrandTempViewModel();
                }
            // Skipped when only the list changed, since title, listener and layout manager do not
            // depend on it.
            if ((dirtyFlags & 0x6L) != 0) {

                if (modelDataBrandTempViewModel != null) {
                    // read model.data.brandTempViewModel.onItemClickListener
                    modelDataBrandTempViewModelOnItemClickListener = modelDataBrandTempViewModel.onItemClickListener;
                    // read model.data.brandTempViewModel.getLayoutManager()
                    modelDataBrandTempViewModelGetLayoutManager = modelDataBrandTempViewModel.getLayoutManager();
                }
                if (modelData != null) {
                    // read model.data.title
                    modelDataTitle = modelData.getTitle();
                }
            }

                // Items and item views are read on any flag, because the adapter needs both
                // together.
                if (modelDataBrandTempViewModel != null) {
                    // read model.data.brandTempViewModel.getItemViews()
                    modelDataBrandTempViewModelItemViews = modelDataBrandTempViewModel.getItemViews();
                    // read model.data.brandTempViewModel.getItems()
                    modelDataBrandTempViewModelItems = modelDataBrandTempViewModel.getItems();
                }
                // Moves slot 0 to the current list so later list changes reach onFieldChange;
                // registering null stops listening to the previous list.
                updateRegistration(0, modelDataBrandTempViewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.brandTempRv, modelDataBrandTempViewModelOnItemClickListener);
            // Layout manager and click listener are set before the adapter, which runs later in
            // this pass.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.brandTempRv, modelDataBrandTempViewModelGetLayoutManager);
            // A null title from a missing model is passed through to the TextView as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDataTitle);
        }
        // Runs on any flag; the factory, item ids and view holder factory are passed as null, so
        // only the selector and list vary.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.brandTempRv, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(modelDataBrandTempViewModelItemViews), modelDataBrandTempViewModelItems, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapterFactory)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    // static methods
    @NonNull
    public static HomeTypeItem6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTypeItem6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes parent and attach flag through, so the caller decides whether the row is
        // attached.
        return android.databinding.DataBindingUtil.<HomeTypeItem6Binding>inflate(inflater, com.app.shanjiang.R.layout.home_type_item6, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeTypeItem6Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTypeItem6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.home_type_item6, null, false), bindingComponent);
    }
    @NonNull
    public static HomeTypeItem6Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTypeItem6Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for another layout is rejected with a RuntimeException naming its tag.
        if (!"layout/home_type_item6_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTypeItem6Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.data.brandTempViewModel.items
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
