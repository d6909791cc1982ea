/*
 * Binds the logistics fragment layout: a root FrameLayout, a RecyclerView, a loading view and an
 * included empty-list binding, driven by a single LogisticsViewModel. The view model and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, then reapplies the list adapter or the layout manager and click listener,
 * depending on which bits are set. The flow matches the favorite-goods binding, but its observable
 * slots are numbered the other way round and it has no listener variable.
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

import com.app.shanjiang.R;

public class FragmentLogisticsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots cover the root, the RecyclerView, the included empty_list_view binding in
        // slot 2 and the loading view in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_list_view"},
            new int[] {2},
            new int[] {R.layout.empty_list_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
    }
    // views
    @NonNull
    public final com.app.shanjiang.databinding.EmptyListViewBinding emptyLayout;
    @NonNull
    public final com.app.shanjiang.ui.CustomClipLoading loading;
    @NonNull
    public final RecyclerView logisticsRecyler;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private com.app.shanjiang.user.viewmodel.LogisticsViewModel mViewModel;

    public FragmentLogisticsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two observable slots here are 0 for viewModel.items and 1 for emptyLayout, the
        // opposite order to the favorite-goods binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyLayout = (com.app.shanjiang.databinding.EmptyListViewBinding) bindings[2];
        setContainedBinding(this.emptyLayout);
        this.loading = (com.app.shanjiang.ui.CustomClipLoading) bindings[3];
        this.logisticsRecyler = (RecyclerView) bindings[1];
        // The RecyclerView's tag is cleared only after mapBindings has used it to find the view.
        this.logisticsRecyler.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0xd and 0xc masks, so this full reset re-runs every
                // block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included empty layout also counts as outstanding work.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: viewModel
        if (30 == variableId) {
            // 30 is the only id this layout accepts, and every other id returns false.
            setViewModel((com.app.shanjiang.user.viewmodel.LogisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.shanjiang.user.viewmodel.LogisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so replacing the view model rebuilds the adapter and
            // resets the layout manager and click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.user.viewmodel.LogisticsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration(0, ...) below and setContainedBinding on the
        // empty layout, so reordering either one breaks this dispatch.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.app.shanjiang.user.model.LogisticsBean>) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.app.shanjiang.databinding.EmptyListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.app.shanjiang.user.model.LogisticsBean> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 counts as a change to the observed list, and it marks bit
                        // 0x1 for the adapter block.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.app.shanjiang.databinding.EmptyListViewBinding EmptyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to the whole included binding sets bit 0x2 and asks for a
                        // rebind by returning true.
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
            // Copying and clearing under the same lock means a change that comes in mid-pass still
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.app.shanjiang.user.model.LogisticsBean> viewModelItems = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.app.shanjiang.user.model.LogisticsBean> viewModelItemViews = null;
        com.app.shanjiang.user.viewmodel.LogisticsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;

        // 0xd is 0x8 | 0x4 | 0x1; for example, a list change alone gives flags 0x1, and 0x1 & 0xd
        // is not zero, so the items are read again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // A null view model registers null, which stops watching whatever list was
                // observed before.
                updateRegistration(0, viewModelItems);
        }
        // 0xc leaves out the list bit, so item changes do not reset the layout manager or click
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Passes null when there is no view model, the same as the adapter arguments
                // below.
                com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.logisticsRecyler, viewModelOnItemClickListener);
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.logisticsRecyler, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Uses the adapter library's own BindingRecyclerViewAdapter, named by a string,
                // with no item ids or view-holder factory.
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.logisticsRecyler, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The included empty-list binding runs its pending work after this binding's.
        executeBindingsOn(emptyLayout);
    }

    @NonNull
    public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast works because DataBindingUtil creates this binding class for the
        // fragment_logistics layout.
        return (FragmentLogisticsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_logistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_logistics, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLogisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the tag it found when the view is not this
        // layout's root.
        if (!"layout/fragment_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLogisticsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
