/*
 * Binds the special_recommed_goods layout to a RecommendGoodsViewModel and drives a RecyclerView
 * from the view model's item list. setViewModel stores the model and marks it dirty.
 * executeBindings reads the item views, items, layout manager, click listener and decoration from
 * the model and pushes them onto the RecyclerView. The items list is observed in slot 0, so a
 * change to its contents arrives in onFieldChange, which sets only the list bit; the next rebind
 * then resets the adapter but leaves the decoration, click handling and layout manager as they
 * are. Instances come from inflate or bind, which check the root tag first.
 */
package com.app.shanjiang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SpecialRecommedGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the web view and the hint text to slots 2 and 3; executeBindings never touches
        // them, so they keep their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.shanjiang.R.id.vis_webview, 2);
        sViewsWithIds.put(com.app.shanjiang.R.id.goods_hint_tv, 3);
    }

    // views
    @NonNull
    public final android.widget.TextView goodsHintTv;
    @NonNull
    public final android.support.v7.widget.RecyclerView recommGoodsRv;
    @NonNull
    public final android.widget.LinearLayout recommendLayout;
    @NonNull
    public final com.app.shanjiang.ui.CustomWebView visWebview;
    // variables
    @Nullable
    private com.app.shanjiang.viewmodel.RecommendGoodsViewModel mViewModel;
    /**
     * Bit 0x1 means the items list contents changed, 0x2 that the view model was replaced, and 0x4
     * a full invalidation; the all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpecialRecommedGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which executeBindings uses as slot 0 for the
        // items list.
        super(bindingComponent, root, 1);
        // Four slots: slot 0 is the root layout and slot 1 the RecyclerView, and both have their
        // tags cleared below because this class binds them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.goodsHintTv = (android.widget.TextView) bindings[3];
        this.recommGoodsRv = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recommGoodsRv.setTag(null);
        this.recommendLayout = (android.widget.LinearLayout) bindings[0];
        this.recommendLayout.setTag(null);
        this.visWebview = (com.app.shanjiang.ui.CustomWebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment folds any pending bits into 0x4, which falls inside both the 0x7 and 0x6
            // masks, so every binding step runs again.
            mDirtyFlags = 0x4L;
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
            // The only variable id accepted; any other id returns false.
            case 30:
                setViewModel((com.app.shanjiang.viewmodel.RecommendGoodsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.app.shanjiang.viewmodel.RecommendGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies inside both masks, so replacing the model refreshes the adapter as well as
            // the RecyclerView setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public com.app.shanjiang.viewmodel.RecommendGoodsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered by updateRegistration(0, ...) in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.app.shanjiang.model.SpecialGoodsResponce.GoodData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.app.shanjiang.model.SpecialGoodsResponce.GoodData> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change to the observed list; it sets bit 0x1 and returns
            // true, which tells the base class to schedule a rebind.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.app.shanjiang.model.SpecialGoodsResponce.GoodData> viewModelItemViews = null;
        android.databinding.ObservableList<com.app.shanjiang.model.SpecialGoodsResponce.GoodData> viewModelItems = null;
        com.app.shanjiang.viewmodel.RecommendGoodsViewModel viewModel = mViewModel;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;

        // Entered for any of the three bits, since both the list and the model affect the adapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registers the current list in slot 0 so that its changes come back through
                // onFieldChange; this call runs even when the model, and so the list, is null.
                updateRegistration(0, viewModelItems);


                // 0x6 leaves out the list bit: a list-only change gives flags 0x1, and 0x1 & 0x6 =
                // 0, so the layout manager, click listener and decoration are neither read again
                // nor reapplied.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.onItemClickListener;
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }
                }
        }
        // With a null view model, these three calls receive null values.
        if ((dirtyFlags & 0x6L) != 0) {

            com.app.shanjiang.bindingconfig.BindingConfig.addItemDecoration(this.recommGoodsRv, viewModelItemDecoration);
            com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.recommGoodsRv, viewModelOnItemClickListener);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recommGoodsRv, viewModelLayoutManager);
        }
        // Any bit triggers setAdapter, which is passed the item views, the list, an adapter
        // factory built from a class-name string, and null for the item ids and the view-holder
        // factory.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recommGoodsRv, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.goods.adapter.SpecialGoodsAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static SpecialRecommedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialRecommedGoodsBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.special_recommed_goods, null, false), bindingComponent);
    }

    @NonNull
    public static SpecialRecommedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialRecommedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SpecialRecommedGoodsBinding>inflate(inflater, com.app.shanjiang.R.layout.special_recommed_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpecialRecommedGoodsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialRecommedGoodsBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not tagged as this layout's root, including one with a null
        // tag.
        if (!"layout/special_recommed_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpecialRecommedGoodsBinding(bindingComponent, view);
    }
}
