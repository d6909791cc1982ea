/*
 * Binds the favorite-goods fragment layout by mapping its root FrameLayout, RecyclerView, refresh
 * layout, loading view and included empty-state binding, then feeding them a click listener and a
 * FavoriteGoodsViewModel. Setters and observable-change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and reapplies
 * only the groups whose bits are set. The view model supplies the RecyclerView's items, item
 * layouts, layout manager, decoration and click listeners, while the listener goes to the included
 * empty layout. Instances come from the inflate and bind factories, which check the root view's
 * tag first.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;

public class FragmentFavoriteGoodsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots cover every mapped view, and the include at root index 0 puts the
        // item_fav_empty binding into slot 2 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_fav_empty"},
            new int[] {2},
            new int[] {R.layout.item_fav_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id get the fixed slots 3 and 4; slots 0 and 1 are the tagged root and
        // RecyclerView.
        sViewsWithIds.put(R.id.goods_refresh_Layout, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    @NonNull
    public final com.app.shanjiang.databinding.ItemFavEmptyBinding emptyLayoutInclude;
    @NonNull
    public final RecyclerView goodsRecyler;
    @NonNull
    public final BGARefreshLayout goodsRefreshLayout;
    @NonNull
    public final com.app.shanjiang.ui.CustomClipLoading loading;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    @Nullable
    private com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel mViewModel;

    public FragmentFavoriteGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved: local id 0 for the included binding and 1 for
        // viewModel.items, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree from root and fills a five-element array using the
        // include and id tables above, so each cast below depends on those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyLayoutInclude = (com.app.shanjiang.databinding.ItemFavEmptyBinding) bindings[2];
        // Registers the included binding as a child so its changes reach onFieldChange under local
        // id 0.
        setContainedBinding(this.emptyLayoutInclude);
        this.goodsRecyler = (RecyclerView) bindings[1];
        // Clears the tag that was used to find this view while mapping, so the tag is free again.
        this.goodsRecyler.setTag(null);
        this.goodsRefreshLayout = (BGARefreshLayout) bindings[3];
        this.loading = (com.app.shanjiang.ui.CustomClipLoading) bindings[4];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass applies all
        // groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x10 alone, and 0x10 is part of the 0x1a,
                // 0x18 and 0x14 masks, so a full pass re-runs every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        emptyLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (emptyLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 15 or 30, so the caller can tell the variable is not
        // used by this layout.
        boolean variableSet = true;
        // 15: listener, 30: viewModel
        if (15 == variableId) {
            setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.app.shanjiang.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 only falls inside the 0x14 mask, so a new listener just updates the empty
            // layout's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public void setViewModel(@Nullable com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside both 0x1a and 0x18, so a new view model rebuilds the adapter and
            // also resets decoration, click listeners and layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding, and any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayoutInclude((com.app.shanjiang.databinding.ItemFavEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.app.shanjiang.user.model.FavoriteGoodsTransBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayoutInclude(com.app.shanjiang.databinding.ItemFavEmptyBinding EmptyLayoutInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0, a change of the whole object, marks bit 0x1 and returns
                        // true to ask for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.app.shanjiang.user.model.FavoriteGoodsTransBean> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to the item list sets bit 0x2, which matches only the 0x1a
                        // mask, so only the adapter is rebound and not the click or layout
                        // settings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.app.shanjiang.user.model.FavoriteGoodsTransBean> viewModelItems = null;
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.app.shanjiang.user.model.FavoriteGoodsTransBean> viewModelItemViews = null;
        com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel viewModel = mViewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemLongClickListener viewModelOnItemLongClickListener = null;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;

        // 0x1a is 0x10 | 0x8 | 0x2, for a full pass, a new view model or a changed list; for
        // example, after setViewModel the flags are 0x8, and 0x8 & 0x1a = 0x8, which is not zero.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // With a null view model, viewModelItems stays null, so slot 1 drops its observer
                // on the previous list.
                updateRegistration(1, viewModelItems);
        }
        // 0x18 leaves out the list bit 0x2, so list edits do not reapply these four view-model
        // settings.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemLongClickListener
                    viewModelOnItemLongClickListener = viewModel.onItemLongClickListener;
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                }
        }
        // Runs on a full pass (0x10) or a new listener (0x4), and passes the listener on even when
        // it is null.
        if ((dirtyFlags & 0x14L) != 0) {

                this.emptyLayoutInclude.setListener(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                com.app.shanjiang.bindingconfig.BindingConfig.addItemDecoration(this.goodsRecyler, viewModelItemDecoration);
                com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.goodsRecyler, viewModelOnItemClickListener);
                // The same BindingConfig helper name takes the long-click listener, resolved by
                // overload on its argument type.
                com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.goodsRecyler, viewModelOnItemLongClickListener);
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.goodsRecyler, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The adapter class is named by a string, and the item layouts and list both come
                // from the view model, or are null without one.
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.goodsRecyler, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.user.adapter.FavoriteGoodsAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the included binding's pending work right after this binding's, inside the same
        // pass.
        executeBindingsOn(emptyLayoutInclude);
    }

    @NonNull
    public static FragmentFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFavoriteGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check below still applies.
        return bind(inflater.inflate(R.layout.fragment_favorite_goods, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFavoriteGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFavoriteGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown that
        // includes the tag it found.
        if (!"layout/fragment_favorite_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFavoriteGoodsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayoutInclude
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
