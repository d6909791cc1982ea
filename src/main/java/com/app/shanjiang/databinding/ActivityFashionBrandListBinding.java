/*
 * Binds the fashion brand list screen: a root LinearLayout holding an included title bar, a
 * RecyclerView of brand items fed by FashionBrandListViewModel, and an included empty-state
 * layout. Callers set the view model, the click listener and the title bar listener; each setter
 * stores the value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, pushes only the parts whose masks match, then runs
 * the two included bindings. The view model's item list is observed, so a list change alone resets
 * the RecyclerView adapter without re-applying its layout manager, decoration or click handler.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.ui.CustomClipLoading;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;

public class ActivityFashionBrandListBinding extends ViewDataBinding {

    /**
     * Describes the two included layouts and the two views found only by id, so mapBindings can
     * place all seven views and bindings in one array: root (0), RecyclerView (1), empty-state
     * LinearLayout (2), includes (3, 4), refresh layout (5) and loading view (6).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The empty-brand layout is included inside view 2 and its binding lands at index 4; the
        // title bar is included in the root and lands at index 3.
        sIncludes.setIncludes(2, new String[]{"item_empty_brand"}, new int[]{4}, new int[]{R.layout.item_empty_brand});
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{3}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_Layout, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }

    public final LinearLayout emptyBrandLayout;
    public final RecyclerView fashionBrandRv;
    public final CustomClipLoading loading;
    public final BGARefreshLayout swipeRefreshLayout;
    private final ItemEmptyBrandBinding itemEmptyBrandBinding;
    public final TitleBarBinding titleBarInclude;
    /**
     * Bound variables, written inside this class only through their setters so that the matching
     * dirty bit is always set.
     */
    private ViewOnClickListener mListener;
    private TitleBarListener mTitleBar;
    private FashionBrandListViewModel mViewModel;

    public ActivityFashionBrandListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields: the title bar include (slot 0) and the view
        // model's item list (slot 1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyBrandLayout = (LinearLayout) bindings[2];
        // Views that carry bound expressions have their layout tags cleared; the id-only views at
        // 5 and 6 are left as found.
        this.emptyBrandLayout.setTag(null);
        this.fashionBrandRv = (RecyclerView) bindings[1];
        this.fashionBrandRv.setTag(null);
        this.loading = (CustomClipLoading) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemEmptyBrandBinding = (ItemEmptyBrandBinding) bindings[4];
        // Registering the include makes it a child binding of this one; the title bar include is
        // registered the same way below.
        setContainedBinding(this.itemEmptyBrandBinding);
        this.swipeRefreshLayout = (BGARefreshLayout) bindings[5];
        this.titleBarInclude = (TitleBarBinding) bindings[3];
        setContainedBinding(this.titleBarInclude);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the hint string and every variable.
        invalidateAll();
    }

    /**
     * The -1 is replaced by 0x20 when the constructor calls invalidateAll; bit meanings are listed
     * at the end of the class.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit and every mask in executeBindings includes it, so the
            // next pass rebinds everything, including the hint that only this bit triggers.
            mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        titleBarInclude.invalidateAll();
        itemEmptyBrandBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first under the lock; after that, pending work
            // in either include also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        if (itemEmptyBrandBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps variable ids to typed setters; a value of the wrong type throws ClassCastException
        // at the cast, and an unknown id returns false.
        switch (variableId) {
            case 15:
                setListener((ViewOnClickListener) variable);
                return true;
            case 28:
                setTitleBar((TitleBarListener) variable);
                return true;
            case 30:
                setViewModel((FashionBrandListViewModel) variable);
                return true;
        }
        return false;
    }

    public void setListener(ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 2 matches only the 0x24 mask, so a new listener reaches just the empty-brand
            // include: flags 0x4 give 0x4 & 0x32 = 0 but 0x4 & 0x24 = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public ViewOnClickListener getListener() {
        return mListener;
    }

    public void setTitleBar(TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized (this) {
            // Bit 3 matches only the 0x28 mask, so the new listener goes to the title bar include
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public TitleBarListener getTitleBar() {
        return mTitleBar;
    }

    public void setViewModel(FashionBrandListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 matches both 0x32 and 0x30, so a new view model re-reads items, item views,
            // layout manager, click listener and decoration and re-applies them all.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public FashionBrandListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the constructor's super call;
        // within each slot only fieldId 0 is handled and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarInclude((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<FashionBrandItemModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarInclude(TitleBarBinding TitleBarInclude, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            // No mask in executeBindings tests bit 0; the included title bar still
                            // rebinds itself through executeBindingsOn at the end of each pass.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<FashionBrandItemModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            // Bit 1 is in 0x32 but not in 0x30: a changed item list re-reads items
                            // and item views and resets the adapter, while the layout manager,
                            // decoration and click listener stay as they were.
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
            // Flags are read and cleared in one locked step, so a setter called during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;
        com.app.shanjiang.listener.TitleBarListener titleBar = mTitleBar;
        android.databinding.ObservableList<com.app.shanjiang.fashionshop.model.FashionBrandItemModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.app.shanjiang.fashionshop.model.FashionBrandItemModel> viewModelItemViews = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory fashionBrandRvLayoutManager = null;
        com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel viewModel = mViewModel;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener fashionBrandRvListener = null;
        android.support.v7.widget.RecyclerView.ItemDecoration fashionBrandRvItemDecoration = null;

        // Items and item views are needed whenever the view model, its list or everything changed
        // (bits 4, 1 and 5).
        if ((dirtyFlags & 0x32L) != 0) {



                // With a null view model, items and item views stay null and are passed on to the
                // adapter setter as null.
                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Observes the current list under slot 1 so its changes reach
                // onChangeViewModelItems; passing null when there is no view model drops the
                // earlier registration.
                updateRegistration(1, viewModelItems);


                // Nested check: these three values are re-read only when the view model itself or
                // everything changed, not for list-only changes.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        fashionBrandRvLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.onItemClickListener
                        fashionBrandRvListener = viewModel.onItemClickListener;
                        // read viewModel.itemDecoration
                        fashionBrandRvItemDecoration = viewModel.getItemDecoration();
                    }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Uses the same 0x30 mask as the reads above, so each value passed here was just read
            // from the current view model, or is null.
            com.app.shanjiang.bindingconfig.BindingConfig.addItemDecoration(this.fashionBrandRv, fashionBrandRvItemDecoration);
            com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.fashionBrandRv, fashionBrandRvListener);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.fashionBrandRv, fashionBrandRvLayoutManager);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The adapter comes from a factory built from the class name, with no item ids and no
            // custom view holder factory; the item-view selector is wrapped by toItemViewArg.
            BindingRecyclerViewAdapters.setAdapter(this.fashionBrandRv, BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.fashionshop.adapter.FashionBrandListAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The hint is a fixed string resource, so it is set only on a full refresh (bit 5).
            this.itemEmptyBrandBinding.setHint(getRoot().getResources().getString(R.string.empty_fashion_brand_hint));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.itemEmptyBrandBinding.setListener(listener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleBarInclude.setTitleBar(titleBar);
        }
        // Included bindings run after this one so the values just pushed into them take effect in
        // the same pass.
        executeBindingsOn(titleBarInclude);
        executeBindingsOn(itemEmptyBrandBinding);
    }
    /**
     * Inflate and bind overloads without a component use the default one.
     */
    public static ActivityFashionBrandListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFashionBrandListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFashionBrandListBinding>inflate(inflater, R.layout.activity_fashion_brand_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityFashionBrandListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and goes through bind, so the tag check still applies.
     */
    public static ActivityFashionBrandListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fashion_brand_list, null, false), bindingComponent);
    }
    public static ActivityFashionBrandListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFashionBrandListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; a view from any other layout fails with a
        // RuntimeException.
        if (!"layout/activity_fashion_brand_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFashionBrandListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarInclude
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): listener
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
