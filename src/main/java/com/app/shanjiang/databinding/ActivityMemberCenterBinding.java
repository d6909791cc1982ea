/*
 * Binds the member-centre screen layout to a view model, a payment-detail model, a click listener
 * and a title-bar listener, and pushes their values into the inflated views. Each setter records a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, and refreshes only the groups of views whose mask overlaps them. The member info
 * inside the view model is watched as an observable field, so changing its contents also triggers
 * a rebind. The included title-bar and payment-popup bindings get their variables forwarded here
 * and are executed after this binding's own views.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.user.model.MemberInfoBean;
import com.app.shanjiang.user.model.MemberPayDetailBean;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

public class ActivityMemberCenterBinding extends ViewDataBinding {
    /**
     * Records which slots hold included layouts: the title bar goes into the root view and the
     * payment popup into view slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots, 15 to 22, so mapBindings can
     * still find them for the public fields.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView cardHead;
    @NonNull
    public final LinearLayout cardInfoLayout;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final View layoutBg;
    @NonNull
    public final TextView memberExplainTv;
    @NonNull
    public final RelativeLayout memberLayout;
    @NonNull
    public final TextView memberNameTv;
    @NonNull
    public final TextView memberProtocol;
    @NonNull
    public final LinearLayout memberTypeLayout;
    @NonNull
    public final RelativeLayout nonCardLayout;
    @NonNull
    public final RelativeLayout nonExplainLayout;
    @NonNull
    public final RelativeLayout nonLayout;
    @NonNull
    public final ImageView nonMemberExplain;
    @NonNull
    public final TextView nonNameTv;
    @NonNull
    public final MemberPaymentPupwindowBinding paymentPupLayout;
    @NonNull
    public final TextView stipulationTv;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TitleBarBinding titleBarLayout;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final TextView validityTimeTv;
    /**
     * Reused across rebinds and re-pointed at the current listener, so the same adapter object
     * stays on the views.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private ViewOnClickListener mListener;
    private MemberPayDetailBean mModel;
    private TitleBarListener mTitleBar;
    private MemberCenterViewModel mViewModel;
    /**
     * Bit meanings: 1 is the popup child, 2 is the title-bar child, 4 is the contents of the
     * member info, 8 is the listener, 16 is the model, 32 is the title bar and 64 is the view
     * model. Bit 128 (invalidateAll) matches every mask tested in executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView4;

    /**
     * Adapts the app's ViewOnClickListener to the platform View.OnClickListener so one instance
     * can be set on several views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ViewOnClickListener value;

        /**
         * Returns null for a null listener, so executeBindings ends up clearing the click handlers
         * instead of installing an adapter that would forward to nothing.
         */
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * Only reached through an instance that setValue returned, which means value was non-null
         * at that time.
         */
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }

    static {
        // 23 is the total number of binding slots, and it must match the count passed to
        // mapBindings in the constructor.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"member_payment_pupwindow"}, new int[]{14}, new int[]{R.layout.member_payment_pupwindow});
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{13}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.non_card_layout, 15);
        sViewsWithIds.put(R.id.non_explain_layout, 16);
        sViewsWithIds.put(R.id.non_member_explain, 17);
        sViewsWithIds.put(R.id.card_layout, 18);
        sViewsWithIds.put(R.id.card_info_layout, 19);
        sViewsWithIds.put(R.id.member_type_layout, 20);
        sViewsWithIds.put(R.id.stipulation_tv, 21);
        sViewsWithIds.put(R.id.layout_bg, 22);
    }

    public ActivityMemberCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable fields tracked locally: 0 is the popup binding, 1 is
        // the title bar and 2 is the member info, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Marks everything dirty while the fields are still being assigned; invalidateAll replaces
        // this with 128 at the end of the constructor.
        this.mDirtyFlags = -1;
        // Fills a 23-slot array with the views and child bindings found under root, using the
        // include and id tables built in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.cardHead = (ImageView) bindings[6];
        // Clearing the tag on views that carry expressions removes the placeholder tags the layout
        // uses to locate them; views that are only looked up by id keep their tags.
        this.cardHead.setTag(null);
        this.cardInfoLayout = (LinearLayout) bindings[19];
        this.cardLayout = (RelativeLayout) bindings[18];
        this.layoutBg = (View) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.memberExplainTv = (TextView) bindings[9];
        this.memberExplainTv.setTag(null);
        this.memberLayout = (RelativeLayout) bindings[5];
        this.memberLayout.setTag(null);
        this.memberNameTv = (TextView) bindings[10];
        this.memberNameTv.setTag(null);
        this.memberProtocol = (TextView) bindings[12];
        this.memberProtocol.setTag(null);
        this.memberTypeLayout = (LinearLayout) bindings[20];
        this.nonCardLayout = (RelativeLayout) bindings[15];
        this.nonExplainLayout = (RelativeLayout) bindings[16];
        this.nonLayout = (RelativeLayout) bindings[2];
        this.nonLayout.setTag(null);
        this.nonMemberExplain = (ImageView) bindings[17];
        this.nonNameTv = (TextView) bindings[3];
        this.nonNameTv.setTag(null);
        this.paymentPupLayout = (MemberPaymentPupwindowBinding) bindings[14];
        // Registers the included binding as a child, so its pending state and rebinds are tied to
        // this binding.
        setContainedBinding(this.paymentPupLayout);
        this.stipulationTv = (TextView) bindings[21];
        this.submitBtn = (Button) bindings[11];
        this.submitBtn.setTag(null);
        this.titleBarLayout = (TitleBarBinding) bindings[13];
        setContainedBinding(this.titleBarLayout);
        this.userNameTv = (TextView) bindings[7];
        this.userNameTv.setTag(null);
        this.validityTimeTv = (TextView) bindings[8];
        this.validityTimeTv.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even when no variable is ever set.
        invalidateAll();
    }

    /**
     * Invalidates the two child bindings as well, because this binding's flag only covers its own
     * views.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // The children must be accessed after the constructor has assigned them, which the order
        // of the constructor guarantees.
        this.titleBarLayout.invalidateAll();
        this.paymentPupLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or either included binding still has pending
     * work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBarLayout.hasPendingBindings()) {
            return true;
        } else if (this.paymentPupLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Generic entry point used with numeric variable ids; each id is the same one its setter
     * passes to notifyPropertyChanged. It returns false for ids this layout does not declare, so
     * the caller can tell that the variable was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 15:
                setListener((ViewOnClickListener) variable);
                return true;
            case 17:
                setModel((MemberPayDetailBean) variable);
                return true;
            case 28:
                setTitleBar((TitleBarListener) variable);
                return true;
            case 30:
                setViewModel((MemberCenterViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Setting the listener affects only the click handlers and the popup's listener, because bit 8
     * appears only in mask 136.
     */
    public void setListener(@Nullable ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies observers of this binding before scheduling the rebind, so they see the new
        // value on the same id.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public ViewOnClickListener getListener() {
        return this.mListener;
    }

    public void setModel(@Nullable MemberPayDetailBean Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public MemberPayDetailBean getModel() {
        return this.mModel;
    }

    public void setTitleBar(@Nullable TitleBarListener TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public TitleBarListener getTitleBar() {
        return this.mTitleBar;
    }

    public void setViewModel(@Nullable MemberCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public MemberCenterViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Called when a registered observable changes. localFieldId selects which registration fired,
     * and fieldId 0 means the whole object changed; any other field id is ignored and returns
     * false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePaymentPupLayout((MemberPaymentPupwindowBinding) object, fieldId);
            case 1:
                return onChangeTitleBarLayout((TitleBarBinding) object, fieldId);
            case 2:
                return onChangeViewModelMemberInfo((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePaymentPupLayout(MemberPaymentPupwindowBinding PaymentPupLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarLayout(TitleBarBinding TitleBarLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 4, which is part of mask 196, so editing the member info inside an unchanged view
     * model still refreshes the member views.
     */
    private boolean onChangeViewModelMemberInfo(ObservableField<MemberInfoBean> ViewModelMemberInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during binding marks a
     * fresh change for the next pass instead of having it lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewOnClickListener listener = this.mListener;
        MemberPayDetailBean model = this.mModel;
        TitleBarListener titleBar = this.mTitleBar;
        MemberCenterViewModel viewModel = this.mViewModel;
        OnClickListenerImpl listenerOnClick = null;
        // Mask 136 means the listener changed (8) or everything was invalidated (128). With a null
        // listener, listenerOnClick stays null and the handlers are cleared below.
        if ((136 & dirtyFlags) != 0 && listener != null) {
            if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClick = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        String userName = null;
        String nonMemberExplain = null;
        String memberExplain = null;
        String validityTime = null;
        String memberName = null;
        int memberExplainColor = 0;
        int validityTimeColor = 0;
        int memberNameColor = 0;
        int userNameColor = 0;
        int nonLayoutVisibility = 0;
        int memberLayoutVisibility = 0;
        Drawable cardHeadDrawable = null;
        Drawable memberLayoutBackground = null;
        // Mask 196 is 128, 64 (view model replaced) and 4 (member info contents). For example,
        // after setListener alone the flags are 8, so this whole block is skipped.
        if ((196 & dirtyFlags) != 0) {
            ObservableField<MemberInfoBean> viewModelMemberInfo;
            if (viewModel != null) {
                viewModelMemberInfo = viewModel.getMemberInfo();
            } else {
                viewModelMemberInfo = null;
            }
            // Moves the watch in slot 2 to the current view model's member info, dropping the
            // watch on any previous one; a null value removes it.
            updateRegistration(2, viewModelMemberInfo);
            MemberInfoBean memberInfo = viewModelMemberInfo != null ? viewModelMemberInfo.get() : null;
            // With no member info, memberType stays 0, so the screen falls back to the non-member
            // layout.
            int memberType = 0;
            if (memberInfo != null) {
                userName = memberInfo.getUserName();
                nonMemberExplain = memberInfo.getNonMemberExplain();
                memberExplain = memberInfo.getMemberExplain();
                memberType = memberInfo.getMemberType();
                validityTime = memberInfo.getValidityTime();
            }
            // type 2 is shown with the VIP look, other member types with the SVIP look
            boolean isMember = memberType > 1;
            // isMember and isNonMember split memberType at 1 and are always opposite. For example,
            // type 3 gives a visible member layout with the SVIP look and a hidden non-member
            // layout.
            boolean isVip = memberType == 2;
            boolean isNonMember = memberType <= 1;
            if ((196 & dirtyFlags) != 0) {
                if (isMember) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((196 & dirtyFlags) != 0) {
                if (isVip) {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x200000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L | 0x40000L | 0x100000L | 0x400000L;
                }
            }
            if ((196 & dirtyFlags) != 0) {
                if (isNonMember) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the member and non-member
            // layouts is shown.
            memberLayoutVisibility = isMember ? 0 : 8;
            if (isVip) {
                memberExplainColor = getColorFromResource(this.memberExplainTv, R.color.canary_vip);
                validityTimeColor = getColorFromResource(this.validityTimeTv, R.color.canary_vip);
                cardHeadDrawable = getDrawableFromResource(this.cardHead, R.drawable.vip_card_head);
                memberNameColor = getColorFromResource(this.memberNameTv, R.color.label_vip_color);
                userNameColor = getColorFromResource(this.userNameTv, R.color.canary_vip);
                memberLayoutBackground = getDrawableFromResource(this.memberLayout, R.drawable.vip_bg);
                memberName = this.memberNameTv.getResources().getString(R.string.vip_zh);
            } else {
                memberExplainColor = getColorFromResource(this.memberExplainTv, R.color.canary_svip);
                validityTimeColor = getColorFromResource(this.validityTimeTv, R.color.canary_svip);
                cardHeadDrawable = getDrawableFromResource(this.cardHead, R.drawable.svip_card_head);
                memberNameColor = getColorFromResource(this.memberNameTv, R.color.label_svip_color);
                userNameColor = getColorFromResource(this.userNameTv, R.color.canary_svip);
                memberLayoutBackground = getDrawableFromResource(this.memberLayout, R.drawable.svip_bg);
                memberName = this.memberNameTv.getResources().getString(R.string.svip_zh);
            }
            // With type 1 or less (including a missing member info), only the non-member layout is
            // visible.
            nonLayoutVisibility = isNonMember ? 0 : 8;
        }
        // The member explanation text goes to two views: mboundView4 and memberExplainTv.
        if ((196 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cardHead, cardHeadDrawable);
            TextViewBindingAdapter.setText(this.mboundView4, memberExplain);
            TextViewBindingAdapter.setText(this.memberExplainTv, memberExplain);
            this.memberExplainTv.setTextColor(memberExplainColor);
            ViewBindingAdapter.setBackground(this.memberLayout, memberLayoutBackground);
            this.memberLayout.setVisibility(memberLayoutVisibility);
            TextViewBindingAdapter.setText(this.memberNameTv, memberName);
            this.memberNameTv.setTextColor(memberNameColor);
            this.nonLayout.setVisibility(nonLayoutVisibility);
            TextViewBindingAdapter.setText(this.nonNameTv, nonMemberExplain);
            TextViewBindingAdapter.setText(this.userNameTv, userName);
            this.userNameTv.setTextColor(userNameColor);
            TextViewBindingAdapter.setText(this.validityTimeTv, validityTime);
            this.validityTimeTv.setTextColor(validityTimeColor);
        }
        if ((136 & dirtyFlags) != 0) {
            this.memberProtocol.setOnClickListener(listenerOnClick);
            // The popup gets the raw listener rather than the adapter, because the popup binding
            // does its own wrapping.
            this.paymentPupLayout.setListener(listener);
            this.submitBtn.setOnClickListener(listenerOnClick);
        }
        // Mask 144 is the model bit (16) plus full invalidation. The model is not used by this
        // layout and is only passed to the popup.
        if ((144 & dirtyFlags) != 0) {
            this.paymentPupLayout.setModel(model);
        }
        // Mask 160 is the title-bar bit (32) plus full invalidation.
        if ((160 & dirtyFlags) != 0) {
            this.titleBarLayout.setTitleBar(titleBar);
        }
        // The children run after their variables have been set above, so they bind with the values
        // from this pass.
        executeBindingsOn(this.titleBarLayout);
        executeBindingsOn(this.paymentPupLayout);
    }

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params from the root element of the layout are
        // not applied.
        return bind(inflater.inflate(R.layout.activity_member_center, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this exact layout, identified by the tag that
        // data binding puts on the root.
        if ("layout/activity_member_center_0".equals(view.getTag())) {
            return new ActivityMemberCenterBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which may be null when the view was not inflated
        // from a data-binding layout.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
