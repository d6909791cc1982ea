/*
 * Binds one brand-style list item: a title text, a RecyclerView of brand items and a pull view.
 * The model is the only entry point that changes what is shown. The title and the list settings
 * are read through the chain model → data → view model. Setters and list-change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and pushes only
 * the affected values into the views. It also re-registers a listener on the current item list, so
 * changes to the list come back as dirty bits.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel;
import com.app.shanjiang.fashionshop.viewmodel.BrandStyleViewModel;
import com.app.shanjiang.util.RecyclerViewItemClickSupport;

public class ItemBrandStyleBinding extends ViewDataBinding {

    /**
     * Null because this layout pulls in no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is found by this view id rather than by a binding tag, so the constructor does
        // not clear its tag; slots 0 to 2 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullLeftendview, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView fashionBrandRv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final com.app.shanjiang.fashionshop.widget.PullLeftEndView pullLeftendview;
    // variables
    @Nullable
    private BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.TrendBrandsModel> mModel;
    @Nullable
    private BrandStyleViewModel mViewModel;

    // requested fields
    private long mDirtyFlags = -1L;

    public ItemBrandStyleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, used as local field 0 for the view model's item
        // list.
        super(bindingComponent, root, 1);
        // Collects the 4 views into an array indexed by slot: 0 root, 1 title text, 2
        // RecyclerView, 3 pull view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fashionBrandRv = (android.support.v7.widget.RecyclerView) bindings[2];
        // Clearing the binding tags found during mapping leaves these views free for the app's own
        // setTag use.
        this.fashionBrandRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pullLeftendview = (com.app.shanjiang.fashionshop.widget.PullLeftEndView) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first frame gets a full bind even before any model is set.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 item list changed, 0x2 model replaced, 0x8 full invalidation. Assigning 0x8
     * instead of OR-ing also drops the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 17 routes to setModel and id 30 to setViewModel. Any other id returns false, so a caller
     * setting variables generically can tell this layout has no such variable. A wrong object type
     * for a known id fails with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setModel((com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.TrendBrandsModel>) variable);
                break;
            case 30 :
                setViewModel((com.app.shanjiang.fashionshop.viewmodel.BrandStyleViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls inside both the 0xa and 0xb masks, so a new model, including null, re-reads
     * every value in executeBindings.
     */
    public void setModel(@Nullable com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.TrendBrandsModel> Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.TrendBrandsModel> getModel() {
        return mModel;
    }
    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, and executeBindings
     * reads the view model through the model instead.
     */
    public void setViewModel(@Nullable com.app.shanjiang.fashionshop.viewmodel.BrandStyleViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.app.shanjiang.fashionshop.viewmodel.BrandStyleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Local field 0 is the item list registered by updateRegistration in executeBindings; every
     * other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataViewModelItems((android.databinding.ObservableList<com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.FashionBrandItemModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDataViewModelItems(android.databinding.ObservableList<com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.FashionBrandItemModel>> ModelDataViewModelItems, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Returning true lets the base class schedule a rebind;
            // false means the change is ignored.
            case 0: {
                synchronized(this) {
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
        // Copy and clear under the lock, so a change made while binding runs sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.fashionshop.viewmodel.BrandStyleViewModel viewModel = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.FashionBrandItemModel>> viewModelItemViews = null;
        android.databinding.ObservableList<com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.FashionBrandItemModel>> viewModelItems = null;
        java.lang.String modelDataTitle = null;
        com.app.shanjiang.fashionshop.model.BaseBinddingViewTypeModel<com.app.shanjiang.fashionshop.model.TrendBrandsModel> model = mModel;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelGetItemDecoration = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelGetLayoutManager = null;
        com.app.shanjiang.fashionshop.model.TrendBrandsModel modelData = null;

        // 0xb is 0x1 | 0x2 | 0x8. For example, a list-only change (0x1) gives 0x1 & 0xb = 1, so
        // this block still runs to find the current list.
        if ((dirtyFlags & 0xbL) != 0) {

                // Each link of model → data → viewModel is null-checked; a null anywhere leaves
                // the later locals null, and those nulls are passed on to the views.
                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }

                if (modelData != null) {
                    // read model.data.viewModel
                    viewModel = modelData.getViewModel();
                }
            // 0xa excludes 0x1, so a list-only change skips re-reading the decoration, click
            // listener and layout manager.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read model.data.viewModel.getItemDecoration()
                    viewModelGetItemDecoration = viewModel.getItemDecoration();
                    // read model.data.viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                    // read model.data.viewModel.getLayoutManager()
                    viewModelGetLayoutManager = viewModel.getLayoutManager();
                }
            }

                if (viewModel != null) {
                    // read model.data.viewModel.getItemViews()
                    viewModelItemViews = viewModel.getItemViews();
                    // read model.data.viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                // Re-points slot 0 at the current list so its changes reach onFieldChange; a null
                // list here means no list is observed.
                updateRegistration(0, viewModelItems);
            if ((dirtyFlags & 0xaL) != 0) {

                if (modelData != null) {
                    // read model.data.title
                    modelDataTitle = modelData.getTitle();
                }
            }
        }
        // With dirty bits 0x1 this is 0x1 & 0xa = 0, so the decoration, click, layout manager and
        // title are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            com.app.shanjiang.bindingconfig.BindingConfig.addItemDecoration(this.fashionBrandRv, viewModelGetItemDecoration);
            com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.fashionBrandRv, viewModelOnItemClickListener);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.fashionBrandRv, viewModelGetLayoutManager);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDataTitle);
        }
        // Runs on any bit in 0xb, so a list change re-applies the adapter with the current items.
        // The adapter class is named by its full class name; item ids and view holder factory are
        // passed as null.
        if ((dirtyFlags & 0xbL) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.fashionBrandRv, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.fashionshop.adapter.BrandStyleAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    // static methods
    @NonNull
    public static ItemBrandStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBrandStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding for the item_brand_style
        // layout, attached to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemBrandStyleBinding>inflate(inflater, com.app.shanjiang.R.layout.item_brand_style, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrandStyleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBrandStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_brand_style, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBrandStyleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBrandStyleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag includes the layout name
        if (!"layout/item_brand_style_0".equals(view.getTag())) {
            // Reached when the view was not inflated from item_brand_style, e.g. a view from
            // another layout or one whose tag was overwritten.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrandStyleBinding(bindingComponent, view);
    }
}
