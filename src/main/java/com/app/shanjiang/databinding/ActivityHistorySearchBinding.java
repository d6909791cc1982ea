/*
 * Binds the history-search screen to a click listener and a search data view model, and forwards
 * both into the included keyword_goods_special binding held in dataLayout. Each setter stores its
 * value, sets a dirty bit and schedules a rebind. executeBindings later takes and clears the bits
 * under the object's lock and pushes only the values whose bits are set onto the views. The
 * listener is wrapped in one reused OnClickListenerImpl that is shared by the clear-keyword icon
 * and the cancel text. Instances come from the static inflate and bind methods, which require the
 * root to carry this layout's tag.
 */
package com.app.shanjiang.databinding;

import android.view.View;

import com.app.shanjiang.R;

public class ActivityHistorySearchBinding extends android.databinding.ViewDataBinding {

    /**
     * Nine binding slots: slot 2, a FrameLayout, hosts the included keyword_goods_special layout,
     * and that layout's binding is stored in slot 4.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
    /**
     * Views found only by resource id get slots 5 to 8, after the tagged views in slots 0 to 3 and
     * the include in slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(2,
                new String[]{"keyword_goods_special"},
                new int[]{4},
                new int[]{R.layout.keyword_goods_special});
        sViewsWithIds.put(R.id.search_complete_tv, 5);
        sViewsWithIds.put(R.id.history_layout, 6);
        sViewsWithIds.put(R.id.history_list, 7);
        sViewsWithIds.put(R.id.keyword_list, 8);
    }
    public final android.widget.ImageView clearKeywordIv;
    public final com.app.shanjiang.databinding.KeywordGoodsSpecialBinding dataLayout;
    public final android.widget.LinearLayout historyLayout;
    public final android.widget.ListView historyList;
    public final android.widget.ListView keywordList;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView2;
    public final android.widget.TextView searchCancelTv;
    public final com.app.shanjiang.ui.SearchTextView searchCompleteTv;
    private com.app.shanjiang.mall.viewmodel.SearchDataViewModel mDataViewModel;
    private com.app.shanjiang.mall.viewmodel.KeywordViewModel mKeyViewModel;
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    private com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel mViewModel;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 data view model, 0x2 listener, 0x4 invalidate-all. The key and history view
     * models are not read by any expression.
     */
    private long mDirtyFlags = -1;

    /**
     * Zero observable fields are registered, so no observed change ever reaches onFieldChange.
     * mapBindings fills the slot array, the views located by binding tag have those tags cleared,
     * and the final invalidateAll schedules the first full bind.
     */
    public ActivityHistorySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.clearKeywordIv = (android.widget.ImageView) bindings[3];
        this.clearKeywordIv.setTag(null);
        this.dataLayout = (com.app.shanjiang.databinding.KeywordGoodsSpecialBinding) bindings[4];
        // Registering the included binding makes it a child of this one.
        setContainedBinding(this.dataLayout);
        this.historyLayout = (android.widget.LinearLayout) bindings[6];
        this.historyList = (android.widget.ListView) bindings[7];
        this.keywordList = (android.widget.ListView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchCancelTv = (android.widget.TextView) bindings[1];
        this.searchCancelTv.setTag(null);
        this.searchCompleteTv = (com.app.shanjiang.ui.SearchTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit 0x4, which both masks in executeBindings include, so the
     * next pass re-applies everything. The included binding is invalidated too, so its own views
     * are redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        dataLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or the included dataLayout has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its setter. Any id other than 9, 13, 15 or 30 is rejected with false,
     * and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                setDataViewModel((com.app.shanjiang.mall.viewmodel.SearchDataViewModel) variable);
                break;
            case 13 :
                setKeyViewModel((com.app.shanjiang.mall.viewmodel.KeywordViewModel) variable);
                break;
            case 15 :
                setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
                break;
            case 30 :
                setViewModel((com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass hands the new model to dataLayout, then notifies observers of
     * property 9 and schedules a rebind.
     */
    public void setDataViewModel(com.app.shanjiang.mall.viewmodel.SearchDataViewModel DataViewModel) {
        this.mDataViewModel = DataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.app.shanjiang.mall.viewmodel.SearchDataViewModel getDataViewModel() {
        return mDataViewModel;
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, since no expression
     * reads it.
     */
    public void setKeyViewModel(com.app.shanjiang.mall.viewmodel.KeywordViewModel KeyViewModel) {
        this.mKeyViewModel = KeyViewModel;
    }
    public com.app.shanjiang.mall.viewmodel.KeywordViewModel getKeyViewModel() {
        return mKeyViewModel;
    }
    /**
     * Sets bit 0x2. A null listener is allowed; the next pass then clears both click handlers and
     * passes null to dataLayout.
     */
    public void setListener(com.app.shanjiang.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.app.shanjiang.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    /**
     * Only stores the value, with no dirty bit or rebind, like setKeyViewModel.
     */
    public void setViewModel(com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset under the lock, so a setter running meanwhile sets bits for a
     * later pass instead of losing them. Example: after setListener alone the flags are 0x2; 0x2 &
     * 0x6 is nonzero, so the click listeners and dataLayout's listener are reapplied, while 0x2 &
     * 0x5 is zero, so the data view model is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.mall.viewmodel.SearchDataViewModel dataViewModel = mDataViewModel;
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // The wrapper is created once and reused. setValue returns null for a null
                // listener, so the local stays null and the views lose their click handlers.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.clearKeywordIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.dataLayout.setListener(listener);
            this.searchCancelTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.dataLayout.setDataViewModel(dataViewModel);
        }
        // Runs the included binding's pending work in the same pass, after it has received the new
        // listener or model.
        executeBindingsOn(dataLayout);
    }
    /**
     * Adapts the listener type to View.OnClickListener so that one object can serve several views;
     * each rebind swaps its target through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.shanjiang.listener.ViewOnClickListener value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default binding component.
     */
    public static ActivityHistorySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistorySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHistorySearchBinding>inflate(inflater, R.layout.activity_history_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityHistorySearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the resulting root directly.
     */
    public static ActivityHistorySearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_history_search, null, false), bindingComponent);
    }
    public static ActivityHistorySearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for any view whose tag is not this layout's marker, since the constructor's slot
     * mapping only fits this layout.
     */
    public static ActivityHistorySearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_history_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistorySearchBinding(bindingComponent, view);
    }
}
