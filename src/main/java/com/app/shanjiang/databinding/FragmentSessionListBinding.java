/*
 * Binds the session-list fragment layout, a linear root holding one RecyclerView, to a
 * SessionListViewModel. setViewModel and changes to the view model's observable items list set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots the bits and applies
 * the item decoration, click and long-click listeners, layout manager and adapter to the
 * RecyclerView. Instances come from the static inflate and bind methods, which check that the root
 * is tagged for the fragment_session_list layout.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.user.model.SessionListResponce;
import com.app.shanjiang.user.viewmodel.SessionListViewModel;

public class FragmentSessionListBinding extends ViewDataBinding {

    /**
     * No includes and no id-only views: both views in this layout are found through their binding
     * tags.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView sessionListRecylerview;
    private final LinearLayout mboundView0;
    private SessionListViewModel mViewModel;

    public FragmentSessionListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which is the view model's items list.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root LinearLayout and 1 the recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionListRecylerview = (RecyclerView) bindings[1];
        // Both views have the tag used for mapping cleared once they are stored.
        this.sessionListRecylerview.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and lies in both masks used by executeBindings (0x7 and
            // 0x6).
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 30 is routed to setViewModel; any other id returns false to show the variable was
            // not applied.
            case 30:
                setViewModel((SessionListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SessionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a new view model; it is in both masks, so every RecyclerView setting is
            // re-applied on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public SessionListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the items list registered in executeBindings; no other field is
                // observed.
                return onChangeViewModelItems((ObservableList<SessionListResponce>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<SessionListResponce> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 alone matches 0x7 but not 0x6: a list change rebuilds the adapter only
                    // and leaves the decoration, listeners and layout manager in place.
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
            // Snapshot and clear under the lock, so a change arriving during binding sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemLongClickListener viewModelOnItemLongClickListener = null;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<SessionListResponce> viewModelItemViews = null;
        ObservableList<SessionListResponce> viewModelItems = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        SessionListViewModel viewModel = mViewModel;

        // 0x7 is 0x1 | 0x2 | 0x4, meaning the list changed, the view model was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Re-registers local field 0 on the current list; with no view model this is null,
                // which drops the listener on any earlier list.
                updateRegistration(0, viewModelItems);


            // 0x6 is 0x2 | 0x4, so decoration, listeners and layout manager are read only for a
            // new view model or a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {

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
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Decoration, both listeners and the layout manager are applied before the
                // adapter; with a null view model each call receives null.
                com.app.shanjiang.bindingconfig.BindingConfig.addItemDecoration(this.sessionListRecylerview, viewModelItemDecoration);
                com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.sessionListRecylerview, viewModelOnItemClickListener);
                com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.sessionListRecylerview, viewModelOnItemLongClickListener);
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.sessionListRecylerview, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the library's own BindingRecyclerViewAdapter class for the factory; item ids
            // and the view holder factory are passed as null.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.sessionListRecylerview, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentSessionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSessionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSessionListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_session_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentSessionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSessionListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and passed to bind, which checks its root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_session_list, null, false), bindingComponent);
    }
    public static FragmentSessionListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSessionListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the fragment_session_list layout tag; any other view, including one
        // with a null tag, fails with a RuntimeException.
        if (!"layout/fragment_session_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSessionListBinding(bindingComponent, view);
    }
}
