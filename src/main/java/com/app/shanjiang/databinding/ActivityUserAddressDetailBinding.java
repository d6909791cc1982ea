/*
 * Binds the address-detail layout to a UserAddressDetailBean model, a click listener and a
 * title-bar listener, and keeps five text views in two-way sync with the model. Setters and
 * observed model changes set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. Text typed into the views
 * flows back through the five inverse listeners into the model's setters. The included title bar
 * is a nested binding: it receives the title-bar listener and is rebound after this binding's own
 * views.
 */
package com.app.shanjiang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The base ViewDataBinding runs executeBindings after requestRebind and calls onFieldChange when
 * an observable registered through updateRegistration reports a change.
 */
public class ActivityUserAddressDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots in total. Slot 0, the root, includes the title_bar
        // layout, whose binding goes into slot 7 and is later read back as titleLayout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {com.app.shanjiang.R.layout.title_bar});
        // The views listed here have ids but no binding expressions. mapBindings finds them by id
        // and stores them in slots 8 to 12, so they can still be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.shanjiang.R.id.name_tv, 8);
        sViewsWithIds.put(com.app.shanjiang.R.id.mobile_tv, 9);
        sViewsWithIds.put(com.app.shanjiang.R.id.delivery_time_tv, 10);
        sViewsWithIds.put(com.app.shanjiang.R.id.region_tv, 11);
        sViewsWithIds.put(com.app.shanjiang.R.id.loading, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText addressEditText;
    @NonNull
    public final android.widget.TextView deliveryTimeTv;
    @NonNull
    public final android.widget.TextView deliveryTimeViewTv;
    @NonNull
    public final com.app.shanjiang.ui.CustomClipLoading loading;
    @NonNull
    public final android.widget.EditText mobileEditText;
    @NonNull
    public final android.widget.TextView mobileTv;
    @NonNull
    public final android.widget.EditText nameEditText;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView regionChooseTv;
    @NonNull
    public final android.widget.TextView regionTv;
    @NonNull
    public final android.widget.TextView saveAddress;
    @NonNull
    public final com.app.shanjiang.databinding.TitleBarBinding titleLayout;
    // variables
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    /**
     * This is the observed model. setModel registers it under local field id 0, so its property
     * changes arrive in onChangeModel.
     */
    private com.app.shanjiang.user.model.UserAddressDetailBean mModel;
    private com.app.shanjiang.listener.TitleBarListener mTitleBar;
    /**
     * This is held for callers only; executeBindings never reads it.
     */
    private com.app.shanjiang.user.viewmodel.UserAddressDetailViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * The starting value -1L sets every bit, so nothing counts as bound yet. The constructor's
     * invalidateAll then replaces it with the full-rebind bit 0x400.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener addressEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // This is the two-way write-back, run when the address view's text changes. mModel is
        // copied to a local first so the null check and the setter call use the same reference.
        // With no model, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.address
            //         is model.setAddress((java.lang.String) newValue)
            java.lang.String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressEditText);
            com.app.shanjiang.user.model.UserAddressDetailBean modelAddress = mModel;
            // model is not null
            if ((modelAddress) != null) {
                modelAddress.setAddress(newValue);
            }
        }
    };
    /**
     * This is the same write-back for the delivery-time view into setBestTime. The mobile,
     * consignee and fullAreaName listeners below follow the same pattern.
     */
    private android.databinding.InverseBindingListener deliveryTimeViewTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bestTime
            //         is model.setBestTime((java.lang.String) newValue)
            java.lang.String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(deliveryTimeViewTv);
            com.app.shanjiang.user.model.UserAddressDetailBean modelBestTime = mModel;
            // model is not null
            if ((modelBestTime) != null) {
                modelBestTime.setBestTime(newValue);
            }
        }
    };
    private android.databinding.InverseBindingListener mobileEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobile
            //         is model.setMobile((java.lang.String) newValue)
            java.lang.String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEditText);
            com.app.shanjiang.user.model.UserAddressDetailBean modelMobile = mModel;
            // model is not null
            if ((modelMobile) != null) {
                modelMobile.setMobile(newValue);
            }
        }
    };
    private android.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.consignee
            //         is model.setConsignee((java.lang.String) newValue)
            java.lang.String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            com.app.shanjiang.user.model.UserAddressDetailBean modelConsignee = mModel;
            // model is not null
            if ((modelConsignee) != null) {
                modelConsignee.setConsignee(newValue);
            }
        }
    };
    private android.databinding.InverseBindingListener regionChooseTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fullAreaName
            //         is model.setFullAreaName((java.lang.String) newValue)
            java.lang.String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(regionChooseTv);
            com.app.shanjiang.user.model.UserAddressDetailBean modelFullAreaName = mModel;
            // model is not null
            if ((modelFullAreaName) != null) {
                modelFullAreaName.setFullAreaName(newValue);
            }
        }
    };

    /**
     * The 2 passed to super is the number of tracked observable fields, matching the two cases in
     * onFieldChange: the model at id 0 and the included title bar at id 1.
     */
    public ActivityUserAddressDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree once and fills 13 slots. Tagged bound views go to their
        // index, the included title bar binding goes to slot 7, and id-only views go to their
        // sViewsWithIds index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addressEditText = (android.widget.EditText) bindings[5];
        // Bound views have their tag cleared after lookup. Views found by id alone, such as
        // deliveryTimeTv, keep their tag.
        this.addressEditText.setTag(null);
        this.deliveryTimeTv = (android.widget.TextView) bindings[10];
        this.deliveryTimeViewTv = (android.widget.TextView) bindings[3];
        this.deliveryTimeViewTv.setTag(null);
        this.loading = (com.app.shanjiang.ui.CustomClipLoading) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileEditText = (android.widget.EditText) bindings[2];
        this.mobileEditText.setTag(null);
        this.mobileTv = (android.widget.TextView) bindings[9];
        this.nameEditText = (android.widget.EditText) bindings[1];
        this.nameEditText.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[8];
        this.regionChooseTv = (android.widget.TextView) bindings[4];
        this.regionChooseTv.setTag(null);
        this.regionTv = (android.widget.TextView) bindings[11];
        this.saveAddress = (android.widget.TextView) bindings[6];
        this.saveAddress.setTag(null);
        this.titleLayout = (com.app.shanjiang.databinding.TitleBarBinding) bindings[7];
        // This links the included title bar binding to this binding as its container.
        setContainedBinding(this.titleLayout);
        // This stores this binding on the root view so a later DataBindingUtil lookup on that view
        // can find it.
        setRootTag(root);
        // This schedules the first full bind, so every text view is filled and the text watchers
        // get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending partial bits are replaced by
                // 0x400. Every mask tested in executeBindings includes that bit, so the next pass
                // redoes everything.
                mDirtyFlags = 0x400L;
        }
        // The included title bar is invalidated separately because its state is not kept in this
        // class's flags.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title-bar binding also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This maps variable ids to the typed setters; the same ids are passed to
        // notifyPropertyChanged. An unknown id returns false. A value of the wrong type for a
        // known id fails with ClassCastException at the cast.
        switch(variableId) {
            case 15 :
                setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
                break;
            case 17 :
                setModel((com.app.shanjiang.user.model.UserAddressDetailBean) variable);
                break;
            case 28 :
                setTitleBar((com.app.shanjiang.listener.TitleBarListener) variable);
                break;
            case 30 :
                setViewModel((com.app.shanjiang.user.viewmodel.UserAddressDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.app.shanjiang.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 marks the click listener stale. executeBindings then rewraps it and
            // reassigns it to the three clickable views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public void setModel(@Nullable com.app.shanjiang.user.model.UserAddressDetailBean Model) {
        // This registers the new model under local id 0, so its later property changes are routed
        // to onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model-reading mask, so replacing the model re-reads all five
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.user.model.UserAddressDetailBean getModel() {
        return mModel;
    }
    public void setTitleBar(@Nullable com.app.shanjiang.listener.TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Bit 0x8 only drives passing the listener on to the included title bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.listener.TitleBarListener getTitleBar() {
        return mTitleBar;
    }
    public void setViewModel(@Nullable com.app.shanjiang.user.viewmodel.UserAddressDetailViewModel ViewModel) {
        // This stores the reference only. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.app.shanjiang.user.viewmodel.UserAddressDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0 for the registered model and 1 for the included binding. Returning
        // true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.app.shanjiang.user.model.UserAddressDetailBean) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.app.shanjiang.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.app.shanjiang.user.model.UserAddressDetailBean Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            // fieldId 0 means the whole model signalled a change. It sets the same bit as
            // setModel, so every property is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.mobile
        else if (fieldId == 16) {
            synchronized(this) {
                    // Each property id sets only its own bit. For example, fieldId 16 sets 0x40,
                    // which only the 0x441 masks match, so only mobileEditText gets new text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // model.consignee
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.fullAreaName
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // model.bestTime
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // model.address
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown property ids are ignored and return false, so no rebind follows from them.
        return false;
    }
    private boolean onChangeTitleLayout(com.app.shanjiang.databinding.TitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This sets bit 0x2, which keeps hasPendingBindings true until the next
                    // executeBindings clears the flags.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBestTime = null;
        java.lang.String modelFullAreaName = null;
        java.lang.String modelAddress = null;
        com.app.shanjiang.listener.ViewOnClickListener Listener = mListener;
        com.app.shanjiang.user.model.UserAddressDetailBean Model = mModel;
        java.lang.String modelMobile = null;
        java.lang.String modelConsignee = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        com.app.shanjiang.listener.TitleBarListener TitleBar = mTitleBar;

        // 0x7e1 combines the full-rebind bit, the model bit and the five property bits; if none of
        // them is set, no model getter is called. Each inner mask is 0x401 plus one property bit.
        // For example, 0x501 reads fullAreaName when the model was replaced, a full rebind is due,
        // or that property changed.
        if ((dirtyFlags & 0x7e1L) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    // With a null model the strings stay null, and null is what the views are
                    // given.
                    if (Model != null) {
                        // read model.fullAreaName
                        modelFullAreaName = Model.getFullAreaName();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (Model != null) {
                        // read model.bestTime
                        modelBestTime = Model.getBestTime();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (Model != null) {
                        // read model.address
                        modelAddress = Model.getAddress();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (Model != null) {
                        // read model.mobile
                        modelMobile = Model.getMobile();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (Model != null) {
                        // read model.consignee
                        modelConsignee = Model.getConsignee();
                    }
            }
        }
        // A single OnClickListenerImpl is created lazily and re-pointed at the current listener
        // rather than recreated. With a null listener the local stays null.
        if ((dirtyFlags & 0x404L) != 0) {

            if (Listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, modelAddress);
        }
        // Bit 0x400 comes only from invalidateAll and the initial -1L. So the watchers that feed
        // the inverse listeners are attached on full rebinds, not on every model change.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deliveryTimeViewTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deliveryTimeViewTvandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileEditTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regionChooseTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regionChooseTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // The three clickable views share one wrapper; a null value removes their click
            // handling.
            this.deliveryTimeViewTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.regionChooseTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.saveAddress.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTimeViewTv, modelBestTime);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEditText, modelMobile);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, modelConsignee);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.regionChooseTv, modelFullAreaName);
        }
        // The title-bar listener is passed to the included binding only on a full rebind or after
        // setTitleBar.
        if ((dirtyFlags & 0x408L) != 0) {

            this.titleLayout.setTitleBar(TitleBar);
        }
        // This runs the nested title bar's pending updates, so the listener set just above takes
        // effect in the same pass.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.shanjiang.listener.ViewOnClickListener value;
        /**
         * This returns null for a null delegate, so the views get no listener rather than a
         * wrapper with nothing to forward to. Otherwise it returns this for use in
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The delegate receives the actual clicked view, which is how one listener can serve
            // the time, region and save views.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): listener
        flag 3 (0x8L): titleBar
        flag 5 (0x20L): model.consignee
        flag 6 (0x40L): model.mobile
        flag 7 (0x80L): model.bestTime
        flag 8 (0x100L): model.fullAreaName
        flag 9 (0x200L): model.address
        flag 10 (0x400L): null
    flag mapping end*/
    @NonNull
    public static ActivityUserAddressDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAddressDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding it
        // creates for it.
        return (ActivityUserAddressDetailBinding)android.databinding.DataBindingUtil.<ActivityUserAddressDetailBinding>inflate(inflater, com.app.shanjiang.R.layout.activity_user_address_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserAddressDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAddressDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and unattached, then binds the resulting root view
        // directly.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.activity_user_address_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserAddressDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAddressDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout's marker is accepted. Any other view,
        // including one with no tag, throws RuntimeException naming the tag it found.
        if (!"layout/activity_user_address_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAddressDetailBinding(bindingComponent, view);
    }
}
