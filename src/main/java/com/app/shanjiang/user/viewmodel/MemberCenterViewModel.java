/*
 * Drives the membership center screen: it sizes the card area, loads the member's status and the
 * purchasable plans from the server, and builds the plan and payment choices into the bound
 * layout. Plan taps and payment-row taps record the current choice in the fields selectMemberType
 * and selectPayType, which later requests read. Buying goes in a fixed order: openedMember fetches
 * price details and opens the payment popup, then payBuyMember creates an order, then one of the
 * two pay requests hands the result to MemberPayment. After payment, the page reloads member info
 * in refresh mode so the plan rows are not inflated again.
 */
package com.app.shanjiang.user.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMemberCenterBinding;
import com.app.shanjiang.databinding.ItemMemberLabelBinding;
import com.app.shanjiang.databinding.ItemMemberPaymentBinding;
import com.app.shanjiang.databinding.ItemMemberTypeBinding;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventCode;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.common.MemberTypeEnum;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.user.member.MemberPayment;
import com.app.shanjiang.user.member.PaymentCallback;
import com.app.shanjiang.user.model.MemberCenterBean;
import com.app.shanjiang.user.model.MemberFlashInfoBean;
import com.app.shanjiang.user.model.MemberInfoBean;
import com.app.shanjiang.user.model.MemberOrderBean;
import com.app.shanjiang.user.model.MemberPayDetailBean;
import com.app.shanjiang.user.model.MemberPayInfoBean;
import com.app.shanjiang.user.model.MemberTypeBean;
import com.app.shanjiang.user.model.MemberYearTypeBean;
import com.app.shanjiang.util.SpannableTextViewUtils;
import com.app.shanjiang.viewmodel.BaseViewModel;
import com.orhanobut.logger.Logger;

import java.text.MessageFormat;
import java.util.List;

import org.apache.http.Header;

/**
 * View model that writes directly into the activity binding rather than only exposing observables,
 * so it must be created after the layout has been inflated.
 */
public class MemberCenterViewModel extends BaseViewModel {
    private ActivityMemberCenterBinding binding;
    private Context mContext;
    /**
     * Read from the "update_info" intent extra, defaulting to false; when true, a successful
     * purchase also publishes a PAY_MEMBER event so other screens can refresh.
     */
    private boolean updateInfo;
    /**
     * Protocol link taken from the member-center response; it stays null until the first
     * successful load.
     */
    private String mMemberProtocolUrl;

    private ObservableField<MemberInfoBean> memberInfo = new ObservableField<>();
    private ObservableField<MemberFlashInfoBean> flashInfo = new ObservableField<>();

    private CustomDialog progressDialog;
    /**
     * Plan the user will buy; null until either the default SVIP preselection or a tap sets it,
     * and openedMember returns early while it is null.
     */
    private MemberYearTypeBean selectMemberType;
    /**
     * Price details from the memberPay response; showPupwindowPayment reads its message, so it
     * must be set before the popup opens.
     */
    private MemberPayDetailBean payDetailBean;
    /**
     * Pay id of the chosen payment row, 0 until addPaymentView preselects the first row;
     * createMemberOrder only proceeds for 1 or 3.
     */
    private int selectPayType;

    /**
     * Styles the title bar and protocol text, sizes the card views, then starts both loads; the
     * loads are asynchronous, so memberInfo is still empty when the constructor returns.
     */
    public MemberCenterViewModel(Context context, ActivityMemberCenterBinding viewBinding,
                                 Intent intent) {
        binding = viewBinding;
        mContext = context;
        updateInfo = intent.getBooleanExtra("update_info", false);

        binding.titleBarLayout.btnBack.setImageResource(R.drawable.member_back);
        binding.titleBarLayout.titleBarLayout.setBackgroundResource(R.drawable.svip_title_bg);
        binding.titleBarLayout.titleTv.setTextColor(context.getResources().getColor(R.color.white));

        // Builds the protocol label with the member_protocol_explain part shown in
        // member_protocol_color inside the full protocol_explain text.
        CharSequence hliteralStyle = SpannableTextViewUtils.getHighlightStyle(
                context.getResources().getString(R.string.protocol_explain),
                context.getResources().getString(R.string.member_protocol_explain),
                context.getResources().getColor(R.color.member_protocol_color));
        binding.memberProtocol.setText(hliteralStyle);

        initPageView(context, viewBinding);
        // Passes false so the first successful response also inflates the plan rows; later reloads
        // pass true.
        loadMemberCenterInfo(false);
        loadPaymentData();
    }

