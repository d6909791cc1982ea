/*
 * Binds a RelativeLayout that holds a RecyclerView, a BGARefreshLayout, a CustomClipLoading view
 * and an included floating-action layout to a CompeProductsViewModel and a ViewOnClickListener.
 * Setters and list-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values into the
 * views. The view model supplies the RecyclerView's items, item views, layout manager and item
 * decoration, and the listener is forwarded to the included floating-action binding. Instances
 * come from the static inflate or bind methods, which check the root view's tag first.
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
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.bindingconfig.BindingConfig;
import com.app.shanjiang.fashionshop.adapter.BindingAdapterItem;
import com.app.shanjiang.fashionshop.viewmodel.CompeProductsViewModel;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.ui.CustomClipLoading;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class FragmentCompeProductsBinding extends ViewDataBinding {
    /**
     * Declares one layout included in the root (slot 0): floating_action, placed in slot 2 of the
     * five-slot array that the constructor builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id: the refresh layout goes to slot 3 and
     * the loading view to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FloatingActionBinding floatingActionIc;
    @NonNull
    public final CustomClipLoading loading;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView compeProductsRv;
    @NonNull
    public final BGARefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private CompeProductsViewModel mViewModel;
    @Nullable
    private ViewOnClickListener mListener;
    @Nullable
    private TitleBarListener mTitleBar;
    /**
     * Pending-change bits: 0x1 included binding, 0x2 item list, 0x4 listener, 0x10 view model,
     * 0x20 invalidate-all. It starts at -1, but the constructor's invalidateAll call replaces that
     * with 0x20 before the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"floating_action"},
                new int[]{2},
                new int[]{R.layout.floating_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_Layout, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }

    public FragmentCompeProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable local fields: 0 for the included binding and 1 for the
        // view model's item list, as dispatched in onFieldChange.
        super(bindingComponent, root, 2);
        // Slots are 0 root RelativeLayout, 1 RecyclerView, 2 included binding, 3 refresh layout
        // and 4 loading view, and the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.compeProductsRv = (RecyclerView) bindings[1];
        this.compeProductsRv.setTag(null);
        this.floatingActionIc = (FloatingActionBinding) bindings[2];
        // Registers the included binding as a child, so hasPendingBindings and invalidateAll can
        // reach it.
        setContainedBinding(this.floatingActionIc);
        this.loading = (CustomClipLoading) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (BGARefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings (0x32, 0x30,
            // 0x24) contains it, so all branches run.
            mDirtyFlags = 32L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        floatingActionIc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, since executeBindings ends by running
        // it.
        if (floatingActionIc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell that the variable was not
        // consumed here.
        switch (variableId) {
            case 30:
                setViewModel((CompeProductsViewModel) variable);
                break;
            case 15:
                setListener((ViewOnClickListener) variable);
                break;
            case 28:
                setTitleBar((TitleBarListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks anything dirty. Any other fieldId returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFloatingActionIc((FloatingActionBinding) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<BindingAdapterItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFloatingActionIc(FloatingActionBinding FloatingActionIc, int fieldId) {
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

    private boolean onChangeViewModelItems(ObservableList<BindingAdapterItem> ViewModelItems, int fieldId) {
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
        // The snapshot and reset happen under one lock. A setter that runs while views are being
        // updated therefore sets bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CompeProductsViewModel viewModel = mViewModel;
        // viewModel.getItemViews()
        ItemViewSelector viewModelItemViews = null;
        // viewModel.getItems()
        ObservableList viewModelItems = null;
        // viewModel.getLayoutManager()
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        // listener
        ViewOnClickListener listener = mListener;
        // viewModel.getItemDecoration()
        RecyclerView.ItemDecoration viewModelItemDecoration = null;

        // 0x32 means the view model (0x10), the item list (0x2) or invalidate-all (0x20). For
        // example, a list change sets only 0x2: items and item views are re-read and the adapter
        // is reset. Because 0x2 & 0x30 is 0, the layout manager and the decoration are left alone.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelItemViews = viewModel.getItemViews();
                viewModelItems = viewModel.getItems();
            }
            // Moves list observation to the current list. With a null view model, the list passed
            // is null, so no list is observed.
            updateRegistration(1, viewModelItems);
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelLayoutManager = viewModel.getLayoutManager();
                viewModelItemDecoration = viewModel.getItemDecoration();
            }
        }
        // With a null view model, these calls receive a null decoration and a null layout manager.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingConfig.addItemDecoration(this.compeProductsRv, viewModelItemDecoration);
            BindingRecyclerViewAdapters.setLayoutManager(this.compeProductsRv, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The adapter class is given by name to the factory, and the items may be null when
            // there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.compeProductsRv, BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.fashionshop.adapter.CompeProductsAdapter"), (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // 0x24 means the listener (0x4) or invalidate-all. Setting only the view model does not
        // push the listener again.
        if ((dirtyFlags & 0x24L) != 0) {
            this.floatingActionIc.setListener(listener);
        }
        // Runs the included layout's pending bindings after this layout's own values are applied.
        executeBindingsOn(floatingActionIc);
    }

    @Nullable
    public CompeProductsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the model, sets bit 0x10, sends the change for id 30 to observers of this binding,
     * and schedules a rebind.
     */
    public void setViewModel(@Nullable CompeProductsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }

    /**
     * Same pattern as setViewModel, but with bit 0x4, which executeBindings checks through mask
     * 0x24.
     */
    public void setListener(@Nullable ViewOnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public TitleBarListener getTitleBar() {
        return mTitleBar;
    }

    /**
     * Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setTitleBar(@Nullable TitleBarListener titleBar) {
        this.mTitleBar = titleBar;
    }

    @NonNull
    public static FragmentCompeProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompeProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentCompeProductsBinding>inflate(inflater, R.layout.fragment_compe_products, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompeProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompeProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.fragment_compe_products, null, false), component);
    }

    @NonNull
    public static FragmentCompeProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompeProductsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view whose tag is not this layout's marker, including an untagged view, so a
        // wrong layout fails here instead of at a cast.
        if (!"layout/fragment_compe_products_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompeProductsBinding(component, view);
    }
}
