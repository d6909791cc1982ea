/*
 * Binds the sale-top fragment layout to a MallSaleTopPageViewModel. The layout is a frame holding
 * a goods RecyclerView, a loading view and an included empty-list layout. Setting the view model,
 * or a change in its observable items list, raises bits in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots those bits, reads the view model and pushes the click listener,
 * layout manager and adapter onto the RecyclerView, then runs the included layout's own bindings.
 * The static inflate and bind methods build an instance around a tagged root view.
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
import android.widget.FrameLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.mall.viewmodel.MallSaleTopPageViewModel;
import com.app.shanjiang.ui.CustomClipLoading;

public class FragmentSaleTopBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots are used: 0 is the root frame, 1 the recycler, 2 the included
        // empty-list binding and 3 the loading view; the include is declared inside slot 0 and its
        // binding lands in slot 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"empty_list_view"}, new int[]{2}, new int[]{R.layout.empty_list_view});
        // The loading view has no binding expression, so it is found by its id and stored in slot
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
    }

    final public EmptyListViewBinding emptyLayout;
    public final RecyclerView goodsRecycler;
    public final CustomClipLoading loading;
    private final FrameLayout mboundView0;
    /**
     * Set only through setViewModel or setVariable and may be null, in which case every value read
     * from it in executeBindings stays null.
     */
    private MallSaleTopPageViewModel mViewModel;

    public FragmentSaleTopBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields: field 0 is the view model's
        // items list and field 1 the included empty layout, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyListViewBinding) bindings[2];
        // Marks the included layout's binding as held by this one, whose executeBindings ends by
        // running it.
        setContainedBinding(this.emptyLayout);
        this.goodsRecycler = (RecyclerView) bindings[1];
        // Clears the tag the layout used to locate this view during mapping; the root frame is
        // cleared the same way below.
        this.goodsRecycler.setTag(null);
        this.loading = (CustomClipLoading) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; it lies in both masks tested by executeBindings (0xd
            // and 0xc), so the next pass re-applies the listener, layout manager and adapter.
            mDirtyFlags = 0x8L;
        }
        // The included layout tracks its own state, so it is invalidated separately.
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
        // Pending work in the included layout counts as pending for this binding too.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 30 is the one this class routes to setViewModel and reports through
            // notifyPropertyChanged; any other id returns false so the caller knows nothing was
            // applied.
            case 30:
                setViewModel((MallSaleTopPageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MallSaleTopPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 marks a new view model; like 0x8 it matches both masks, so replacing the view
            // model refreshes every RecyclerView setting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public MallSaleTopPageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the items list registered in executeBindings; ids other than 0
                // and 1 are ignored.
                return onChangeViewModelItems((ObservableList<MallGoodsInfoBean>) object, fieldId);
            case 1:
                return onChangeEmptyLayout((EmptyListViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<MallGoodsInfoBean> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 matches 0xd but not 0xc: a list change with nothing else dirty gives
                    // 0x1, so only the adapter call runs and the click listener and layout manager
                    // stay as they were.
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
                    // 0x2 is in neither mask, so an included-layout change does no work in this
                    // class's own pass; that layout's bindings run through executeBindingsOn.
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<MallGoodsInfoBean> viewModelItemViews = null;
        ObservableList<MallGoodsInfoBean> viewModelItems = null;
        MallSaleTopPageViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the items list changed, the view model was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Re-registers local field 0 on the current list; with no view model the list is
                // null, which drops the listener held on any earlier list.
                updateRegistration(0, viewModelItems);


            // 0xc is 0x4 | 0x8, so the layout manager and click listener are re-read only when the
            // view model was replaced or everything was invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.onItemClickListener;
                    }

            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Listener and layout manager are applied before the adapter; with a null view
                // model both calls receive null.
                com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.goodsRecycler, viewModelOnItemClickListener);
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.goodsRecycler, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Names HotGoodsAdapter as the adapter class the factory builds; item ids and the view
            // holder factory are passed as null.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.goodsRecycler, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.mall.adapter.HotGoodsAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the included empty layout's pending bindings after this binding's own.
        executeBindingsOn(emptyLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentSaleTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSaleTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for the inflated layout; the cast relies on it being
        // this class.
        return (FragmentSaleTopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_sale_top, root, attachToRoot, bindingComponent);
    }
    public static FragmentSaleTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSaleTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and passed to bind, which checks its root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_sale_top, null, false), bindingComponent);
    }
    public static FragmentSaleTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSaleTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the fragment_sale_top layout tag; any other view, including one with
        // a null tag, fails with a RuntimeException.
        if (!"layout/fragment_sale_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaleTopBinding(bindingComponent, view);
    }
}
