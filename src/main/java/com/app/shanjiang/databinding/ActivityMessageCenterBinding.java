/*
 * Binds the message-center screen: a view model supplies a RecyclerView's items, item-view
 * selector, layout manager, item decoration and item click listener, and an included title bar
 * sits above the list. The view model's observable item list is registered as local field 1, so
 * list changes flow through onFieldChange into a dirty bit and a rebind, while setViewModel sets a
 * separate bit. executeBindings reads only the view-model properties covered by the set bits and
 * re-registers the list. It then applies the decoration, click support and layout manager through
 * helper binding methods and rebuilds the adapter when the list or model changed.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;

public class ActivityMessageCenterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes title_bar, whose binding is stored in slot 2. The content
        // FrameLayout is found by id in slot 3, and the RecyclerView in slot 1 is found by binding
        // tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RecyclerView messageTypeRecylerview;
    @NonNull
    public final com.app.shanjiang.databinding.TitleBarBinding titleBarLayoutIc;
    // variables
    @Nullable
    private com.app.shanjiang.user.viewmodel.MessageCenterViewModel mViewModel;

    /**
     * Two local observable fields are declared, 0 for the title-bar binding and 1 for the view
     * model's item list, matching the cases in onFieldChange.
     */
    public ActivityMessageCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTypeRecylerview = (RecyclerView) bindings[1];
        this.messageTypeRecylerview.setTag(null);
        this.titleBarLayoutIc = (com.app.shanjiang.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBarLayoutIc);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which both masks in executeBindings include, and invalidates the included
     * title bar as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleBarLayoutIc.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work whenever this binding has dirty bits or the included title bar has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayoutIc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 30 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.app.shanjiang.user.viewmodel.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read every view-model property, because both masks 0xe and
     * 0xc contain it.
     */
    public void setViewModel(@Nullable com.app.shanjiang.user.viewmodel.MessageCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.user.viewmodel.MessageCenterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches by the local field id used in updateRegistration. Unknown ids return false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayoutIc((com.app.shanjiang.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.app.shanjiang.user.model.MessageTypeResponce>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change; any other field id is ignored.
     */
    private boolean onChangeTitleBarLayoutIc(com.app.shanjiang.databinding.TitleBarBinding TitleBarLayoutIc, int fieldId) {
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
     * Field id 0 on the list sets bit 0x2, which falls only within mask 0xe. A list change
     * therefore rebuilds the adapter but does not reapply the decoration, click listener or layout
     * manager.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.app.shanjiang.user.model.MessageTypeResponce> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a list change alone leaves the flags at 0x2. 0x2 & 0xe is nonzero, so items and
     * item views are re-read and the adapter is reset, while 0x2 & 0xc is zero, so the other three
     * helpers are skipped. After setViewModel the flags hold 0x4 and both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.app.shanjiang.user.model.MessageTypeResponce> viewModelItems = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.app.shanjiang.user.model.MessageTypeResponce> viewModelItemViews = null;
        com.app.shanjiang.user.viewmodel.MessageCenterViewModel viewModel = mViewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        com.app.shanjiang.util.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;

        if ((dirtyFlags & 0xeL) != 0) {
                // With a null view model these locals stay null, so the adapter receives a null
                // list and a null selector.
                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering again on each pass moves the change listener to the current list; a
                // null list drops the registration.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                }
        }
        // The decoration, click listener and layout manager are applied before the adapter is set
        // in the next block.
        if ((dirtyFlags & 0xcL) != 0) {

                com.app.shanjiang.bindingconfig.BindingConfig.addItemDecoration(this.messageTypeRecylerview, viewModelItemDecoration);
                com.app.shanjiang.bindingconfig.BindingConfig.addOnItemClick(this.messageTypeRecylerview, viewModelOnItemClickListener);
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.messageTypeRecylerview, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Passes the wrapped item-view selector, the list, and an adapter factory named by
                // a class string, with no item-id factory and no view-holder factory.
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.messageTypeRecylerview, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory("me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter"), (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Applies the included title bar's pending work in the same pass.
        executeBindingsOn(titleBarLayoutIc);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_message_center, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not tagged for this layout.
        if (!"layout/activity_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageCenterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayoutIc
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
