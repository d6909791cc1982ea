/*
 * Binds the remark_view layout to a RemarkViewModel. Four EditTexts show, and through their text
 * watchers write back, the remarks and invoice strings of the view model's remarksBean. The bean's
 * invoice ObservableBoolean picks which of needLayout and noNeedLayout is selected and whether
 * invoiceLayout is shown, and one listener is shared by five clickable views. Setters and
 * field-change callbacks set bits in mDirtyFlags (laid out in the flag mapping near the end) and
 * request a rebind; executeBindings snapshots and clears those bits, re-reads only what is dirty
 * and pushes it to the views. The included title bar binding is invalidated, checked and executed
 * along with this one.
 */
package com.app.shanjiang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RemarkViewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots cover the root and every bound or id-only view; the root's include of title_bar
        // is placed at slot 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {11},
            new int[] {com.app.shanjiang.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // company_invoice_layout is found by its id alone and gets slot 12, after the included
        // title bar.
        sViewsWithIds.put(com.app.shanjiang.R.id.company_invoice_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText companyInvoiceEdit;
    @NonNull
    public final android.widget.LinearLayout companyInvoiceLayout;
    @NonNull
    public final android.widget.TextView companyTv;
    @NonNull
    public final android.widget.EditText invoiceCodeEdit;
    @NonNull
    public final android.widget.LinearLayout invoiceLayout;
    @NonNull
    public final android.widget.TextView needLayout;
    @NonNull
    public final android.widget.TextView noNeedLayout;
    @NonNull
    public final android.widget.EditText noteEditText;
    @NonNull
    public final android.widget.EditText personalInvoiceEdit;
    @NonNull
    public final android.widget.TextView personalTv;
    @NonNull
    public final android.widget.TextView submitBtn;
    @NonNull
    public final com.app.shanjiang.databinding.TitleBarBinding titleLayout;
    // variables
    private com.app.shanjiang.listener.ViewOnClickListener mListener;
    private com.app.shanjiang.listener.TitleBarListener mTitleBar;
    private com.app.shanjiang.goods.viewmodel.RemarkViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to the full-rebind bit
     * 0x200.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener companyInvoiceEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarksBean.invoiceCompany.get()
            //         is viewModel.remarksBean.invoiceCompany.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyInvoiceEdit);
            android.databinding.ObservableField<java.lang.String> field = invoiceField(3);
            if ((field) != null) {
                field.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for invoiceCodeEdit, writing into remarksBean.invoiceCode through slot 4.
     */
    private android.databinding.InverseBindingListener invoiceCodeEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarksBean.invoiceCode.get()
            //         is viewModel.remarksBean.invoiceCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(invoiceCodeEdit);
            android.databinding.ObservableField<java.lang.String> field = invoiceField(4);
            if ((field) != null) {
                field.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for noteEditText, writing into remarksBean.remarks through slot 0.
     */
    private android.databinding.InverseBindingListener noteEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarksBean.remarks.get()
            //         is viewModel.remarksBean.remarks.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noteEditText);
            android.databinding.ObservableField<java.lang.String> field = invoiceField(0);
            if ((field) != null) {
                field.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for personalInvoiceEdit, writing into remarksBean.invoicePersonal through slot 2.
     */
    private android.databinding.InverseBindingListener personalInvoiceEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarksBean.invoicePersonal.get()
            //         is viewModel.remarksBean.invoicePersonal.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(personalInvoiceEdit);
            android.databinding.ObservableField<java.lang.String> field = invoiceField(2);
            if ((field) != null) {
                field.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RemarkViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observed slots: 0 to 4 for the bean's observables and 5 for the
        // included title layout, as onFieldChange dispatches them.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.companyInvoiceEdit = (android.widget.EditText) bindings[8];
        this.companyInvoiceEdit.setTag(null);
        // Unlike the others, this id-only view has no binding tag and none is cleared.
        this.companyInvoiceLayout = (android.widget.LinearLayout) bindings[12];
        this.companyTv = (android.widget.TextView) bindings[6];
        this.companyTv.setTag(null);
        this.invoiceCodeEdit = (android.widget.EditText) bindings[9];
        this.invoiceCodeEdit.setTag(null);
        this.invoiceLayout = (android.widget.LinearLayout) bindings[4];
        this.invoiceLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.needLayout = (android.widget.TextView) bindings[3];
        this.needLayout.setTag(null);
        this.noNeedLayout = (android.widget.TextView) bindings[2];
        this.noNeedLayout.setTag(null);
        this.noteEditText = (android.widget.EditText) bindings[1];
        this.noteEditText.setTag(null);
        this.personalInvoiceEdit = (android.widget.EditText) bindings[7];
        this.personalInvoiceEdit.setTag(null);
        this.personalTv = (android.widget.TextView) bindings[5];
        this.personalTv.setTag(null);
        this.submitBtn = (android.widget.TextView) bindings[10];
        this.submitBtn.setTag(null);
        this.titleLayout = (com.app.shanjiang.databinding.TitleBarBinding) bindings[11];
        // Registers the included title bar as a child, so its changes are reported to this
        // binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask that executeBindings tests, so one pass after this
                // rebinds all views and is the only case that installs the text watchers.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so it redraws with this one.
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
        // This binding also counts as pending while the included title bar has work left.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 28 and 30 go to the listener, title bar and view model setters; any other id
        // returns false.
        switch(variableId) {
            case 15 :
                setListener((com.app.shanjiang.listener.ViewOnClickListener) variable);
                break;
            case 28 :
                setTitleBar((com.app.shanjiang.listener.TitleBarListener) variable);
                break;
            case 30 :
                setViewModel((com.app.shanjiang.goods.viewmodel.RemarkViewModel) variable);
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
            // Bit 0x40 reaches only the 0x240 blocks, which rewrap the listener and reassign it to
            // the five clickable views.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding hear that the listener changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public void setViewModel(@Nullable com.app.shanjiang.goods.viewmodel.RemarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of the 0x29f mask and of each field mask from 0x281 to 0x290, so a
            // new view model re-reads and re-registers all five bean observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.goods.viewmodel.RemarkViewModel getViewModel() {
        return mViewModel;
    }
    public void setTitleBar(@Nullable com.app.shanjiang.listener.TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized(this) {
            // Bit 0x100 is tested only by the 0x300 block, which forwards the title bar listener
            // to the included layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.app.shanjiang.listener.TitleBarListener getTitleBar() {
        return mTitleBar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the observables that executeBindings registers with updateRegistration;
        // slot 5 is the included title layout.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                return onChangeViewModelRemarksBeanField(localFieldId, fieldId);
            case 5 :
                return onChangeTitleLayout((com.app.shanjiang.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemarksBeanField(int localFieldId, int fieldId) {
        // Only a whole-object change (BR._all) is taken; any other field id returns false and
        // marks nothing. Example: a change in slot 3 sets 1L << 3 = 0x8, which matches the 0x288
        // blocks, so invoiceCompany is re-read and companyInvoiceEdit gets its text.
        if (fieldId == com.app.shanjiang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.app.shanjiang.databinding.TitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == com.app.shanjiang.BR._all) {
            synchronized(this) {
                    // Records a change of the included binding under bit 0x20.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * viewModel.remarksBean's text field for the slot (0 remarks, 2 invoicePersonal, 3
     * invoiceCompany, 4 invoiceCode), or null while there is no view model.
     */
    private android.databinding.ObservableField<java.lang.String> invoiceField(int localFieldId) {
        // mViewModel is read once into a local, so the null checks and the lookup below all use
        // the same object.
        com.app.shanjiang.goods.viewmodel.RemarkViewModel viewModel = mViewModel;
        // Returns null when there is no view model or no bean; the text watchers then skip storing
        // the typed value.
        if ((viewModel) == null || (viewModel.getRemarksBean()) == null) {
            return null;
        }
        com.app.shanjiang.model.RemarksBean viewModelRemarksBean = viewModel.getRemarksBean();
        // Callers pass 0, 2, 3 or 4. Slot 1 is the invoice boolean and has no string field, so any
        // value not listed falls through to invoiceCode.
        switch (localFieldId) {
            case 0 :
                return viewModelRemarksBean.getRemarks();
            case 2 :
                return viewModelRemarksBean.getInvoicePersonal();
            case 3 :
                return viewModelRemarksBean.getInvoiceCompany();
            default :
                return viewModelRemarksBean.getInvoiceCode();
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; bits set while this pass runs stay in
        // mDirtyFlags for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.shanjiang.listener.ViewOnClickListener Listener = mListener;
        com.app.shanjiang.listener.TitleBarListener TitleBar = mTitleBar;
        com.app.shanjiang.goods.viewmodel.RemarkViewModel viewModel = mViewModel;
        com.app.shanjiang.model.RemarksBean viewModelRemarksBean = null;
        android.databinding.ObservableBoolean viewModelRemarksBeanInvoice = null;
        boolean viewModelRemarksBeanInvoiceGet = false;
        int viewModelRemarksBeanInvoiceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRemarksBeanRemarksGet = null;
        java.lang.String viewModelRemarksBeanInvoicePersonalGet = null;
        java.lang.String viewModelRemarksBeanInvoiceCompanyGet = null;
        java.lang.String viewModelRemarksBeanInvoiceCodeGet = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x29f covers bits 0 to 4 (the five bean observables), 7 (viewModel) and 9 (full rebind),
        // so the bean is fetched whenever any of them is dirty.
        if ((dirtyFlags & 0x29fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.remarksBean
                    viewModelRemarksBean = viewModel.getRemarksBean();
                }
            // 0x281 is remarks, viewModel or full rebind.
            if ((dirtyFlags & 0x281L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelRemarksBeanRemarks = viewModelRemarksBean != null ? viewModelRemarksBean.getRemarks() : null;
                    // updateRegistration moves slot 0 to the current observable, or to nothing if
                    // it is null, so a replaced bean stops being observed under this slot.
                    updateRegistration(0, viewModelRemarksBeanRemarks);
                    if (viewModelRemarksBeanRemarks != null) {
                        // read viewModel.remarksBean.remarks.get()
                        viewModelRemarksBeanRemarksGet = viewModelRemarksBeanRemarks.get();
                    }
            }
            // 0x282 is invoice, viewModel or full rebind; with no bean or no invoice the boolean
            // stays false.
            if ((dirtyFlags & 0x282L) != 0) {
                    if (viewModelRemarksBean != null) {
                        // read viewModel.remarksBean.invoice
                        viewModelRemarksBeanInvoice = viewModelRemarksBean.getInvoice();
                    }
                    // Observing the invoice in slot 1 makes a toggle of it set 0x2 and redo the
                    // visibility and selection below.
                    updateRegistration(1, viewModelRemarksBeanInvoice);
                    if (viewModelRemarksBeanInvoice != null) {
                        // read viewModel.remarksBean.invoice.get()
                        viewModelRemarksBeanInvoiceGet = viewModelRemarksBeanInvoice.get();
                    }
                // The 0x400 or 0x800 bit is set only in the local copy, to mark which side of the
                // condition was taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelRemarksBeanInvoiceGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.remarksBean.invoice.get() ? View.VISIBLE : View.GONE
                    viewModelRemarksBeanInvoiceViewVISIBLEViewGONE = ((viewModelRemarksBeanInvoiceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x284 is invoicePersonal, viewModel or full rebind; the value stays null if the bean
            // or field is missing.
            if ((dirtyFlags & 0x284L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelRemarksBeanInvoicePersonal = viewModelRemarksBean != null ? viewModelRemarksBean.getInvoicePersonal() : null;
                    updateRegistration(2, viewModelRemarksBeanInvoicePersonal);
                    if (viewModelRemarksBeanInvoicePersonal != null) {
                        // read viewModel.remarksBean.invoicePersonal.get()
                        viewModelRemarksBeanInvoicePersonalGet = viewModelRemarksBeanInvoicePersonal.get();
                    }
            }
            // 0x288 is invoiceCompany, viewModel or full rebind.
            if ((dirtyFlags & 0x288L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelRemarksBeanInvoiceCompany = viewModelRemarksBean != null ? viewModelRemarksBean.getInvoiceCompany() : null;
                    updateRegistration(3, viewModelRemarksBeanInvoiceCompany);
                    if (viewModelRemarksBeanInvoiceCompany != null) {
                        // read viewModel.remarksBean.invoiceCompany.get()
                        viewModelRemarksBeanInvoiceCompanyGet = viewModelRemarksBeanInvoiceCompany.get();
                    }
            }
            // 0x290 is invoiceCode, viewModel or full rebind.
            if ((dirtyFlags & 0x290L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelRemarksBeanInvoiceCode = viewModelRemarksBean != null ? viewModelRemarksBean.getInvoiceCode() : null;
                    updateRegistration(4, viewModelRemarksBeanInvoiceCode);
                    if (viewModelRemarksBeanInvoiceCode != null) {
                        // read viewModel.remarksBean.invoiceCode.get()
                        viewModelRemarksBeanInvoiceCodeGet = viewModelRemarksBeanInvoiceCode.get();
                    }
            }
        }
        // 0x240 is listener or full rebind; with a null listener the local stays null, so the
        // views below get a null click listener.
        if ((dirtyFlags & 0x240L) != 0) {

                // The cached wrapper is created on first use; setValue returns it, or null when
                // given null.
                if (Listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1

            this.companyTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // One wrapper serves all five views, so the listener gets the clicked view as the
            // onClick argument.
            this.needLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.noNeedLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.personalTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.submitBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Text is pushed only when the company field is dirty, so edits elsewhere do not reset
        // this box.
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyInvoiceEdit, viewModelRemarksBeanInvoiceCompanyGet);
        }
        // The watchers are installed only on a full rebind. They need no reinstall when the view
        // model changes, because invoiceField reads mViewModel each time text changes.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyInvoiceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyInvoiceEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceCodeEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEditTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalInvoiceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalInvoiceEditandroidTextAttrChanged);
        }
        // 0x290 pushes invoiceCode into invoiceCodeEdit.
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCodeEdit, viewModelRemarksBeanInvoiceCodeGet);
        }
        // Example: with invoice true, invoiceLayout is VISIBLE, needLayout is selected and
        // noNeedLayout is not. With invoice false or no bean, invoiceLayout is GONE and only
        // noNeedLayout is selected.
        if ((dirtyFlags & 0x282L) != 0) {
            // api target 1

            this.invoiceLayout.setVisibility(viewModelRemarksBeanInvoiceViewVISIBLEViewGONE);
            this.needLayout.setSelected(viewModelRemarksBeanInvoiceGet);
            this.noNeedLayout.setSelected(!viewModelRemarksBeanInvoiceGet);
        }
        // 0x281 pushes remarks into noteEditText.
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, viewModelRemarksBeanRemarksGet);
        }
        // 0x284 pushes invoicePersonal into personalInvoiceEdit.
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalInvoiceEdit, viewModelRemarksBeanInvoicePersonalGet);
        }
        // 0x300 is titleBar or full rebind; the listener, even a null one, is handed to the
        // included binding.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.titleLayout.setTitleBar(TitleBar);
        }
        // The included binding runs its own pending pass after this one, so values set on it above
        // are applied in the same frame.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate can be replaced on each pass while the same wrapper stays attached to the
         * views.
         */
        private com.app.shanjiang.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.app.shanjiang.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null delegate makes the caller attach no listener instead of
            // one that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A wrapper is attached only while setValue got a non-null delegate, so the call goes
            // to the current listener.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.remarksBean.remarks
        flag 1 (0x2L): viewModel.remarksBean.invoice
        flag 2 (0x4L): viewModel.remarksBean.invoicePersonal
        flag 3 (0x8L): viewModel.remarksBean.invoiceCompany
        flag 4 (0x10L): viewModel.remarksBean.invoiceCode
        flag 5 (0x20L): titleLayout
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): titleBar
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.remarksBean.invoice.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.remarksBean.invoice.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    @NonNull
    public static RemarkViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemarkViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent and returns this binding for the
        // layout.
        return android.databinding.DataBindingUtil.<RemarkViewBinding>inflate(inflater, com.app.shanjiang.R.layout.remark_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemarkViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemarkViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.remark_view, null, false), bindingComponent);
    }
    @NonNull
    public static RemarkViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemarkViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag layout/remark_view_0; any other view fails with a
        // RuntimeException.
        if (!"layout/remark_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RemarkViewBinding(bindingComponent, view);
    }
}
