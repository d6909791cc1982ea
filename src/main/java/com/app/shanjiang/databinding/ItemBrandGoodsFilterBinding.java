/*
 * Binds one filter-bar layout: three clickable controls, a stock-toggle icon and a
 * horizontal-capable list of scene items, fed by a choose-bar bean, a click listener and a scene
 * view model. Each setter stores its value, sets a bit in mDirtyFlags and schedules a rebind;
 * observed objects report changes through onFieldChange, which also sets bits. executeBindings
 * then takes and clears the bits atomically and refreshes only the views whose inputs changed. The
 * bean and the view model's item list are observed (slots 1 and 0), so later changes inside them
 * trigger rebinding without calling a setter again.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.viewmodel.BrandSceneViewModel;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;

/**
 * Views are located once in the constructor; after that only executeBindings writes to them.
 */
public class ItemBrandGoodsFilterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * One adapter instance is created lazily and reused across rebinds, with only its wrapped
     * listener swapped.
     */
    private OnClickListenerImpl clickListenerImpl;
    // views
    public final android.widget.LinearLayout chooseBarLayout;
    public final com.app.shanjiang.view.DropdownButton chooseType;
    public final android.support.v7.widget.RecyclerView sceneRv;
    public final android.widget.RelativeLayout showStockTv;
    private final android.widget.ScrollView scrollView;
    private final android.widget.ImageView stockIcon;
    public final android.widget.RelativeLayout sortChooseBtn;
    // variables
    private ClassifyGoodsViewModel.ChooseBarBean mBean;
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    private BrandSceneViewModel mSceneViewModel;
    /**
     * Bits: 0x1 item list changed, 0x2 bean replaced or changed as a whole, 0x4 listener, 0x8
     * scene view model, 0x10 bean field 26, 0x20 full refresh; starting at -1 marks every bit
     * dirty.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of observable slots used by updateRegistration (items
     * list and bean).
     */
    public ItemBrandGoodsFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Seven views are mapped by index, index 0 being the root ScrollView; clearing each tag
        // afterwards removes the layout markers used only for lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.chooseBarLayout = (android.widget.LinearLayout) bindings[1];
        this.chooseBarLayout.setTag(null);
        this.chooseType = (com.app.shanjiang.view.DropdownButton) bindings[2];
        this.chooseType.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.stockIcon = (android.widget.ImageView) bindings[4];
        this.stockIcon.setTag(null);
        this.sceneRv = (android.support.v7.widget.RecyclerView) bindings[6];
        this.sceneRv.setTag(null);
        this.showStockTv = (android.widget.RelativeLayout) bindings[3];
        this.showStockTv.setTag(null);
        this.sortChooseBtn = (android.widget.RelativeLayout) bindings[5];
        this.sortChooseBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet each mask tested in executeBindings includes 0x20, so
                // every block runs.
                mDirtyFlags = 0x20L;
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
     * Dispatches a binding variable by id to its typed setter; returns false for any id this
     * layout does not declare, leaving state untouched.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setBean((ClassifyGoodsViewModel.ChooseBarBean) variable);
                break;
            case 15 :
                setListener((ViewOnClickListener) variable);
                break;
            case 22 :
                setSceneViewModel((BrandSceneViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listener is a plain field, not observed, so only calling this setter again refreshes the
     * click handlers.
     */
    public void setListener(com.app.shanjiang.listener.ViewOnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.app.shanjiang.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public void setSceneViewModel(BrandSceneViewModel sceneViewModel) {
        this.mSceneViewModel = sceneViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public BrandSceneViewModel getSceneViewModel() {
        return mSceneViewModel;
    }
    public void setBean(ClassifyGoodsViewModel.ChooseBarBean bean) {
        // Moves observation of slot 1 to the new bean, so field changes of a replaced bean no
        // longer reach onFieldChange.
        updateRegistration(1, bean);
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public ClassifyGoodsViewModel.ChooseBarBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneViewModelItems((android.databinding.ObservableList<com.app.shanjiang.fashionshop.model.SceneModel>) object, fieldId);
            case 1 :
                return onChangeBean((ClassifyGoodsViewModel.ChooseBarBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the whole list changing; any other id is ignored and causes no rebind.
     */
    private boolean onChangeSceneViewModelItems(android.databinding.ObservableList<com.app.shanjiang.fashionshop.model.SceneModel> SceneViewModelItems, int fieldId) {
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
     * Id 0 is treated like a new bean (0x2) and id 26 sets its own bit 0x10; both feed the
     * stock-icon block through mask 0x32.
     */
    private boolean onChangeBean(ClassifyGoodsViewModel.ChooseBarBean Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock means changes arriving during the bind set
        // fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener sceneViewModelOnItemClickListener = null;
        boolean beanShowStock = false;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory sceneViewModelLayoutManager = null;
        BrandSceneViewModel sceneViewModel = mSceneViewModel;
        android.databinding.ObservableList<com.app.shanjiang.fashionshop.model.SceneModel> sceneViewModelItems = null;
        ClassifyGoodsViewModel.ChooseBarBean bean = mBean;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.app.shanjiang.fashionshop.model.SceneModel> sceneViewModelItemViews = null;
        OnClickListenerImpl listenerOnClick = null;
        android.graphics.drawable.Drawable beanShowStockStockIconAndroidDrawableGoodlistDisplayStockIconAndroidDrawableGoodlistHide = null;

        // Mask 0x24 means the listener changed or a full refresh is due.
        if ((dirtyFlags & 0x24L) != 0) {

                // With a null listener listenerOnClick stays null, so the three views below lose
                // their click handlers.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClick = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {



                if (sceneViewModel != null) {
                    // read sceneViewModel.items
                    sceneViewModelItems = sceneViewModel.getItems();
                    // read sceneViewModel.itemViews
                    sceneViewModelItemViews = sceneViewModel.getItemViews();
                }
            // Re-pointing slot 0 each time keeps exactly the current items list observed; a null
            // view model registers null and stops observing.
            updateRegistration(0, sceneViewModelItems);


            // Layout manager and item click listener are read only when the view model itself
            // changed (0x8) or on full refresh, not when just the list content changed (0x1).
            if ((dirtyFlags & 0x28L) != 0) {

                    if (sceneViewModel != null) {
                        // read sceneViewModel.layoutManager
                        sceneViewModelLayoutManager = sceneViewModel.getLayoutManager();
                        // read sceneViewModel.onItemClickListener
                        sceneViewModelOnItemClickListener = sceneViewModel.onItemClickListener;
                    }
            }
        }
        // Mask 0x32 covers a new bean, bean field 26, or a full refresh; a null bean leaves
        // beanShowStock false, so the hide drawable is shown.
        if ((dirtyFlags & 0x32L) != 0) {



                if (bean != null) {
                    // read bean.showStock
                    beanShowStock = bean.isShowStock();
                }

            // These extra bits record which drawable branch was taken; they are set only in the
            // local copy and are not read again afterwards.
            if((dirtyFlags & 0x32L) != 0) {
                if(beanShowStock) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read showStock ? @drawable/goodlist_display : @drawable/goodlist_hide
                    beanShowStockStockIconAndroidDrawableGoodlistDisplayStockIconAndroidDrawableGoodlistHide = beanShowStock ? getDrawableFromResource(stockIcon, R.drawable.goodlist_display) : getDrawableFromResource(stockIcon, R.drawable.goodlist_hide);
        }
        // All three controls share one click handler, so the listener must tell them apart by the
        // view passed to onClick.
        if ((dirtyFlags & 0x24L) != 0) {

            this.chooseType.setOnClickListener(listenerOnClick);
            this.showStockTv.setOnClickListener(listenerOnClick);
            this.sortChooseBtn.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stockIcon, beanShowStockStockIconAndroidDrawableGoodlistDisplayStockIconAndroidDrawableGoodlistHide);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Example: after setSceneViewModel only 0x8 is set, so 0x28 and 0x29 match and both
            // this block and the adapter block below run, while 0x24 and 0x32 do not.
            com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.sceneRv, sceneViewModelOnItemClickListener);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.sceneRv, sceneViewModelLayoutManager);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Also runs when only the list content changed (0x1), rebinding the items with the
            // item views from the same view model.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.sceneRv, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(sceneViewModelItemViews), sceneViewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.shanjiang.listener.ViewOnClickListener value;
        /**
         * Returning null for a null listener lets the caller assign no handler instead of one that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached when attached with a non-null value, since setValue returns null
            // otherwise.
            this.value.onClick(arg0); 
        }
    }
    public static ItemBrandGoodsFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandGoodsFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBrandGoodsFilterBinding)android.databinding.DataBindingUtil.<ItemBrandGoodsFilterBinding>inflate(inflater, com.app.shanjiang.R.layout.item_brand_goods_filter, root, attachToRoot, bindingComponent);
    }
    public static ItemBrandGoodsFilterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandGoodsFilterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied before
        // bind.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_brand_goods_filter, null, false), bindingComponent);
    }
    public static ItemBrandGoodsFilterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandGoodsFilterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, detected by the root tag the layout
        // carries.
        if (!"layout/item_brand_goods_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrandGoodsFilterBinding(bindingComponent, view);
    }
}