    /**
     * Scales the card background and the text positions on it from one reference layout, using 718
     * units of width to 360 of height.
     */
    private void initPageView(Context context, ActivityMemberCenterBinding binding){
        int screenWidth = MainApp.getAppInstance().getScreenWidth();
        // Leaves 8dp of margin on each side, so the card spans the screen width less two margins.
        int widthDiff = Util.dip2px(context, 8.0F) * 2;
        int imageWidth = screenWidth - widthDiff;
        // Keeps the card at the reference aspect ratio; for example, a 1080px screen at density 3
        // gives imageWidth 1080 - 48 = 1032 and imageHeight 360 / 718 * 1032 ≈ 517.4, which is
        // cast to 517.
        float imageHeight = 360.0F / 718.0F * imageWidth;
        RelativeLayout.LayoutParams nonCardlayoutParams = (RelativeLayout.LayoutParams) binding.nonCardLayout.getLayoutParams();
        nonCardlayoutParams.height = (int) imageHeight;
        RelativeLayout.LayoutParams cardlayoutParams = (RelativeLayout.LayoutParams) binding.cardLayout.getLayoutParams();
        cardlayoutParams.height = (int) imageHeight;

        // The reference offsets (46 from the right, 18 from the top) are converted to the actual
        // card size by the Util helpers so the member name stays in the same place on any screen.
        float scaleX = Util.getXScale(718.0F, imageWidth, 46.0F);
        float scaleY = Util.getYScale(360.0F, imageHeight, 18.0F);

        RelativeLayout.LayoutParams memberNameParams = (RelativeLayout.LayoutParams) binding.memberNameTv.getLayoutParams();
        memberNameParams.setMargins(0, (int)scaleY, (int)scaleX, 0);

        RelativeLayout.LayoutParams cardInfoParams = (RelativeLayout.LayoutParams) binding.cardInfoLayout.getLayoutParams();
        // The remaining views get only a top margin, each scaled from its reference offset against
        // the truncated card height.
        cardInfoParams.topMargin = Util.getYScale(360.0F, (int) imageHeight, 68.0F);

        RelativeLayout.LayoutParams memberExplainTvParams = (RelativeLayout.LayoutParams) binding.memberExplainTv.getLayoutParams();
        memberExplainTvParams.topMargin = Util.getYScale(360.0F, (int) imageHeight, 58.0F);

        RelativeLayout.LayoutParams nonNameTvParams = (RelativeLayout.LayoutParams) binding.nonNameTv.getLayoutParams();
        nonNameTvParams.topMargin = Util.getYScale(360.0F, (int) imageHeight, 58.0F);

        RelativeLayout.LayoutParams nonExplainLayoutParams = (RelativeLayout.LayoutParams) binding.nonExplainLayout.getLayoutParams();
        nonExplainLayoutParams.topMargin = Util.getYScale(360.0F, (int) imageHeight, 30.0F);
    }

    public ObservableField<MemberInfoBean> getMemberInfo() {
        return memberInfo;
    }

    public ObservableField<MemberFlashInfoBean> getFlashInfo() {
        return flashInfo;
    }

    /**
     * Requests the memberCenter endpoint; isRefresh is carried into the handler to decide whether
     * the plan rows are built.
     */
    private void loadMemberCenterInfo(boolean isRefresh){
        StringBuilder url = new StringBuilder(JsonRequest.HOST);
        url.append("m=VipUser&a=memberCenter");
        JsonRequest.get(mContext, url.toString(), new MemberCenterLoadHandler(mContext, MemberCenterBean.class, isRefresh));
    }

