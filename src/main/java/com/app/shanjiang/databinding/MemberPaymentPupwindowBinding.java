/*
 * Binds a membership payment popup: a buy button forwards clicks to a ViewOnClickListener, and a
 * price text view shows the price from a MemberPayDetailBean and is hidden when that price is
 * empty. The listener and the model each own a dirty bit, and invalidateAll owns a third.
 * executeBindings reads and clears the bits under the lock and updates only the views whose bits
 * are set, so changing one variable does not redo the other's work. Views reached by id alone,
 * such as the close button and the renew text, are exposed as fields but get no listener here.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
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
import com.app.shanjiang.user.model.MemberPayDetailBean;

public class MemberPaymentPupwindowBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are views referenced only by id; slots 0 to 2 are the root, the buy button
        // and the price text, which carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_renew_tv, 3);
        sViewsWithIds.put(R.id.payment_close_btn, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.payment_layout, 6);
    }
    // views
    public final LinearLayout buyBtn;
    public final TextView buyPriceTv;
    public final View line;
    public final TextView memberRenewTv;
    public final ImageView paymentCloseBtn;
    public final LinearLayout paymentLayout;
    public final RelativeLayout paymentPupWindow;
    // variables
    private ViewOnClickListener mListener;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private MemberPayDetailBean mModel;

    public MemberPaymentPupwindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots, indexes 0 through 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buyBtn = (LinearLayout) bindings[1];
        this.buyBtn.setTag(null);
        this.buyPriceTv = (TextView) bindings[2];
        this.buyPriceTv.setTag(null);
        this.line = (View) bindings[5];
        this.memberRenewTv = (TextView) bindings[3];
        this.paymentCloseBtn = (ImageView) bindings[4];
        this.paymentLayout = (LinearLayout) bindings[6];
        this.paymentPupWindow = (RelativeLayout) bindings[0];
        this.paymentPupWindow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, because 0x1 and 0x2 belong to the listener
                // and the model.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts id 15 for the listener and id 17 for the model; any other id returns false and
        // changes nothing.
        switch(variableId) {
            case 15 :
                setListener((ViewOnClickListener) variable);
                break;
            case 17 :
                setModel((MemberPayDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public ViewOnClickListener getListener() {
        return mListener;
    }

    public void setModel(MemberPayDetailBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel alone leaves 0x2 pending; 0x2 & 0x5 is 0, so the buy button's
            // listener is left as it is, while 0x2 & 0x6 is nonzero, so the price is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public MemberPayDetailBean getModel() {
        return mModel;
    }

    /**
     * Fields inside MemberPayDetailBean are not observed, so editing the bean after setModel shows
     * nothing until setModel or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int textUtilsIsEmptyModelGetPriceVISIBLEViewGONE = 0;
        // variable declarations
        String modelGetPrice = null;
        boolean isModelGetPriceEmpty = false;
        ViewOnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        MemberPayDetailBean model = mModel;

        // Mask 0x5 covers the listener bit and invalidate-all; a null listener leaves the local
        // null and removes the buy button's click handler.
        if ((dirtyFlags & 0x5L) != 0) {
                        if(listener != null) {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves the price null, and TextUtils.isEmpty is true for null as
                // well as for a zero-length string, so both cases hide the price view.
                if (model != null) {
                    // read model.price
                    modelGetPrice = model.getPrice();
                }

                // read TextUtils.isEmpty(model.getPrice())
                isModelGetPriceEmpty = TextUtils.isEmpty(modelGetPrice);
            if((dirtyFlags & 0x6L) != 0) {
                // The 0x8 and 0x10 bits only mark the chosen branch in the local copy; the view
                // writes below test 0x5 and 0x6.
                if(isModelGetPriceEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(model.getPrice()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyModelGetPriceVISIBLEViewGONE = ((isModelGetPriceEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.buyBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // The text is set before the visibility, so with an empty price the view receives null or
        // empty text and is then hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.buyPriceTv, modelGetPrice);
            // GONE rather than INVISIBLE removes the price view from the layout when there is
            // nothing to show.
            this.buyPriceTv.setVisibility(textUtilsIsEmptyModelGetPriceVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MemberPaymentPupwindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberPaymentPupwindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MemberPaymentPupwindowBinding)DataBindingUtil.<MemberPaymentPupwindowBinding>inflate(inflater, R.layout.member_payment_pupwindow, root, attachToRoot, bindingComponent);
    }

    public static MemberPaymentPupwindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberPaymentPupwindowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.member_payment_pupwindow, null, false), bindingComponent);
    }

    public static MemberPaymentPupwindowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberPaymentPupwindowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag and fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/member_payment_pupwindow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberPaymentPupwindowBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view); 
        }
    }
}
