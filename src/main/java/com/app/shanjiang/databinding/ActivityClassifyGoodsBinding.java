/*
 * Binds the classify-goods screen layout. It holds the layout's views and three included bindings,
 * takes a choose-bar bean, a click listener, a title-bar listener and a view model, and pushes
 * their values into the views. Each setter stores its value, sets a dirty bit and asks for a
 * rebind; observed changes to the bean or the view model's item list set bits through
 * onFieldChange. executeBindings then takes and clears the bits and updates only the views whose
 * mask matches, before flushing the included bindings. The static inflate and bind methods build
 * it from the activity_classify_goods layout.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;

public class ActivityClassifyGoodsBinding extends android.databinding.ViewDataBinding {

    /**
     * Fifteen binding slots. Index 0 (the root) includes title_bar into slot 8, and index 5
     * includes empty_list_view and mall_floating_action into slots 9 and 10, so those slots hold
     * child bindings rather than views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{8},
                new int[]{R.layout.title_bar});
        sIncludes.setIncludes(5,
                new String[]{"empty_list_view", "mall_floating_action"},
                new int[]{9, 10},
                new int[]{R.layout.empty_list_view, R.layout.mall_floating_action});
        // These views are found by id and go into slots 11 to 14, from which the constructor reads
        // them.
        sViewsWithIds.put(R.id.choose_bar_layout, 11);
        sViewsWithIds.put(R.id.goodslist_refresh_layout, 12);
        sViewsWithIds.put(R.id.sort_list, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }
    public final android.widget.LinearLayout chooseBarLayout;
    public final com.app.shanjiang.view.DropdownButton chooseType;
    public final com.app.shanjiang.databinding.EmptyListViewBinding emptyLayout;
    public final com.app.shanjiang.databinding.MallFloatingActionBinding floatLayout;
    public final android.support.v7.widget.RecyclerView goodsRecycler;
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout goodslistRefreshLayout;
    public final com.app.shanjiang.ui.CustomClipLoading loading;
    public final android.view.View mask;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView3;
    private final android.widget.RelativeLayout mboundView5;
    public final android.widget.RelativeLayout showStockTv;
    public final android.widget.LinearLayout sortChooseBtn;
    public final android.widget.ListView sortList;
    public final com.app.shanjiang.databinding.TitleBarBinding titleLayout;
    private com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean mBean;
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    private com.app.shanjiang.listener.TitleBarListener mTitleBar;
    private com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel mViewModel;
    /**
     * Created once and reused across rebinds; only the listener it wraps is swapped.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 bean field 26, 0x2 view model items, 0x4 bean, 0x8 listener, 0x10 title bar,
     * 0x20 view model, 0x40 invalidate-all.
     */
    private long mDirtyFlags = -1;

    public ActivityClassifyGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 tracks the bean and slot 1 the view
        // model's item list, matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree once and fills the 15 slots; each cast below relies on
        // the slot numbers set up in the static block and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.chooseBarLayout = (android.widget.LinearLayout) bindings[11];
        this.chooseType = (com.app.shanjiang.view.DropdownButton) bindings[1];
        this.chooseType.setTag(null);
        this.emptyLayout = (com.app.shanjiang.databinding.EmptyListViewBinding) bindings[9];
        setContainedBinding(this.emptyLayout);
        this.floatLayout = (com.app.shanjiang.databinding.MallFloatingActionBinding) bindings[10];
        setContainedBinding(this.floatLayout);
        this.goodsRecycler = (android.support.v7.widget.RecyclerView) bindings[6];
        this.goodsRecycler.setTag(null);
        this.goodslistRefreshLayout = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[12];
        this.loading = (com.app.shanjiang.ui.CustomClipLoading) bindings[14];
        this.mask = (android.view.View) bindings[7];
        this.mask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.showStockTv = (android.widget.RelativeLayout) bindings[2];
        this.showStockTv.setTag(null);
        this.sortChooseBtn = (android.widget.LinearLayout) bindings[4];
        this.sortChooseBtn.setTag(null);
        this.sortList = (android.widget.ListView) bindings[13];
        this.titleLayout = (com.app.shanjiang.databinding.TitleBarBinding) bindings[8];
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starts with every binding dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x40, so this
                // one bit already selects every update and other bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty bits, so they are invalidated separately.
        titleLayout.invalidateAll();
        emptyLayout.invalidateAll();
        floatLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use; the included bindings are
            // checked afterwards without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (floatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter: ids 3, 15, 28 and 30 are the bean, listener, title bar
        // and view model. Any other id returns false so the caller knows it was not taken.
        switch (variableId) {
            case 3 :
                setBean((com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean) variable);
                break;
            case 15 :
                setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
                break;
            case 28 :
                setTitleBar((com.app.shanjiang.listener.TitleBarListener) variable);
                break;
            case 30 :
                setViewModel((com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean Bean) {
        // Only the bean is registered here, in slot 0, so changes inside it reach onChangeBean;
        // registering a new bean replaces the old registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean getBean() {
        return mBean;
    }
    public void setListener(com.app.shanjiang.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.app.shanjiang.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public void setTitleBar(com.app.shanjiang.listener.TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.app.shanjiang.listener.TitleBarListener getTitleBar() {
        return mTitleBar;
    }
    public void setViewModel(com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel ViewModel) {
        // The view model is not observed itself; its item list is registered in slot 1 during
        // executeBindings, once this bit causes it to be read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the bean, 1 for the item list. Returning
        // true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.app.shanjiang.mall.model.MallGoodsInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports the whole bean as changed, so it sets the full bean bit 0x4,
            // while field 26 sets only 0x1. Both fall in mask 0x45, so either one re-reads
            // showStock; any other field is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.app.shanjiang.mall.model.MallGoodsInfoBean> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts for the list, setting 0x2; mask 0x62 then sets the adapter
            // again with the current list.
            case 0: {
                synchronized(this) {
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
            // Takes a snapshot and clears the flags under the lock, so a setter that runs during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable beanShowStockMboundView3AndroidDrawableGoodlistDisplayMboundView3AndroidDrawableGoodlistHide = null;
        boolean beanShowStock = false;
        // Fields are copied to locals once, so every update in this pass uses the same values even
        // if a setter runs meanwhile.
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;
        com.app.shanjiang.listener.TitleBarListener titleBar = mTitleBar;
        com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel.ChooseBarBean bean = mBean;
        com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableList<com.app.shanjiang.mall.model.MallGoodsInfoBean> viewModelItems = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.app.shanjiang.mall.model.MallGoodsInfoBean> viewModelItemViews = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;

        // 0x45 covers bean field 26, the bean, or invalidate-all. With a null bean, showStock
        // stays false and the image becomes goodlist_hide.
        if ((dirtyFlags & 0x45L) != 0) {

                if (bean != null) {
                    // read bean.showStock
                    beanShowStock = bean.isShowStock();
                }
                // read bean.showStock ? @drawable/goodlist_display : @drawable/goodlist_hide
                beanShowStockMboundView3AndroidDrawableGoodlistDisplayMboundView3AndroidDrawableGoodlistHide = beanShowStock ? getDrawableFromResource(mboundView3, R.drawable.goodlist_display) : getDrawableFromResource(mboundView3, R.drawable.goodlist_hide);
        }
        // 0x48 covers the listener or invalidate-all. A null listener leaves the local null, so
        // the views below get their click listeners cleared.
        if ((dirtyFlags & 0x48L) != 0) {

                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0x62 covers the item list, the view model, or invalidate-all: the items and item views
        // are read whenever the list itself has changed.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                }
                // Runs even when the view model is null, registering null, which drops the
                // observer on the previous list; a new list is observed from here on.
                updateRegistration(1, viewModelItems);

            // The layout manager and item-click listener are read only for 0x60 (the view model or
            // invalidate-all), since a list change alone leaves them as they are.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.onItemClickListener;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // One wrapper instance serves the choose type, mask, stock and sort views, all sending
            // clicks to the same listener.
            this.chooseType.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.floatLayout.setListener(listener);
            this.mask.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.showStockTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.sortChooseBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Sets the drawable picked above: goodlist_display when showStock is true,
            // goodlist_hide otherwise.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, beanShowStockMboundView3AndroidDrawableGoodlistDisplayMboundView3AndroidDrawableGoodlistHide);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // These receive null when the view model is null, as the locals start null.
            com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.goodsRecycler, viewModelOnItemClickListener);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.goodsRecycler, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter is built from the class name MallGoodsAdapter through the library's
            // factory; item ids and the view holder factory are left null, so the library's
            // defaults apply.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.goodsRecycler, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("com.app.shanjiang.mall.adapter.MallGoodsAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // 0x50 covers the title bar or invalidate-all.
            this.titleLayout.setTitleBar(titleBar);
        }
        // Included bindings are flushed last, after this pass may have given the float layout its
        // listener and the title layout its title bar.
        executeBindingsOn(titleLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(floatLayout);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.shanjiang.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller passes null to setOnClickListener
            // rather than a wrapper with nothing inside.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener that setValue stored last.
            this.value.onClick(arg0);
        }
    }
    public static ActivityClassifyGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default binding component from DataBindingUtil is
        // used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClassifyGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityClassifyGoodsBinding>inflate(inflater, R.layout.activity_classify_goods, root, attachToRoot, bindingComponent);
    }
    public static ActivityClassifyGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClassifyGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This form inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_classify_goods, null, false), bindingComponent);
    }
    public static ActivityClassifyGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClassifyGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_classify_goods_0; any other view, including
        // one from a different layout, throws before a binding is made.
        if (!"layout/activity_classify_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClassifyGoodsBinding(bindingComponent, view);
    }
}
