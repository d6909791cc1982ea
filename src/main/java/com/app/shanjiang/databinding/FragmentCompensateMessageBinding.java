/*
 * Binds a FrameLayout that holds a RecyclerView, a CustomClipLoading view and an included
 * empty-list layout to a CompensateMessageViewModel. The view model's item list, item views,
 * layout manager and item-click listener drive the RecyclerView. Changes are recorded as bits in
 * mDirtyFlags by the setter, by the list observer and by the included binding. executeBindings
 * consumes those bits and reapplies only what they cover, then runs the included layout's own
 * bindings. Instances are created through the static inflate or bind methods, which verify the
 * root tag.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.bindingconfig.BindingConfig;
import com.app.shanjiang.ui.CustomClipLoading;
import com.app.shanjiang.user.model.CompensateMessageBean;
import com.app.shanjiang.user.viewmodel.CompensateMessageViewModel;
import com.app.shanjiang.util.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class FragmentCompensateMessageBinding extends ViewDataBinding {
    /**
     * Declares the empty_list_view layout as included in the root (slot 0), stored in slot 2 of
     * the four-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the loading view is located by id, and it goes into slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final EmptyListViewBinding emptyLayout;
    @NonNull
    public final RecyclerView compensateRecyler;
    @NonNull
    public final CustomClipLoading loading;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private CompensateMessageViewModel mViewModel;
    /**
     * Pending-change bits: 0x1 item list, 0x2 included empty layout, 0x4 view model, 0x8
     * invalidate-all. The initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"empty_list_view"},
                new int[]{2},
                new int[]{R.layout.empty_list_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
    }

    public FragmentCompensateMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable local fields: 0 is the item list and 1 is the included empty layout,
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        // Slots are 0 root FrameLayout, 1 RecyclerView, 2 included binding and 3 loading view, and
        // the casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.compensateRecyler = (RecyclerView) bindings[1];
        this.compensateRecyler.setTag(null);
        this.emptyLayout = (EmptyListViewBinding) bindings[2];
        setContainedBinding(this.emptyLayout);
        this.loading = (CustomClipLoading) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks used in executeBindings (0xd and 0xc), so a full
            // invalidate reapplies everything.
            mDirtyFlags = 8L;
        }
        // The included layout tracks its own dirty state and has to be reset on its own.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, because executeBindings finishes by
        // running it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 30 is handled here. Any other id returns false.
        switch (variableId) {
            case 30:
                setViewModel((CompensateMessageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler acts only on fieldId 0 and returns false otherwise, in which case no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList<CompensateMessageBean>) object, fieldId);
            case 1:
                return onChangeEmptyLayout((EmptyListViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<CompensateMessageBean> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmptyLayout(EmptyListViewBinding EmptyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Takes and clears the bits under the lock, so updates that arrive during binding set bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CompensateMessageViewModel viewModel = mViewModel;
        // viewModel.getItemViews()
        ItemViewSelector viewModelItemViews = null;
        // viewModel.getItems()
        ObservableList viewModelItems = null;
        // viewModel.getLayoutManager()
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        // viewModel.onItemClickListener
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;

        // 0xd means invalidate-all (0x8), the view model (0x4) or the item list (0x1). For
        // example, a list change sets only 0x1: the adapter is refreshed, but 0x1 & 0xc is 0, so
        // the click listener and the layout manager are not reapplied.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelItemViews = viewModel.getItemViews();
                viewModelItems = viewModel.getItems();
            }
            // Observes whichever list is current. With no view model the list is null and nothing
            // is observed.
            updateRegistration(0, viewModelItems);
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelLayoutManager = viewModel.getLayoutManager();
                // onItemClickListener is read straight from the view model's field rather than
                // through a getter.
                viewModelOnItemClickListener = viewModel.onItemClickListener;
            }
        }
        // When the view model is null, both calls receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingConfig.addOnItemClick(this.compensateRecyler, viewModelOnItemClickListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.compensateRecyler, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the library's generic BindingRecyclerViewAdapter by class name, and the items
            // may be null.
            BindingRecyclerViewAdapters.setAdapter(this.compensateRecyler, BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter"), (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Applies the included empty layout's bindings after the RecyclerView is set up.
        executeBindingsOn(emptyLayout);
    }

    @Nullable
    public CompensateMessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the model, sets bit 0x4 (inside both masks 0xd and 0xc), notifies observers for id
     * 30, and requests a rebind.
     */
    public void setViewModel(@Nullable CompensateMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @NonNull
    public static FragmentCompensateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompensateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentCompensateMessageBinding>inflate(inflater, R.layout.fragment_compensate_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompensateMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompensateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates unattached with no parent and then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_compensate_message, null, false), component);
    }

    @NonNull
    public static FragmentCompensateMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompensateMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view whose tag is missing or belongs to another layout is rejected with a
        // RuntimeException before the constructor's casts can run.
        if (!"layout/fragment_compensate_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompensateMessageBinding(component, view);
    }
}
