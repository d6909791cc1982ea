/*
 * Binds the mall classify fragment: a RecyclerView fed by a list view model, plus a loading view
 * found by id. The view model's observable item list is registered as local field 0, so a list
 * change sets bit 0x1 through onFieldChange and triggers a rebind, while setViewModel sets bit
 * 0x2. executeBindings re-reads the list and item views on any bit, but the layout manager and
 * item click listener only when the model changed or everything was invalidated. It then installs
 * the adapter through a factory that names a project adapter class.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.MallClassifyTransBean;
import com.app.shanjiang.mall.viewmodel.MallClassifyListViewModel;

public class FragmentMallClassifyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The loading view is located by id in slot 2; the root in slot 0 and the RecyclerView in slot
     * 1 are found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
    }
    public final android.support.v7.widget.RecyclerView classifyRecyler;
    public final com.app.shanjiang.ui.CustomClipLoading loading;
    private final android.widget.FrameLayout mboundView0;
    private MallClassifyListViewModel mViewModel;
    /**
     * Dirty bits: 0x1 view model items, 0x2 view model, 0x4 invalidate-all.
     */
    private long mDirtyFlags = -1;

    /**
     * One local observable field, id 0, is declared for the view model's item list.
     */
    public FragmentMallClassifyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.classifyRecyler = (android.support.v7.widget.RecyclerView) bindings[1];
        this.classifyRecyler.setTag(null);
        this.loading = (com.app.shanjiang.ui.CustomClipLoading) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies in both masks 0x7 and 0x6, so the next pass re-applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Only id 30 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 30 :
                setViewModel((MallClassifyListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 triggers both the adapter rebuild and the update of the layout manager and click
     * listener.
     */
    public void setViewModel(MallClassifyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public MallClassifyListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Local field 0 is the item list registered in executeBindings; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList<MallClassifyTransBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<MallClassifyTransBean> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a list change alone leaves the flags at 0x1. 0x1 & 0x7 is nonzero, so items and
     * item views are re-read, the list is registered again and the adapter is reset, while 0x1 &
     * 0x6 is zero, so the click listener and layout manager keep their previous values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<MallClassifyTransBean> viewModelItems = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<MallClassifyTransBean> viewModelItemViews = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        MallClassifyListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model leaves the items and item views null.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                }
                // Keeps the change listener on the current list; a null list drops it.
                updateRegistration(0, viewModelItems);

            // This block is nested inside the 0x7 block because 0x6 is a subset of 0x7.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.onItemClickListener;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.classifyRecyler, viewModelOnItemClickListener);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.classifyRecyler, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter comes from the factory for the named class and receives the wrapped
            // selector and the list, with no item-id factory and no view-holder factory.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.classifyRecyler, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.mall.adapter.ClassifyAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    public static FragmentMallClassifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallClassifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMallClassifyBinding>inflate(inflater, R.layout.fragment_mall_classify, root, attachToRoot, bindingComponent);
    }
    public static FragmentMallClassifyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallClassifyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mall_classify, null, false), bindingComponent);
    }
    public static FragmentMallClassifyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for any view without this layout's tag.
     */
    public static FragmentMallClassifyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mall_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallClassifyBinding(bindingComponent, view);
    }
}