    /**
     * Only SVIP gets its own button look; VIP and non-members share the default background and
     * white text. Needs memberInfo to be set already.
     */
    private void setSubmitBg(){
        if (memberInfo.get().getMemberType() == MemberTypeEnum.SVIP.getValue()) {
            binding.submitBtn.setBackgroundResource(R.drawable.svip_submit_bg);
            binding.submitBtn.setTextColor(mContext.getResources().getColor(R.color.submit_text_svip_color));
        } else if (memberInfo.get().getMemberType() == MemberTypeEnum.VIP.getValue()) {
            binding.submitBtn.setBackgroundResource(R.drawable.non_member_submit_bg);
            binding.submitBtn.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.submitBtn.setBackgroundResource(R.drawable.non_member_submit_bg);
            binding.submitBtn.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * Response handler for the member-center request that copies the result into the binding, the
     * observables and the protocol field.
     */
    private class MemberCenterLoadHandler extends FastJsonHttpResponseHandler {

        private boolean isRefresh;

        public MemberCenterLoadHandler(Context context, Class<MemberCenterBean> beanClass, boolean isRefresh) {
            super(context, beanClass);
            this.isRefresh = isRefresh;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, Object response) {
            MemberCenterBean responce = (MemberCenterBean) response;
            onMemberCenterLoaded(statusCode, headers, responce);
        }

        /**
         * Ignores null or unsuccessful responses, leaving the previous page state unchanged.
         */
        public void onMemberCenterLoaded(int statusCode, Header[] headers, MemberCenterBean responce) {
            if (responce != null && responce.success()) {
                binding.stipulationTv.setText(Html.fromHtml(responce.getStipulation()));
                mMemberProtocolUrl = responce.getMemberProtocol();
                String uName = UserInfoCache.getInstance().getUserName(mContext);
                // The server response carries no user name here, so the locally cached name is put
                // into the member info before it is published to the layout.
                responce.getMemberInfo().setUserName(uName);
                int memeberType = responce.getMemberInfo().getMemberType();
                if (memeberType == MemberTypeEnum.VIP.getValue()
                        || memeberType == MemberTypeEnum.SVIP.getValue()) {
                    // The explanation text is a MessageFormat pattern whose {0} is replaced by the
                    // discount, so a pattern "save {0}" with discount 9.5 becomes "save 9.5". Only
                    // VIP and SVIP members have this text formatted.
                    MessageFormat exp = new MessageFormat(responce.getMemberInfo().getMemberExplain());
                    String expExplain = exp.format(new Object[]{responce.getMemberInfo().getDiscount()});
                    responce.getMemberInfo().setMemberExplain(expExplain);
                    if (memeberType == MemberTypeEnum.VIP.getValue()) {
                        binding.cardLayout.setBackgroundResource(R.drawable.vipcard_bg);
                        binding.titleBarLayout.titleBarLayout.setBackgroundResource(R.drawable.vip_title_bg);
                    } else if (memeberType == MemberTypeEnum.SVIP.getValue()) {
                        binding.cardLayout.setBackgroundResource(R.drawable.supercard_bg);
                        binding.titleBarLayout.titleBarLayout.setBackgroundResource(R.drawable.svip_title_bg);
                    }
                }

                // The flash info and member info must be set before setSubmitBg and isMemberUser
                // run, because both read memberInfo.
                getFlashInfo().set(responce.getFlashInfo());
                getMemberInfo().set(responce.getMemberInfo());
                setSubmitBg();
                // Current members see the renew text on the button and others see the open text.
                if (isMemberUser()){
                    binding.submitBtn.setText(mContext.getResources().getString(R.string.renew));
                }else{
                    binding.submitBtn.setText(mContext.getResources().getString(R.string.opened));
                }

                // Rows are added to memberTypeLayout without clearing it, so building them again
                // on refresh would duplicate every plan.
                if (!isRefresh) {
                    bindingMemberTypeItems(responce);
                }
            }
        }

    }

    /**
     * Inflates one label per member type and, inside it, one selectable item per year plan, with
     * price text and a click handler.
     */
    private void bindingMemberTypeItems(MemberCenterBean responce) {
        Typeface typeface = null;
        try {
            // When the font asset cannot be loaded, the typeface stays null and prices keep the
            // default font.
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/AkzidenzGrotesk-Cond.otf");
        } catch (Exception e) {
            Logger.e("Typeface createFromAsset error ");
        }

        List<MemberTypeBean> memberTypes = responce.getMemberTypeList();
        if (memberTypes != null && !memberTypes.isEmpty()) {
            int ylMargin = Util.dip2px(mContext, 9);

            int findSelect = 0;
            for (MemberTypeBean memberType : memberTypes) {
                ItemMemberLabelBinding labelBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext)
                        , R.layout.item_member_label, binding.memberTypeLayout, true);
                labelBinding.setModel(memberType);
                List<MemberYearTypeBean> yearItems = memberType.getYearTypeList();
                if (yearItems == null || yearItems.isEmpty()) {
                    continue;
                }
                for (MemberYearTypeBean yearType : yearItems) {
                    // Each year plan is stamped with its parent member type, which later becomes
                    // the member_type parameter of the pay and order requests.
                    yearType.setMemberType(memberType.getMemberType());
                    ItemMemberTypeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext)
                            , R.layout.item_member_type, labelBinding.yearTypeLayout, true);

                    // findSelect makes only the first SVIP year plan the default choice; if no
                    // SVIP plan exists, selectMemberType stays null until the user taps one.
                    if (MemberTypeEnum.SVIP.getValue().equals(yearType.getMemberType()) && findSelect == 0) {
                        View itemLayout = itemBinding.getRoot().findViewById(R.id.item_year_layout);
                        itemLayout.setBackgroundResource(R.drawable.member_type_choose_bg);
                        selectMemberType = yearType;
                        findSelect++;
                    }

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemBinding.getRoot().getLayoutParams();
                    params.leftMargin = ylMargin;
                    itemBinding.setModel(yearType);
                    itemBinding.setVariable(17, yearType);
                    itemBinding.setVariable(15, new OnViewItemClickListener() {
                        @Override
                        public void onItemViewClick(View view, Object object) {
                            onYearTypeSelected(view, (MemberYearTypeBean) object);
                        }

                        // Highlights the tapped item and stores its plan, then
                        // updateMemberTypeView resets every other item to the normal background.
                        public void onYearTypeSelected(View view, MemberYearTypeBean yearType) {
                            if (yearType != null) {
                                selectMemberType = yearType;
                                view.setBackgroundResource(R.drawable.member_type_choose_bg);
                                updateMemberTypeView(view);
                            }
                        }
                    });

                    // SVIP prices are drawn in red_bg and all other prices in black_bg.
                    SpannableStringBuilder spanBuilder = getPriceSpannable(yearType
                            , MemberTypeEnum.SVIP.getValue().equals(Integer.valueOf(yearType.getMemberType())) ? mContext.getResources().getColor(R.color.red_bg) : mContext.getResources().getColor(R.color.black_bg));
                    itemBinding.priceTv.setText(spanBuilder);
                    if (typeface != null) {
                        itemBinding.priceTv.setTypeface(typeface);
                    }
                    // The original price is shown struck through, with anti-aliasing on the same
                    // paint.
                    itemBinding.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    itemBinding.originalPriceTv.getPaint().setAntiAlias(true);//抗锯齿
                }
            }
        }
    }

    /**
     * Sizes each character of the price on its own: the yen sign at 12dip, digits and the decimal
     * point at 24dip, anything else at 11dip, and every character in the given color. For "¥168",
     * index 0 gets 12dip and indexes 1 to 3 get 24dip.
     */
    @NonNull
    private SpannableStringBuilder getPriceSpannable(MemberYearTypeBean yearType, int color) {
        //¥168
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(yearType.getPrice());
        char[] arr = yearType.getPrice().toCharArray();
        for (int i = 0; i < arr.length; i++) {
            if (Character.toString(arr[i]).equals("\u00A5")) {
                AbsoluteSizeSpan ts = new AbsoluteSizeSpan(12, true);
                spanBuilder.setSpan(ts, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (Character.isDigit(arr[i]) || Character.toString(arr[i]).equals(".")) {
                AbsoluteSizeSpan ts = new AbsoluteSizeSpan(24, true);
                spanBuilder.setSpan(ts, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                AbsoluteSizeSpan ts = new AbsoluteSizeSpan(11, true);
                spanBuilder.setSpan(ts, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spanBuilder.setSpan(colorSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spanBuilder;
    }

    /**
     * Uses the payment types cached on the application when present; otherwise it registers an
     * observer and asks the application to fetch them.
     */
    private void loadPaymentData(){
        PayTypeResponce payTypeResponce = MainApp.getAppInstance().getPayment();
        if (payTypeResponce == null) {
            MainApp.getAppInstance().setPaymentDataObservable(new MainApp.PaymentDataObservable() {
                @Override
                public void notifyData(PayTypeResponce responce) {
                    // The rows are added only when the fetch reports data; error() adds nothing,
                    // so the popup then has no payment rows.
                    addPaymentView(responce);
                }
                @Override
                public void error() {
                }
            });
            MainApp.getAppInstance().getPayType();
        } else {
            addPaymentView(payTypeResponce);
        }
    }

    /**
     * Adds one row per payment type, preselecting the first row. Each row's tag holds its PayData
     * so the shared click handler can tell which row was tapped.
     */
    private void addPaymentView(PayTypeResponce payType){
        int index = 0;
        for (PayTypeResponce.PayData payData : payType.getData()) {
            ItemMemberPaymentBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext)
                    , R.layout.item_member_payment, binding.paymentPupLayout.paymentLayout, true);
            int payId = payData.getPayId();
            // Pay id 1 gets the alipay icon and pay id 3 the wechatpay icon; any other id keeps
            // the layout's default icon.
            if (payId == 1) {
                itemBinding.payIcon.setImageResource(R.drawable.alipay);
            } else if (payId == 3) {
                itemBinding.payIcon.setImageResource(R.drawable.wechatpay);
            }

            // index goes up only once, so only the first row starts checked and supplies the
            // initial selectPayType.
            if (index == 0) {
                ImageView checkBtn = (ImageView) itemBinding.payCheckBtn.findViewById(R.id.pay_check_btn);
                checkBtn.setImageResource(R.drawable.comment_selecte);
                selectPayType = payData.getPayId();
                index++;
            } else {
                ImageView checkBtn = (ImageView) itemBinding.payCheckBtn.findViewById(R.id.pay_check_btn);
                checkBtn.setImageResource(R.drawable.comment_noselecte);
            }
            itemBinding.setModel(payData);
            itemBinding.getRoot().setTag(payData);
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row's id, then walks all rows so that exactly the tapped
                    // one shows the checked image.
                    PayTypeResponce.PayData payType = (PayTypeResponce.PayData) v.getTag();
                    if (payType != null) {
                        selectPayType = payType.getPayId();
                        LinearLayout parentLayout = binding.paymentPupLayout.paymentLayout;
                        int childCount = parentLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childView = parentLayout.getChildAt(i);
                            if (v != childView) {
                                View checkView = childView.findViewById(R.id.pay_check_btn);
                                ((ImageView) checkView).setImageResource(R.drawable.comment_noselecte);
                            } else {
                                View checkView = childView.findViewById(R.id.pay_check_btn);
                                ((ImageView) checkView).setImageResource(R.drawable.comment_selecte);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Needs a selected plan; with one, it fetches the price details for that member type and year
     * type and opens the payment popup on success.
     */
    public void openedMember(){
        StringBuilder url = new StringBuilder(JsonRequest.HOST);
        url.append("m=VipUser&a=memberPay");
        if (selectMemberType == null) {
            return;
        }
        url.append("&member_type=").append(selectMemberType.getMemberType());
        url.append("&year_type=").append(selectMemberType.getYearType());
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, MemberPayInfoBean.class){
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                MemberPayInfoBean responce = (MemberPayInfoBean) response;
                onPayInfoLoaded(statusCode, headers, responce);
            }

            public void onPayInfoLoaded(int statusCode, Header[] headers, MemberPayInfoBean responce) {
                if (responce != null && responce.success()) {
                    payDetailBean = responce.getMemberInfo();
                    // Binding the details before the popup opens lets the popup's views show the
                    // price of this plan.
                    binding.setModel(payDetailBean);
                    showPupwindowPayment();
                }
            }
        });
    }

    /**
     * Greys out the buy button when getMemberIsBuy is false. Both the close button and a tap on
     * the dimmed background close the popup.
     */
    private void showPupwindowPayment() {
        binding.paymentPupLayout.memberRenewTv.setText(Html.fromHtml(payDetailBean.getMessage()));
        if(!getMemberIsBuy()){
            binding.paymentPupLayout.buyBtn.setBackgroundColor(Color.parseColor("#e5e5e5"));
        }else{
            binding.paymentPupLayout.buyBtn.setBackgroundResource(R.drawable.shape_imme_pay_bg);
        }
        binding.paymentPupLayout.paymentCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePupwindow();
            }
        });
        binding.paymentPupLayout.paymentPupWindow.setVisibility(View.VISIBLE);
        binding.paymentPupLayout.paymentPupWindow.clearAnimation();
        binding.paymentPupLayout.paymentPupWindow.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bot_conn_start));
        binding.layoutBg.setVisibility(View.VISIBLE);
        binding.layoutBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePupwindow();
            }
        });
        binding.layoutBg.clearAnimation();
        binding.layoutBg.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bot_cnbg_start));
    }

    /**
     * True for VIP or SVIP; requires memberInfo to be loaded first.
     */
    public boolean isMemberUser(){
        return memberInfo.get().getMemberType() == MemberTypeEnum.SVIP.getValue()
                || memberInfo.get().getMemberType() == MemberTypeEnum.VIP.getValue();
    }

    /**
     * False only when an SVIP member has chosen a VIP plan, which is the case that keeps the buy
     * button grey and makes payBuyMember do nothing.
     */
    public boolean getMemberIsBuy(){
        return !(memberInfo.get().getMemberType() == MemberTypeEnum.SVIP.getValue() && selectMemberType.getMemberType() == MemberTypeEnum.VIP.getValue());
    }

    private void closePupwindow() {
        binding.paymentPupLayout.paymentPupWindow.clearAnimation();
        binding.paymentPupLayout.paymentPupWindow.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bot_conn_close));
        binding.paymentPupLayout.paymentPupWindow.setVisibility(View.INVISIBLE);

        binding.layoutBg.clearAnimation();
        binding.layoutBg.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bot_cnbg_close));
        binding.layoutBg.setVisibility(View.INVISIBLE);
    }

    /**
     * The progress dialog is created once, made non-cancelable, and reused by both pay requests.
     */
    public void payBuyMember(){
        if(getMemberIsBuy()){
            if (progressDialog == null) {
                progressDialog = CustomDialog.createDialog(mContext);
                progressDialog.setCancelable(false);
            }
            createMemberOrder();
        }
    }

    /**
     * Creates the order through the APIManager.HTTPS host, unlike the other requests, which use
     * JsonRequest.HOST.
     */
    private void createMemberOrder(){
        StringBuilder url = new StringBuilder(APIManager.HTTPS);
        url.append("m=Safe&a=createUserOrder");
        url.append("&member_type=").append(selectMemberType.getMemberType());
        url.append("&year_type=").append(selectMemberType.getYearType());
        JsonRequest.get(mContext, url.toString(), new FastJsonHttpResponseHandler(mContext, MemberOrderBean.class){
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                MemberOrderBean responce = (MemberOrderBean) response;
                onOrderCreated(statusCode, headers, responce);
            }

            public void onOrderCreated(int statusCode, Header[] headers, MemberOrderBean responce) {
                if (responce != null) {
                    if (responce.success()) {
                        //从vip中心充值
                        MainApp.getAppInstance().setSourceMemberCenter(true);
                        // Pay ids 1 and 3 match the payment rows; for any other id the order is
                        // created but no payment request is sent.
                        if (selectPayType == 1) {
                            requestAlipayPayment(responce.getOrderNo());
                        } else if (selectPayType == 3) {
                            requestWeixinPayment(responce.getOrderNo());
                        }
                    } else {
                        Toast.makeText(mContext, responce.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private void requestAlipayPayment(String orderNo) {
        // The shared dialog is handed to the request handler below so it can show while the pay
        // parameters load.
        progressDialog.setMessage(mContext.getString(R.string.submit_pay));
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=VipUser&a=alipay");
        url.append("&order_no=").append(orderNo);
        String alipayUrl = url.toString();
        JsonRequest.get(mContext, alipayUrl, new FastJsonHttpResponseHandler(mContext, PayReturnResponce.class, progressDialog){
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                PayReturnResponce responce = (PayReturnResponce) response;
                onAlipayReturn(statusCode, headers, responce);
            }

            public void onAlipayReturn(int statusCode, Header[] headers, PayReturnResponce responce) {
                if (responce != null){
                    if (responce.success()) {
                        // The callback refreshes the page whatever isSuccess reports.
                        new MemberPayment(mContext, new PaymentCallback(){
                            @Override
                            public void execute(boolean isSuccess) {
                                updateMemberInfoView();
                            }
                        }).payment(selectPayType, responce);
                    }else {
                        Toast.makeText(mContext, responce.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void requestWeixinPayment(String orderNo){
        progressDialog.setMessage(mContext.getString(R.string.submit_pay));
        StringBuffer url = new StringBuffer();
        url.append(JsonRequest.HOST).append("m=VipUser&a=wxpay");
        url.append("&order_no=").append(orderNo);
        String alipayUrl = url.toString();
        JsonRequest.get(mContext, alipayUrl, new FastJsonHttpResponseHandler(mContext, PayReturnResponce.class, progressDialog){

            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                PayReturnResponce responce = (PayReturnResponce) response;
                onWeixinReturn(statusCode, headers, responce);
            }

            public void onWeixinReturn(int statusCode, Header[] headers, PayReturnResponce responce) {
                if (responce != null){
                    if (responce.success()) {
                        // No callback is passed here, so the page refreshes through
                        // resumeMemberInfoView when the screen resumes with both application flags
                        // set.
                        new MemberPayment(mContext).payment(selectPayType, responce);
                    }else {
                        Toast.makeText(mContext, responce.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Closes the popup and reloads member info in refresh mode, which updates the card and button
     * without adding plan rows again.
     */
    private void updateMemberInfoView(){
        closePupwindow();
        if (updateInfo) { // 更新我的界面与vip中心的会员状态信息
            EventPublish.sendEvent(new Event<String>(EventCode.PAY_MEMBER));
        }
        loadMemberCenterInfo(true);
    }

    /**
     * Refreshes only when the payment both started from the member center and was flagged as
     * successful. This class only clears the success flag, and clears both flags first so one
     * payment triggers one refresh.
     */
    public void resumeMemberInfoView(){
        if(MainApp.getAppInstance().isSourceMemberCenter() && MainApp.getAppInstance().isMemberPaySuccess()){
            MainApp.getAppInstance().setMemberPaySuccess(false);
            MainApp.getAppInstance().setSourceMemberCenter(false);
            updateMemberInfoView();
        }
    }

    /**
     * Goes through every label's year list and resets each item's first child, except the tapped
     * view, to the normal background. The tapped view must be that first child to keep its
     * highlight.
     */
    private void updateMemberTypeView(View layout) {
        LinearLayout parentLayout = binding.memberTypeLayout;
        int parentCount = parentLayout.getChildCount();
        for (int k = 0; k < parentCount; k++) {
            View pView = parentLayout.getChildAt(k);
            ViewGroup yearLayout = (ViewGroup) pView.findViewById(R.id.year_type_layout);//查找Id必须在子元素的View上操作
            int count = yearLayout.getChildCount();
            for (int j = 0; j < count; j++) {
                ViewGroup ccgroup = (ViewGroup) yearLayout.getChildAt(j);
                View childView = ccgroup.getChildAt(0);
                if (layout != childView) {
                    childView.setBackgroundResource(R.drawable.member_type_bg);
                }
            }
        }
    }

    /**
     * Null until a member-center response has loaded.
     */
    public String getMemberProtocolUrl(){
        return mMemberProtocolUrl;
    }
}
