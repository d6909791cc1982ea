/*
 * Binds a layout with a RecyclerView of brand items to a FashionFavViewModel and keeps the list's
 * adapter, layout manager, decoration and item clicks in sync with it. Setters and observable-list
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object's lock and pushes only the affected values to the views. The
 * item list is watched through registration slot 0, so a change to its contents rebinds only the
 * adapter. The title bar listener is stored but never used when binding.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.bindingconfig.BindingConfig;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.fashionshop.viewmodel.FashionFavViewModel;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.ui.CustomClipLoading;
import com.app.shanjiang.util.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class FragmentFashionFavBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 4 of the bindings array. Slots 0 and 1, the root layout and the
     * RecyclerView, are located through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView brandFavRv;
    public final CustomClipLoading loading;
    private TitleBarListener mTitleBar;
    private FashionFavViewModel mViewModel;
    /**
     * Bits: 1 means the items list reported a change, 4 means a new view model was set, and 8
     * means a full invalidate. It starts at -1 (all bits set) until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final ImageView noDataLayout;
    public final BGARefreshLayout swipeRefreshLayout;

    static {
        sViewsWithIds.put(R.id.swipe_refresh_Layout, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.no_data_layout, 4);
    }

    public FragmentFashionFavBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable registration slot, local field id 0, which holds the
        // view model's items list.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.brandFavRv = (RecyclerView) bindings[1];
        // The tag was only used to find this view during mapBindings; clearing it frees the view's
        // tag for other code.
        this.brandFavRv.setTag(null);
        this.loading = (CustomClipLoading) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout = (ImageView) bindings[4];
        this.swipeRefreshLayout = (BGARefreshLayout) bindings[2];
        setRootTag(root);
        // Schedules the first pass, so views are bound even if no variable is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 8 is inside both masks 13 and 12, so the next pass
            // redoes every binding.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than 28 (title bar) or 30 (view model), so callers can tell
     * that this layout does not use the variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                setTitleBar((TitleBarListener) variable);
                break;
            case 30:
                setViewModel((FashionFavViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set and executeBindings never reads it, so no rebind
     * follows.
     */
    public void setTitleBar(TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
    }

    public TitleBarListener getTitleBar() {
        return this.mTitleBar;
    }

    public void setViewModel(FashionFavViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls in both masks, so a new view model refreshes the adapter as well as the
            // decoration, click listener and layout manager.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public FashionFavViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The base class calls this when a registered observable fires. Slot 0 is the list registered
     * in executeBindings, and any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItems(ObservableList<FashionBrandItemModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets only bit 1, which is in mask 13 but not mask 12. A content change
                    // therefore resets the adapter without re-adding the decoration or click
                    // listener. Returning true asks for a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together under the lock, so a change arriving mid-pass sets fresh
            // bits for another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemViewSelector<FashionBrandItemModel> viewModelItemViews = null;
        ObservableList viewModelItems = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        FashionFavViewModel viewModel = this.mViewModel;
        // Example: only the list changed, so dirtyFlags is 1. Then 13 & 1 is nonzero and 12 & 1 is
        // zero, so items are re-read and the adapter is reset, while the layout manager,
        // decoration and click listener are left untouched.
        if ((13 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelItemViews = viewModel.getItemViews();
                viewModelItems = viewModel.getItems();
            }
            // Moves slot 0 onto the current list. When the view model is null the list is null,
            // which drops the listener on any earlier list.
            updateRegistration(0, viewModelItems);
            if ((12 & dirtyFlags) != 0 && viewModel != null) {
                viewModelLayoutManager = viewModel.getLayoutManager();
                viewModelOnItemClickListener = viewModel.onItemClickListener;
                viewModelItemDecoration = viewModel.getItemDecoration();
            }
        }
        if ((12 & dirtyFlags) != 0) {
            BindingConfig.addItemDecoration(this.brandFavRv, viewModelItemDecoration);
            BindingConfig.addOnItemClick(this.brandFavRv, viewModelOnItemClickListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.brandFavRv, viewModelLayoutManager);
        }
        if ((13 & dirtyFlags) != 0) {
            // The adapter factory is named by class string. Null ItemIds and ViewHolderFactory
            // arguments leave those choices to the adapter library.
            BindingRecyclerViewAdapters.setAdapter(this.brandFavRv, BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.fashionshop.adapter.FashionFavAdapter"), (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    public static FragmentFashionFavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFashionFavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this class for the layout id.
        return (FragmentFashionFavBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fashion_fav, root, attachToRoot, bindingComponent);
    }

    public static FragmentFashionFavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFashionFavBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_fashion_fav, null, false), bindingComponent);
    }

    public static FragmentFashionFavBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFashionFavBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's binding tag is accepted. Any other view throws,
        // with its actual tag in the message.
        if ("layout/fragment_fashion_fav_0".equals(view.getTag())) {
            return new FragmentFashionFavBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
