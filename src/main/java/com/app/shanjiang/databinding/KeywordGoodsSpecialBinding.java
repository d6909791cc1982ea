/*
 * Binds the keyword search goods screen: a choose bar with a dropdown, a show-stock toggle and a
 * sort button, a refresh layout with a recycler, a no-data panel, a loading view, a mask and an
 * included floating-action layout. Three variables feed it. A ViewOnClickListener is wired to
 * several views and handed to the included binding, a ChooseBarBean's show-stock flag picks the
 * toggle icon, and a SearchDataViewModel is only stored. The included binding sits in observed
 * slot 0 and the bean in slot 1, so their changes reach onFieldChange and become dirty bits.
 * executeBindings applies the listener and the icon, then executes the included binding.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;

public class KeywordGoodsSpecialBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout maps 16 binding slots; the parent view at index 5 holds the mall_floating_action
     * include, whose binding lands at index 7.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Arguments are the parent index, the include's layout name, the slot its binding takes
        // and its layout resource id.
        sIncludes.setIncludes(5,
                new String[]{"mall_floating_action"},
                new int[]{7},
                new int[]{com.app.shanjiang.R.layout.mall_floating_action});
        // Views that have ids but no bound expressions take slots 8 to 15 and are found by their
        // ids.
        sViewsWithIds.put(com.app.shanjiang.R.id.choose_bar_layout, 8);
        sViewsWithIds.put(com.app.shanjiang.R.id.goods_special_Layout, 9);
        sViewsWithIds.put(com.app.shanjiang.R.id.goods_specail_recycler, 10);
        sViewsWithIds.put(com.app.shanjiang.R.id.search_no_data_layout, 11);
        sViewsWithIds.put(com.app.shanjiang.R.id.seach_big_iv, 12);
        sViewsWithIds.put(com.app.shanjiang.R.id.no_data_tv, 13);
        sViewsWithIds.put(com.app.shanjiang.R.id.item_data_list, 14);
        sViewsWithIds.put(com.app.shanjiang.R.id.loading, 15);
    }
    public final android.widget.LinearLayout chooseBarLayout;
    public final com.app.shanjiang.view.DropdownButton chooseType;
    public final com.app.shanjiang.databinding.MallFloatingActionBinding floatLayout;
    public final android.support.v7.widget.RecyclerView goodsSpecailRecycler;
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout goodsSpecialLayout;
    public final android.widget.RelativeLayout goodsSpecialRelativeLayout;
    public final android.widget.LinearLayout goodspecialLayout;
    public final android.widget.ListView itemDataList;
    public final com.app.shanjiang.ui.CustomClipLoading loading;
    public final android.view.View mask;
    private final android.widget.ImageView mboundView3;
    public final android.widget.TextView noDataTv;
    public final android.widget.ImageView seachBigIv;
    public final android.widget.LinearLayout searchNoDataLayout;
    public final android.widget.RelativeLayout showStockTv;
    public final android.widget.LinearLayout sortChooseBtn;
    private com.app.shanjiang.mall.viewmodel.SearchDataViewModel.ChooseBarBean mBean;
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    private com.app.shanjiang.mall.viewmodel.SearchDataViewModel mDataViewModel;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;

    public KeywordGoodsSpecialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the count of observed local fields: slot 0 for the included binding and slot 1 for
        // the bean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.chooseBarLayout = (android.widget.LinearLayout) bindings[8];
        this.chooseType = (com.app.shanjiang.view.DropdownButton) bindings[1];
        this.chooseType.setTag(null);
        this.floatLayout = (com.app.shanjiang.databinding.MallFloatingActionBinding) bindings[7];
        setContainedBinding(this.floatLayout);
        this.goodsSpecailRecycler = (android.support.v7.widget.RecyclerView) bindings[10];
        this.goodsSpecialLayout = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[9];
        this.goodsSpecialRelativeLayout = (android.widget.RelativeLayout) bindings[5];
        this.goodsSpecialRelativeLayout.setTag(null);
        this.goodspecialLayout = (android.widget.LinearLayout) bindings[0];
        this.goodspecialLayout.setTag(null);
        this.itemDataList = (android.widget.ListView) bindings[14];
        this.loading = (com.app.shanjiang.ui.CustomClipLoading) bindings[15];
        this.mask = (android.view.View) bindings[6];
        this.mask.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.noDataTv = (android.widget.TextView) bindings[13];
        this.seachBigIv = (android.widget.ImageView) bindings[12];
        this.searchNoDataLayout = (android.widget.LinearLayout) bindings[11];
        this.showStockTv = (android.widget.RelativeLayout) bindings[2];
        this.showStockTv.setTag(null);
        this.sortChooseBtn = (android.widget.LinearLayout) bindings[4];
        this.sortChooseBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both the 0x24 and 0x32 masks, so a full rebind reapplies the
                // click listeners and the stock icon.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so its work shows in hasPendingBindings and
        // runs in the final executeBindingsOn.
        floatLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts even when this binding's own bits are clear.
        if (floatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setBean((com.app.shanjiang.mall.viewmodel.SearchDataViewModel.ChooseBarBean) variable);
                break;
            case 15 :
                setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
                break;
            // Id 9 reaches setDataViewModel, which stores the value without scheduling a rebind.
            case 9 :
                setDataViewModel((com.app.shanjiang.mall.viewmodel.SearchDataViewModel) variable);
                break;
            default:
                variableSet = false;
            }
            return variableSet;
        }

        public void setBean(com.app.shanjiang.mall.viewmodel.SearchDataViewModel.ChooseBarBean Bean) {
            // updateRegistration moves observation in slot 1 to the new bean before it is stored,
            // so the bean's later property changes arrive in onFieldChange as local field 1;
            // passing null drops observation.
            updateRegistration(1, Bean);
            this.mBean = Bean;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }

        public com.app.shanjiang.mall.viewmodel.SearchDataViewModel.ChooseBarBean getBean() {
            return mBean;
        }
        /**
         * Bit 0x4 falls only inside the 0x24 mask, so a new listener reruns just the
         * click-listener wiring.
         */
        public void setListener(com.app.shanjiang.listener.ViewOnClickListener Listener) {
            this.mListener = Listener;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }

        public com.app.shanjiang.listener.ViewOnClickListener getListener() {
            return mListener;
        }
        public void setDataViewModel(com.app.shanjiang.mall.viewmodel.SearchDataViewModel DataViewModel) {
            this.mDataViewModel = DataViewModel;
        }
        public com.app.shanjiang.mall.viewmodel.SearchDataViewModel getDataViewModel() {
            return mDataViewModel;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The local field ids match the registrations: 0 for the included binding and 1 for
            // the bean; any other id returns false.
            switch (localFieldId) {
                case 0 :
                return onChangeFloatLayout((com.app.shanjiang.databinding.MallFloatingActionBinding) object, fieldId);
                case 1 :
                return onChangeBean((com.app.shanjiang.mall.viewmodel.SearchDataViewModel.ChooseBarBean) object, fieldId);
            }
            return false;
        }
        private boolean onChangeFloatLayout(com.app.shanjiang.databinding.MallFloatingActionBinding FloatLayout, int fieldId) {
            switch (fieldId) {
                // Field id 0 is the catch-all change id; it sets 0x1 and reports that the change
                // was handled.
                case 0: {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeBean(com.app.shanjiang.mall.viewmodel.SearchDataViewModel.ChooseBarBean Bean, int fieldId) {
            switch (fieldId) {
                // A catch-all change of the bean sets the same 0x2 bit that setBean sets.
                case 0: {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                // A change of bean field 26 sets 0x10, which lies inside 0x32, so only the stock
                // icon step reruns and the listener wiring stays untouched.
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
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Flags are copied and cleared under the lock, so changes raised while binding
                // mark a new pass rather than being lost.
                mDirtyFlags = 0;
            }
        android.graphics.drawable.Drawable beanShowStockBeanShowStockDrawableBeanShowStockMboundView3AndroidDrawableGoodlistDisplayMboundView3AndroidDrawableGoodlistHide = null;
        boolean beanShowStock = false;
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;
        com.app.shanjiang.mall.viewmodel.SearchDataViewModel.ChooseBarBean bean = mBean;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x24L) != 0) {



                if (listener != null) {
                    // One OnClickListenerImpl is created lazily and reused across rebinds, with
                    // setValue repointing it at the current listener. When the listener is null
                    // this branch is skipped, the local stays null and the views' click listeners
                    // are cleared below.
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0x32 combines bean replaced (0x2), bean field 26 changed (0x10) and full rebind (0x20).
        if ((dirtyFlags & 0x32L) != 0) {



                // A null bean leaves showStock false, which selects the goodlist_hide drawable.
                if (bean != null) {
                    beanShowStock = bean.isShowStock();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(beanShowStock) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // For example, isShowStock true loads goodlist_display and false loads
                // goodlist_hide; both are resolved from mboundView3's resources.
                beanShowStockBeanShowStockDrawableBeanShowStockMboundView3AndroidDrawableGoodlistDisplayMboundView3AndroidDrawableGoodlistHide = beanShowStock ? getDrawableFromResource(mboundView3, R.drawable.goodlist_display) : getDrawableFromResource(mboundView3, R.drawable.goodlist_hide);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.chooseType.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // The included binding receives the raw listener, not the wrapper, and it may be null.
            this.floatLayout.setListener(listener);
            this.mask.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.showStockTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.sortChooseBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, beanShowStockBeanShowStockDrawableBeanShowStockMboundView3AndroidDrawableGoodlistDisplayMboundView3AndroidDrawableGoodlistHide);
        }
        // Runs on every pass regardless of the masks, so the included layout's pending bindings
        // execute whenever this binding executes.
        executeBindingsOn(floatLayout);
    }
    /**
     * Adapts View.OnClickListener to ViewOnClickListener; each binding holds at most one instance,
     * repointed through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.shanjiang.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null value gives no click listener at all instead of a wrapper
            // around null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; executeBindings only attaches this wrapper
            // after setValue with a non-null listener.
            this.value.onClick(arg0); 
        }
    }
    public static KeywordGoodsSpecialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static KeywordGoodsSpecialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<KeywordGoodsSpecialBinding>inflate(inflater, com.app.shanjiang.R.layout.keyword_goods_special, root, attachToRoot, bindingComponent);
    }
    public static KeywordGoodsSpecialBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static KeywordGoodsSpecialBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.keyword_goods_special, null, false), bindingComponent);
    }
    public static KeywordGoodsSpecialBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static KeywordGoodsSpecialBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, makes bind throw
        // RuntimeException naming the tag it found.
        if (!"layout/keyword_goods_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KeywordGoodsSpecialBinding(bindingComponent, view);
    }
}
