/*
 * Connects the activity_brand_goods layout to its data by holding the layout's views, four
 * included child bindings and five variables (listener, title bar, scene view model, bean and list
 * view model). Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind, and
 * each observed change ORs a bit as well. executeBindings later snapshots and clears those bits,
 * reads the needed view-model values, and pushes them into the RecyclerView, the header image and
 * the child bindings. It then runs each child's own bindings. Instances come from the inflate or
 * bind factories, and the constructor ends by invalidating everything so the first pass binds
 * every value.
 */
package com.app.shanjiang.databinding;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.bindingconfig.BindingConfig;
import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.fashionshop.viewmodel.BrandSceneViewModel;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;
import com.app.shanjiang.ui.CustomClipLoading;
import com.app.shanjiang.util.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ActivityBrandGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ItemBrandGoodsFilterBinding brandGoodsFilterInclude;
    @Nullable
    public final EmptyListViewBinding emptyBrandGoodsLayout;
    public final SpGvIndexLayoutBinding indexLayoutIc;
    @NonNull
    public final CustomClipLoading loading;
    @Nullable
    private com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean mBean;
    /**
     * Bit set of pending work: 1, 2, 32 and 64 mark the empty, title bar, filter and index child
     * bindings; 4 marks the item list and 8 the header image URL field; 16 marks the bean. Bits
     * 128, 256, 512 and 1024 mark the listener, title bar, scene view model and view model
     * variables, and 2048 marks a full invalidation. Starting at -1 keeps every bit set until
     * invalidateAll replaces it with 2048.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ViewOnClickListener mListener;
    @Nullable
    private BrandSceneViewModel mSceneViewModel;
    @Nullable
    private TitleBarListener mTitleBar;
    @Nullable
    private BrandGoodsListViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final RelativeLayout mboundView2;
    @NonNull
    public final RecyclerView specGoodsRv;
    @NonNull
    public final ImageView specIc;
    @NonNull
    public final BGARefreshLayout swipeRefreshLayout;
    @Nullable
    public final TitleBarBinding titleBarInclude;

    static {
        // Ten binding slots: the root in slot 0 includes title_bar and item_brand_goods_filter in
        // slots 4 and 5, and the RelativeLayout in slot 2 includes sp_gv_index_layout and
        // empty_list_view in slots 6 and 7.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"title_bar", "item_brand_goods_filter"}, new int[]{4, 5}, new int[]{R.layout.title_bar, R.layout.item_brand_goods_filter});
        sIncludes.setIncludes(2, new String[]{"sp_gv_index_layout", "empty_list_view"}, new int[]{6, 7}, new int[]{R.layout.sp_gv_index_layout, R.layout.empty_list_view});
        // Only the refresh layout (slot 8) and the loading view (slot 9) are located by view id.
        // Slots 1 and 3 hold the header image and the RecyclerView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh_Layout, 8);
        sparseIntArray.put(R.id.loading, 9);
    }

    public ActivityBrandGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the count of local observable ids, 0 to 6, that onFieldChange dispatches on.
        super(bindingComponent, root, 7);
        // The slots are filled as sIncludes and sViewsWithIds describe, and each field below takes
        // the slot with its index.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        brandGoodsFilterInclude = (ItemBrandGoodsFilterBinding) bindings[5];
        setContainedBinding(brandGoodsFilterInclude);
        emptyBrandGoodsLayout = (EmptyListViewBinding) bindings[7];
        setContainedBinding(emptyBrandGoodsLayout);
        indexLayoutIc = (SpGvIndexLayoutBinding) bindings[6];
        setContainedBinding(indexLayoutIc);
        loading = (CustomClipLoading) bindings[9];
        mboundView0 = (LinearLayout) bindings[0];
        // The tags only served to locate the bound views during mapping, so they are cleared once
        // the views are found.
        mboundView0.setTag(null);
        mboundView2 = (RelativeLayout) bindings[2];
        mboundView2.setTag(null);
        specGoodsRv = (RecyclerView) bindings[3];
        specGoodsRv.setTag(null);
        specIc = (ImageView) bindings[1];
        specIc.setTag(null);
        swipeRefreshLayout = (BGARefreshLayout) bindings[8];
        titleBarInclude = (TitleBarBinding) bindings[4];
        setContainedBinding(titleBarInclude);
        setRootTag(root);
        // Schedules the first pass with every value marked dirty.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2048 instead of ORing is enough, because every mask in executeBindings
            // includes 2048, so this single bit forces all branches.
            this.mDirtyFlags = 2048L;
        }
        // Children are invalidated too, so their next pass also rebinds everything.
        titleBarInclude.invalidateAll();
        brandGoodsFilterInclude.invalidateAll();
        indexLayoutIc.invalidateAll();
        emptyBrandGoodsLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; otherwise any child with pending work also
        // counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBarInclude.hasPendingBindings()
                || brandGoodsFilterInclude.hasPendingBindings()
                || indexLayoutIc.hasPendingBindings()
                || emptyBrandGoodsLayout.hasPendingBindings();
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged. A recognised id runs the
     * setter and returns true, and any other id returns false so the caller learns that this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 == variableId) {
            setListener((ViewOnClickListener) variable);
        } else if (28 == variableId) {
            setTitleBar((TitleBarListener) variable);
        } else if (22 == variableId) {
            setSceneViewModel((BrandSceneViewModel) variable);
        } else if (3 == variableId) {
            setBean((ClassifyGoodsViewModel.ChooseBarBean) variable);
        } else if (30 != variableId) {
            return false;
        } else {
            setViewModel((BrandGoodsListViewModel) variable);
        }
        return true;
    }

    /**
     * Unlike setBean, this setter and the other variable setters do not observe the object, so
     * only reassigning the variable triggers a rebind; a change inside the object does not.
     */
    public void setListener(@Nullable ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }

    public void setTitleBar(@Nullable TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public TitleBarListener getTitleBar() {
        return mTitleBar;
    }

    public void setSceneViewModel(@Nullable BrandSceneViewModel SceneViewModel) {
        this.mSceneViewModel = SceneViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public BrandSceneViewModel getSceneViewModel() {
        return mSceneViewModel;
    }

    public void setBean(@Nullable com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean Bean) {
        // Registers the bean at local id 4, so its own change notifications reach onChangeBean and
        // set bit 16, the same bit this setter sets. Passing a new bean moves the registration
        // away from the old one.
        updateRegistration(4, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean getBean() {
        return mBean;
    }

    public void setViewModel(@Nullable BrandGoodsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public BrandGoodsListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId names the observed object that changed: 2 is the item list, 3 the header URL
     * field and 4 the bean, matching their updateRegistration calls, while 0, 1, 5 and 6 are the
     * child bindings. An unknown id marks nothing and returns false.
     */
    @SuppressLint("RestrictedApi")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyBrandGoodsLayout((EmptyListViewBinding) object, fieldId);
            case 1:
                return onChangeTitleBarInclude((TitleBarBinding) object, fieldId);
            case 2:
                return onChangeViewModelItems((ObservableList<MallGoodsInfoBean>) object, fieldId);
            case 3:
                return onChangeViewModelHeardImageUrl((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeBean((ClassifyGoodsViewModel.ChooseBarBean) object, fieldId);
            case 5:
                return onChangeBrandGoodsFilterInclude((ItemBrandGoodsFilterBinding) object, fieldId);
            case 6:
                return onChangeIndexLayoutIc((SpGvIndexLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each change handler reacts only to fieldId 0. A notification for any other property id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeEmptyBrandGoodsLayout(EmptyListViewBinding EmptyBrandGoodsLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarInclude(TitleBarBinding TitleBarInclude, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItems(ObservableList<MallGoodsInfoBean> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHeardImageUrl(ObservableField<String> ViewModelHeardImageUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBean(ClassifyGoodsViewModel.ChooseBarBean Bean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 1, 2, 32 and 64 from the child handlers appear in no mask in executeBindings, but the
     * children still run through executeBindingsOn on every pass.
     */
    private boolean onChangeBrandGoodsFilterInclude(ItemBrandGoodsFilterBinding BrandGoodsFilterInclude, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIndexLayoutIc(SpGvIndexLayoutBinding IndexLayoutIc, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are snapshotted and cleared under the lock, so a change that arrives during binding
     * sets fresh bits for a later pass instead of being lost.
     */
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener;
        long dirtyFlags;
        ObservableField<String> viewModelHeardImageUrl;
        int viewModelBrandPicWidth;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager;
        ItemViewSelector<MallGoodsInfoBean> viewModelItemViews;
        ObservableList<MallGoodsInfoBean> viewModelItems;
        int viewModelBrandPicHeight;
        String viewModelHeardImageUrlGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are copied to locals so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        ViewOnClickListener listener = mListener;
        TitleBarListener titleBar = mTitleBar;
        BrandSceneViewModel sceneViewModel = mSceneViewModel;
        ClassifyGoodsViewModel.ChooseBarBean bean = mBean;
        BrandGoodsListViewModel viewModel = mViewModel;
        // 3084 is 2048 + 1024 + 8 + 4, so a full invalidation or a change to the view model, its
        // header URL or its items all require reading view-model values.
        if ((dirtyFlags & 3084) != 0) {
            // 3072 is 2048 + 1024. When neither bit is set, or the view model is null, the size,
            // layout manager and click listener fall back to 0 and null. For example, an item-list
            // change alone gives flags 4, so these defaults are computed but never applied,
            // because the 3072 block below is skipped.
            if ((dirtyFlags & 3072) == 0 || viewModel == null) {
                viewModelOnItemClickListener = null;
                viewModelBrandPicWidth = 0;
                viewModelBrandPicHeight = 0;
                viewModelLayoutManager = null;
            } else {
                viewModelBrandPicWidth = viewModel.getBrandPicWidth();
                viewModelBrandPicHeight = viewModel.getBrandPicHeight();
                viewModelLayoutManager = viewModel.getLayoutManager();
                viewModelOnItemClickListener = viewModel.onItemClickListener;
            }
            if ((dirtyFlags & 3076) != 0) {
                if (viewModel != null) {
                    viewModelItemViews = viewModel.getItemViews();
                    viewModelItems = viewModel.getItems();
                } else {
                    viewModelItemViews = null;
                    viewModelItems = null;
                }
                // Re-registering at id 2 moves the observer from any previous list to the current
                // one, so later list changes arrive as bit 4.
                updateRegistration(2, viewModelItems);
            } else {
                viewModelItemViews = null;
                viewModelItems = null;
            }
            if ((dirtyFlags & 3080) != 0) {
                if (viewModel != null) {
                    viewModelHeardImageUrl = viewModel.getHeardImageUrl();
                } else {
                    viewModelHeardImageUrl = null;
                }
                // The header URL field is handled the same way at id 3, and its later changes
                // arrive as bit 8. The string is read only when the field exists; otherwise it
                // stays null.
                updateRegistration(3, viewModelHeardImageUrl);
                if (viewModelHeardImageUrl != null) {
                    viewModelHeardImageUrlGet = viewModelHeardImageUrl.get();
                }
            }
        } else {
            // With none of those bits set, all view-model values default, and none of the blocks
            // that use them run, because the 3072, 3076 and 3080 masks all fall inside 3084.
            viewModelBrandPicWidth = 0;
            viewModelBrandPicHeight = 0;
            viewModelOnItemClickListener = null;
            viewModelLayoutManager = null;
            viewModelItemViews = null;
            viewModelItems = null;
        }
        // 2064 is 2048 + 16, so both setBean and the bean's own notifications land here.
        if ((dirtyFlags & 2064) != 0) {
            this.brandGoodsFilterInclude.setBean(bean);
        }
        // 2176 adds the listener bit 128, and the same listener feeds both the filter child and
        // the index child.
        if ((dirtyFlags & 2176) != 0) {
            this.brandGoodsFilterInclude.setListener(listener);
            this.indexLayoutIc.setListener(listener);
        }
        // 2560 adds the scene view model bit 512.
        if ((dirtyFlags & 2560) != 0) {
            this.brandGoodsFilterInclude.setSceneViewModel(sceneViewModel);
        }
        if ((dirtyFlags & 3072) != 0) {
            // These are applied only on a full invalidation or a view-model change; a null view
            // model passes null and 0 into these helpers.
            BindingConfig.addOnItemClick(specGoodsRv, viewModelOnItemClickListener);
            BindingRecyclerViewAdapters.setLayoutManager(specGoodsRv, viewModelLayoutManager);
            BindingConfig.setHeight(specIc, viewModelBrandPicHeight);
            BindingConfig.setWidth(specIc, viewModelBrandPicWidth);
        }
        if ((dirtyFlags & 3076) != 0) {
            // The adapter is rebuilt from the item layout selector and the list on any items or
            // view-model change. The adapter class is named by a string, and the item ids and view
            // holder factory are left null.
            BindingRecyclerViewAdapters.setAdapter(specGoodsRv, BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.mall.adapter.MallGoodsAdapter"), (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 3080) != 0) {
            // The URL passed here is null when the view model or its field is null.
            BindingConfig.loadImage(specIc, viewModelHeardImageUrlGet);
        }
        if ((dirtyFlags & 2304) != 0) {
            // 2304 adds the title bar bit 256.
            this.titleBarInclude.setTitleBar(titleBar);
        }
        // Children run last, after every setter above has handed them their values, and they run
        // on every pass regardless of the flags.
        executeBindingsOn(this.titleBarInclude);
        executeBindingsOn(this.brandGoodsFilterInclude);
        executeBindingsOn(this.indexLayoutIc);
        executeBindingsOn(this.emptyBrandGoodsLayout);
    }

    @NonNull
    public static ActivityBrandGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrandGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and an attach flag, inflation goes through DataBindingUtil, which creates
        // the binding for this layout.
        return (ActivityBrandGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_brand_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent and then binds the resulting root through the tag check
     * below.
     */
    @NonNull
    public static ActivityBrandGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_brand_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBrandGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrandGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; a view from any other layout
        // throws, with its actual tag in the message.
        if ("layout/activity_brand_goods_0".equals(view.getTag())) {
            return new ActivityBrandGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
