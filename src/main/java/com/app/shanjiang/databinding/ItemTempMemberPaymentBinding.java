/*
 * Wraps the item_temp_member_payment layout so its fifteen views are reachable as fields, and
 * sends clicks on four of them (paymentCloseBtn, relWx, relZfb, buyBtn) to one
 * ViewOnClickListener. Every inflate and bind overload ends in the constructor, which fills an
 * array of views by slot and then calls invalidateAll. setListener and invalidateAll record
 * pending work as bits in mDirtyFlags, always while holding the lock on this. executeBindings
 * takes and clears those bits and, if bit 0x1 or 0x2 is set, assigns the same click adapter, or
 * null, to all four clickable views. Views without a binding expression are looked up by id only.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.listener.ViewOnClickListener;

public class ItemTempMemberPaymentBinding extends ViewDataBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Slots 5 to 14 belong to views found only by id. Slots 0 to 4 are the root and the
            // four clickable views, so these numbers must start after 4 and stay below the array
            // size used in the constructor.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.member_renew_tv, 5);
            sViewsWithIds.put(R.id.line, 6);
            sViewsWithIds.put(R.id.pay_method, 7);
            sViewsWithIds.put(R.id.pay_check_btn1, 8);
            sViewsWithIds.put(R.id.pay_icon_wx, 9);
            sViewsWithIds.put(R.id.pay_wx_tv, 10);
            sViewsWithIds.put(R.id.pay_check_btn2, 11);
            sViewsWithIds.put(R.id.pay_icon_zfb, 12);
            sViewsWithIds.put(R.id.pay_zfb_tv, 13);
            sViewsWithIds.put(R.id.buy_price_tv, 14);
        }
        // views
        @NonNull
    public final LinearLayout buyBtn;
        @NonNull
    public final TextView buyPriceTv;
        @NonNull
    public final View line;
        @NonNull
    private final RelativeLayout mboundView0;
        @NonNull
    public final TextView memberRenewTv;
        @NonNull
    public final ImageView payCheckBtn1;
        @NonNull
    public final ImageView payCheckBtn2;
        @NonNull
    public final ImageView payIconWx;
        @NonNull
    public final ImageView payIconZfb;
        @NonNull
    public final LinearLayout payMethod;
        @NonNull
    public final TextView payWxTv;
        @NonNull
    public final TextView payZfbTv;
        @NonNull
    public final ImageView paymentCloseBtn;
        @NonNull
    public final RelativeLayout relWx;
        @NonNull
    public final RelativeLayout relZfb;
        // variables
        @Nullable
        private ViewOnClickListener mListener;
        // listeners
        private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

        // General variables.
        private long mDirtyFlags = -1L;

    public ItemTempMemberPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 15 is one more than the highest slot, 14 for buyPriceTv; adding an id-only view
    // means raising this count too.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.buyBtn = (LinearLayout) bindings[4];
    // Only the five bound views (slots 0 to 4) have their tags cleared. The ten views reached by
    // id keep whatever tag the layout gave them.
    this.buyBtn.setTag(null);
    this.buyPriceTv = (TextView) bindings[14];
    this.line = (View) bindings[6];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.memberRenewTv = (TextView) bindings[5];
    this.payCheckBtn1 = (ImageView) bindings[8];
    this.payCheckBtn2 = (ImageView) bindings[11];
    this.payIconWx = (ImageView) bindings[9];
    this.payIconZfb = (ImageView) bindings[12];
    this.payMethod = (LinearLayout) bindings[7];
    this.payWxTv = (TextView) bindings[10];
    this.payZfbTv = (TextView) bindings[13];
    this.paymentCloseBtn = (ImageView) bindings[1];
    this.paymentCloseBtn.setTag(null);
    this.relWx = (RelativeLayout) bindings[2];
    this.relWx.setTag(null);
    this.relZfb = (RelativeLayout) bindings[3];
    this.relZfb.setTag(null);
    setRootTag(root);
    // Runs last so that the first pending rebind finds every final view field set.
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 alone. Because executeBindings checks the mask
                // 0x3, this bit is enough to make it reassign all four click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings runs, because mDirtyFlags starts
            // at -1 and invalidateAll then sets it to 2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // 15 is the only variable id handled here; every other id is reported as not set by
        // returning false.
        case 15 :
            setListener((ViewOnClickListener) variable);
            break;
        default:
            variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(@Nullable ViewOnClickListener Listener) {
        // A null listener is accepted. On the next bind it leaves the local adapter null, which
        // strips the click handlers from all four views.
        this.mListener = Listener;
        synchronized(this) {
            // OR merges with bits already pending; for example, 0x2 left by invalidateAll becomes
            // 0x3, and either bit triggers the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Both notifyPropertyChanged and the rebind request run after the lock is released, so
        // neither call is made while holding it.
        super.requestRebind();
    }
    public ViewOnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setListener call arriving
            // mid-bind sets a new bit that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener ListenerOnClickAndroidViewViewOnClickListener = null;
        // Reads the field once into a local, so both the null check and setValue use the same
        // listener even if the field changes during this pass.
        com.app.shanjiang.listener.ViewOnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {



                if (listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        // A single adapter is made on first use and kept; later passes only change
                        // its target through setValue.
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                    ListenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views get the same adapter, so the listener must tell the close, buy and
            // two row views apart by the View argument.
            this.buyBtn.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.paymentCloseBtn.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.relWx.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.relZfb.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // The adapter returns itself only for a non-null target, so the caller can pass the
            // result directly to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ItemTempMemberPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTempMemberPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate item_temp_member_payment and build this binding, then casts
        // the result to this type.
        return (ItemTempMemberPaymentBinding)DataBindingUtil.<ItemTempMemberPaymentBinding>inflate(inflater, com.app.shanjiang.R.layout.item_temp_member_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTempMemberPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTempMemberPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind so the root's tag is
        // still checked.
        return bind(inflater.inflate(com.app.shanjiang.R.layout.item_temp_member_payment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTempMemberPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTempMemberPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view from another layout, or a
        // view without a tag, throws here, and its actual tag appears in the message.
        if (!"layout/item_temp_member_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTempMemberPaymentBinding(bindingComponent, view);
    }

}
