/*
 * Drives the cart order-confirmation screen. It loads the cart's priced state from the server and
 * renders goods grouped by special, promotions, member info, totals, the default address and
 * payment options, then submits the order and starts a payment or pay-for-another flow. netData is
 * the central refresh: each user change (toggling a promotion, editing an item, deleting goods,
 * choosing a coupon or discount) first installs an OnUpdatedClickListener and then calls netData.
 * After the first load, the response runs whichever listener was installed last. Fields such as
 * dops, couponCode, isDiscontHand, canSele and isCommit carry selection state from those requests
 * into the order URL built by getUrl.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.controller.CartController;
import com.app.shanjiang.data.BottomDialog;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.DataGoodsNorms;
import com.app.shanjiang.data.OrderItem;
import com.app.shanjiang.data.ParseJsonData;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.data.SpecialDataNorms;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventCode;
import com.app.shanjiang.event.EventBusUtils;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.goods.activity.RemarkActivity;
import com.app.shanjiang.model.AddResponce;
import com.app.shanjiang.model.AddressData;
import com.app.shanjiang.model.AddrlistResponce;
import com.app.shanjiang.model.CartItemResponce;
import com.app.shanjiang.model.CartMemberInfo;
import com.app.shanjiang.model.CartSpecilal;
import com.app.shanjiang.model.DataPromotion;
import com.app.shanjiang.model.GoodsData;
import com.app.shanjiang.model.GoodsPriceResponce;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.ui.Payment;
import com.app.shanjiang.user.activity.MemberCenterActivity;
import com.app.shanjiang.user.activity.UserAddressDetailActivity;
import com.app.shanjiang.user.common.MemberTypeEnum;
import com.app.shanjiang.util.PayTools;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.SpannableTextViewUtils;
import com.app.shanjiang.util.StatisticsUtils;
import com.app.shanjiang.util.UMLouDou;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.tools.RequestManager;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.appcpa.Order;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Header;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own fixed views; onClick dispatches on the view id.
 * Dynamically built rows (payment, promotion) get their own anonymous listeners instead.
 */
public class OrderNewActivity extends SwipeBackBaseActivity implements OnClickListener {
    /**
     * Request code for the coupon picker opened by sendCouponUrl. onActivityResult also handles
     * 200 for the address screens and 300 for the remark/invoice screen.
     */
    private static final int COUPON = 110;
    /**
     * Goods count from the last price update, shown through the cart_allnum format.
     */
    private int allNum;
    private View selectBtView;
    private ProgressBar progressBar1;
    /**
     * Goods price before flash discount, as reported by the server in upatePrice;
     * setFlashPriceText subtracts the flash price from it.
     */
    private float allPrice = 0;
    /**
     * Payable amount from the server; getUrl refuses to build an order when it is below 0.0001 and
     * sends it as the amount parameter.
     */
    private float totalPrice;
    private TextView addressTv;
    private TextView consigneeTv;
    private TextView phoneTv;
    private TextView dateTv;
    private TextView commentsOnFormTv;
    private TextView receiptTv;
    /**
     * Used only to check that the WeChat client is installed before WeChat pay or a WeChat share
     * is allowed.
     */
    private IWXAPI api;  //微信支付
    /**
     * Code returned by the coupon picker. It is passed to every cart request and to the price
     * query, sent with the order only while the coupon promotion is selected, and reset to ""
     * after an order is created.
     */
    private String couponCode;
    /**
     * Chooses which list MainApp.getOrderGoodsList returns. initData also sets it to true whenever
     * collocation is true, so both modes share that list.
     */
    private boolean bargain = false;   //砍价模式
    private boolean collocation = false;  //配套模式

    /**
     * Address id from the default address or from the address screens' result; commitOrder shows
     * the no_address toast instead of posting while it is empty.
     */
    String adress_id;
    private View layoutContent, layoutPayBottom;  // 底部layout
    /**
     * Becomes true once an order has been created and the cart UI has been cleared.
     */
    boolean isShare = false;
    /**
     * Gates both pay buttons in onClick and picks their backgrounds in updateIsCommit; upatePrice
     * recomputes it from each response.
     */
    boolean isCommit = true;
    /**
     * Set to false by timeEnd, after which tapping the unpaid-order banner hides it instead of
     * opening the order list.
     */
    boolean isGo = true;
    private LinearLayout layoutPay;

    private ShareDialog shareDialog;
    private BottomDialog bottomDialog;
    /**
     * String flag sent to the server ("1" after the user toggles a promotion or picks a discount,
     * "0" otherwise). It is reset after the first load and right after countAllPrice builds its
     * URL.
     */
    private String isDiscontHand = "0";
    TextView tvOtherPay;  // 代付
    TextView tvNowPay;    // 立即支付
    /**
     * When false, promotion lists from responses are ignored by updateActivityView and by the
     * price query handler.
     */
    private boolean isCorrelation = true;
    private CustomDialog progressDialog;
    String strRemark;
    /**
     * Payment id sent as payment_id: 1 starts Alipay client pay, 2 Alipay web pay, 3 WeChat pay.
     * It starts from the app-wide value and is overwritten by the first row that
     * addPaymentLayoutView draws.
     */
    private int selectPayType = MainApp.getAppInstance().cur_pos;

    /**
     * The pay-for-another fields below are filled only from a successful create-order response and
     * are forwarded to OtherPaySuccessActivity.
     */
    private String orderNum;  //代付订单号

    private int payTime;    //代付截至时间

    private String proxyPayUrl;  // 代付分享
    private String orderPrice;   // 代付金额
    Payment payMent;
    /**
     * Reset to false at the start of getUrl and on a failed create; set to true after
     * successCreatOrder has dispatched the payment.
     */
    boolean commitIsOk;

    /**
     * Pairs a goods id with an activity id; gsActIds is searched linearly by gsIdHasActId and
     * getActIdByGoodsId.
     */
    class GoodsActivity{
        String goodsId;
        String activityId;
    }

    /**
     * Promotion rows currently shown, replaced from each response. The order URL and the price
     * query both send every row's activityId alongside its isSele as parallel comma lists in this
     * order.
     */
    ArrayList<DataPromotion> dops = new ArrayList<DataPromotion>();
    List<DataPromotion> initDops = new ArrayList<DataPromotion>();
    ArrayList<GoodsActivity> gsActIds = new ArrayList<GoodsActivity>();
    /**
     * True until the first cart response or failure. onResume reloads only while it is set, and
     * the response handler uses it to choose between a full build and an incremental update.
     */
    boolean isFirst = true;
    /**
     * Lock that blocks a new selection change while a request is in flight; it is cleared when a
     * toggle starts and restored on every response or failure.
     */
    boolean canSele = true;
    boolean isShowNo;  // 是否展示没有商品的布局？
    private LinearLayout mLayout;
    private View scrollView;  // 最外层scrollView
    /**
     * The most recently installed update callback. It is never cleared, so a later refresh (for
     * example from the PAY_MEMBER event) reruns the last one installed.
     */
    public OnUpdatedClickListener mOnUpdatedClickListener;

    /**
     * Analytics event kinds; uploadEventLog maps each one to a cart statistics event name.
     */
    public enum EventType{
        ALIPAY, WXPAY, SUBMINT_ORDER
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate and look up views before initData, because initData and the request callbacks it
        // starts write to progressBar1, tvOtherPay and layoutPay.
        setContentView(R.layout.order_view);
        initView();
        initData();
    }


    @Override
    protected void onResume() {//恢复的时候调用
        super.onResume();

        // The first cart load happens here rather than in onCreate, so initData has already run.
        // It repeats on each resume until a response or failure clears isFirst.
        if (isFirst) {
            netData();
        }

        if(isShowNo){

        }
    }

    /**
     * Caches views and wires the static click targets to onClick; it must run before any network
     * callback, since those callbacks write to these fields.
     */
    private void initView(){
        findViewById(R.id.btn_back).setOnClickListener(this);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        progressDialog = CustomDialog.createDialog(this);
        progressDialog.setCancelable(false);
        tvOtherPay = (TextView) findViewById(R.id.tv_other_pay);
        tvOtherPay.setOnClickListener(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID"); // 微信支付
        mLayout = (LinearLayout) findViewById(R.id.linearLayout1);
        scrollView = findViewById(R.id.scrollView1);
        tvNowPay = (TextView) findViewById(R.id.tv_now_pay);
        layoutContent = findViewById(R.id.layout_content);
        layoutPayBottom = findViewById(R.id.layout_pay_bottom);
        layoutPay = (LinearLayout) findViewById(R.id.pay_layout);
        findViewById(R.id.layout_address).setOnClickListener(this);
        findViewById(R.id.layout_addads).setOnClickListener(this);
        findViewById(R.id.tv_now_pay).setOnClickListener(this);
        findViewById(R.id.layout_des).setOnClickListener(this);
        findViewById(R.id.layout_remark).setOnClickListener(this);
        consigneeTv = (TextView) findViewById(R.id.txt_consignee);
        addressTv = (TextView) findViewById(R.id.txt_address);
        phoneTv = (TextView) findViewById(R.id.txt_phone);
        dateTv = (TextView) findViewById(R.id.txt_date);
        commentsOnFormTv = (TextView) findViewById(R.id.txt_bz);
        receiptTv = (TextView) findViewById(R.id.txt_fp);
    }


    private void setBaoyouText(){
        String str = getString(R.string.cart_free);
        SpannableString ss = new SpannableString(str);
        int s = str.indexOf("\u00a5");
        ss.setSpan(new TextAppearanceSpan(this,R.style.orderAllFlashNum),s,str.length(),0);
        ss.setSpan(new AbsoluteSizeSpan(10, true), s, s+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView)findViewById(R.id.txt_free)).setText(ss);
    }

    /**
     * 初始化intent数据
     */
    @SuppressLint({ "InlinedApi", "NewApi" })
    private void initData() {
        // Registers for EventBus and for the end broadcast; onDestroy undoes both, so the two must
        // stay paired.
        EventBusUtils.register(this);
        setBaoyouText();
        IntentFilter filter = new IntentFilter();
        // Any "EndOrderNewActivity" broadcast finishes this screen through endReceiver.
        filter.addAction("EndOrderNewActivity");
        this.registerReceiver(endReceiver, filter); //注册广播
        Intent intent = getIntent();
        // Collocation mode reuses the bargain goods list: when collocation is set, bargain becomes
        // true, while collocation itself is still sent separately in requests and in the order
        // URL.
        bargain = intent.getBooleanExtra("bargain", false);
        if (!bargain) {
            collocation = intent.getBooleanExtra("collocation", false);
            bargain = collocation;
        }

        if (intent != null) {
            // Unless the caller asked for the empty layout, shows the top area and shows the
            // progress bar only when there are goods to load.
            if (!intent.getBooleanExtra("OrderNewActivity_isShowNo", false)) {
                findViewById(R.id.layout_top).setVisibility(View.VISIBLE);
                List<OrderItem> items = MainApp.getAppInstance().getOrderGoodsList(bargain);
                progressBar1.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
        // If payment data is already cached, loadPaymentData sets selectPayType from the first row
        // before the event below is logged; otherwise the app-wide default is logged.
        loadPaymentData();
        getUseAddress();
        uploadEventLog(selectPayType == 1 ?  EventType.ALIPAY : EventType.WXPAY);
    }

    /**
     * Uses the app's cached payment types when present. Otherwise it registers an observer and
     * asks the app to fetch them. The pay-for-another button receives the server's proxy flag on
     * success, and "0" on an unsuccessful response or an error.
     */
    private void loadPaymentData() {
        PayTypeResponce payTypeResponce = MainApp.getAppInstance().getPayment();
        if(payTypeResponce == null){
            MainApp.getAppInstance().setPaymentDataObservable(new MainApp.PaymentDataObservable() {
                @Override
                public void notifyData(PayTypeResponce payTypeResponce) {
                    // A null response leaves the payment list empty.
                    addPaymentLayoutView(payTypeResponce != null ? payTypeResponce.getData() : null);
                    if(payTypeResponce != null && payTypeResponce.success()){
                        CartController.showShare(payTypeResponce.getProxy(), tvOtherPay);
                    }else {
                        CartController.showShare("0", tvOtherPay);
                    }
                }
                @Override
                public void error() {
                    CartController.showShare("0", tvOtherPay);
                }
            });
            MainApp.getAppInstance().getPayType();
        }else {
            CartController.showShare(payTypeResponce.getProxy(), tvOtherPay);
            addPaymentLayoutView(payTypeResponce.getData());
        }
    }

    /**
     * Draws one row per payment type with a divider between rows and preselects the first row.
     * Example with 3 entries: after the first row i is 1 and 3 > 1 adds a divider; after the third
     * row i is 3, so no divider follows the last row.
     */
    private void addPaymentLayoutView(List<PayTypeResponce.PayData> list) {
        layoutPay.removeAllViews();
        if (list == null || list.isEmpty()) return;
        int[] iconRes = {R.drawable.det_share_zfb, R.drawable.det_share_zfb, R.drawable.det_share_wx};
        String[] describes = getResources().getStringArray(R.array.pay_descs);
        LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        dividerLayoutParams.setMargins(Util.dip2px(this, 11), 0, Util.dip2px(this, 11), 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dip2px(this, 45));
        int i = 0, size = list.size();
        for (final PayTypeResponce.PayData data : list){
            View contentView = View.inflate(this, R.layout.pay_layout, null);
            contentView.setLayoutParams(layoutParams);
            contentView.setTag(data);
            TextView name = (TextView) contentView.findViewById(R.id.pay_name_tv);
            TextView desc = (TextView) contentView.findViewById(R.id.pay_desc_tv);
            ImageView img_icon = (ImageView) contentView.findViewById(R.id.iv_pay);
            View check = contentView.findViewById(R.id.pay_check_btn);
            // The Integer pay id stored here is what updatePayCheckStatus later reads to decide
            // which check mark is lit.
            check.setTag(data.getPayId());
            if(i == 0) {
                ((ImageView)check).setImageResource(R.drawable.comment_selecte);
                selectPayType = data.getPayId();
            }
            i++;
            int index = data.getPayId();
            // Pay ids are 1-based indexes into iconRes and pay_descs, so they must lie within both
            // arrays. For example, id 3 uses iconRes[2] and the third description.
            desc.setText(describes[index - 1]);
            name.setText(data.getPayName());
            img_icon.setImageResource(iconRes[index - 1]);
            // Tapping the already selected row does nothing. Otherwise it moves the check mark and
            // logs the Alipay event for id 1, or the WeChat event for any other id.
            contentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayTypeResponce.PayData curData = (PayTypeResponce.PayData) v.getTag();
                    if(curData == null)
                        return;
                    if(selectPayType == curData.getPayId())
                        return;
                    selectPayType = curData.getPayId();
                    updatePayCheckStatus(curData.getPayId());
                    uploadEventLog(selectPayType == 1 ?  EventType.ALIPAY : EventType.WXPAY);
                }
            });
            layoutPay.addView(contentView);
            if(size > i){
                View divider = new View(this);
                divider.setLayoutParams(dividerLayoutParams);
                divider.setBackgroundColor(Color.parseColor("#e5e5e5"));
                layoutPay.addView(divider);
            }
        }
    }

    /**
     * Relights check marks by walking layoutPay. Divider views are not ViewGroups and are skipped;
     * in each row, only an ImageView first child is touched, and its Integer tag is the pay id set
     * in addPaymentLayoutView.
     */
    private void updatePayCheckStatus(int payId){
        int childCount = layoutPay.getChildCount();
        View child, check;
        for (int i = 0; i < childCount; i++){
            child = layoutPay.getChildAt(i);
            if(child instanceof ViewGroup){
                check = ((ViewGroup) child).getChildAt(0);
                if(check instanceof ImageView){
                    int _payId = (Integer) check.getTag();
                    if(_payId ==  payId){
                        ((ImageView)check).setImageResource(R.drawable.comment_selecte);
                    }else {
                        ((ImageView)check).setImageResource(R.drawable.comment_noselecte);
                    }
                }
            }
        }
    }

    /**
     * 展示没有商品的布局
     */
    private void hideLayout(boolean isNo){
        // Shows the empty-cart layout only when the goods list is empty and there is no pending
        // unpaid order (isNo false).
        if(MainApp.getAppInstance().getOrderGoodsList(bargain).isEmpty() && !isNo){
            isShowNo = true;
            findViewById(R.id.layout_no).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_no).setOnClickListener(this);
            findViewById(R.id.no_pay_bg).setVisibility(View.GONE);
            findViewById(R.id.scrollView1).setVisibility(View.GONE);
        }
    }

    /**
     * Redraws invoice and remark text from SharedSetting. Invoice types 1 and 2 show the stored
     * invoice string, any other type shows bill_type_null, no invoice shows "无", and an empty
     * remark shows bill_type_null.
     */
    private void setInvoiceInfo(){
        boolean isInvoice = SharedSetting.isInvoice(this);
        String remark = SharedSetting.getRemark(this);
        if(isInvoice){
            String invoiceStr = SharedSetting.getInvoice(this);
            int invoiceType = SharedSetting.getInvoiceType(this);
            if(invoiceType == 2){
                receiptTv.setText(invoiceStr);
            }else if(invoiceType == 1){
                receiptTv.setText(invoiceStr);
            }else {
                receiptTv.setText(getString(R.string.bill_type_null));
            }
        }else {
            receiptTv.setText("无");
        }
        commentsOnFormTv.setText(Util.isEmpty(remark) ? getString(R.string.bill_type_null) : remark);
    }


    /**
     * 跳转到发票界面
     */
    void forwardTo(boolean isDes) {
        // Opens RemarkActivity for request 300 with the stored values; isDes is true from the
        // layout_des row and false from layout_remark. onActivityResult redraws from SharedSetting
        // when the screen returns.
        Intent intent = new Intent(this, RemarkActivity.class);
        boolean is_invoice = SharedSetting.isInvoice(this);
        intent.putExtra("remark", SharedSetting.getRemark(this));
        intent.putExtra("invoice", SharedSetting.getInvoice(this));
        intent.putExtra("is_invoice", is_invoice);
        intent.putExtra("is_des", isDes);
        startActivityForResult(intent, 300);
    }

    /**
     * Both lookups scan gsActIds in order and call equals on the passed ids, so those ids must be
     * non-null; getActIdByGoodsId returns the first match's activity id, or null.
     */
    boolean gsIdHasActId(String actId, String goodsId) {
        for ( GoodsActivity iterable_element : gsActIds) {
            if (goodsId.equals(iterable_element.goodsId) && actId.equals(iterable_element.activityId)) {
                return true;
            }
        }

        return false;
    }
    String getActIdByGoodsId(String goodsId) {
        for ( GoodsActivity iterable_element : gsActIds) {
            if (goodsId.equals(iterable_element.goodsId)) {
                return iterable_element.activityId;
            }
        }

        return null;
    }

    /**
     * Requests the full cart state using the current promotions, special groups, coupon code and
     * user-change flag. Callers that need more than the default handling install an
     * OnUpdatedClickListener before calling it.
     */
    void netData() {
        String urlStr = CartController.getRequestBagUrl(isFirst, bargain, collocation, dops, dgns, couponCode, isDiscontHand);
        JsonRequest.get(this, urlStr, new FastJsonHttpResponseHandler(this, CartItemResponce.class){

            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleCartResponse(statusCode, headers, (CartItemResponce)response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String errorMsg, Throwable arg3) {
                // A failure also ends the first-load phase, so onResume stops retrying and later
                // responses take the incremental path.
                isFirst = false;
                canSele = true;
                super.onFailure(statusCode, headers, errorMsg, arg3);
            }

            public void handleCartResponse(int statusCode, Header[] headers, CartItemResponce response){

                canSele = true;
                // Unsuccessful or null responses change nothing except releasing the selection
                // lock.
                if (response != null && response.success()) {
                    MainApp.getAppInstance().clearCartList();
                    JSONObject json = MainApp.getAppInstance().getJSONObjectTmp();
                    // A server-side invoice flag of true overrides the stored choice; otherwise
                    // the stored flag is written back unchanged and the text is redrawn.
                    if(response.isInvoice()){
                        setInvoiceInfo(response.isInvoice());
                    }else {
                        boolean isInvoice = SharedSetting.isInvoice(OrderNewActivity.this);
                        setInvoiceInfo(isInvoice);
                    }

                    // Incremental path: refresh the unpaid-order banner, then let the installed
                    // listener decide which prices, promotions or groups to redraw.
                    if (!isFirst) {
                        updateNoPay(response);
                        if (mOnUpdatedClickListener != null) {
                            mOnUpdatedClickListener.execute(response);
                        }
                    } else {
                        isDiscontHand = "0";
                        isFirst = false;
                        // When the app holds a pending JSON snapshot, it is parsed once and then
                        // cleared so later loads don't reuse it.
                        if (json != null) {
                            parseJson(response);
                            MainApp.getAppInstance().setJSONObjectTmp(null);
                        } else {
                            List<OrderItem> items = MainApp.getAppInstance().getOrderGoodsList(bargain);
                            setAddressVisibility();
                            // With no goods to order, only the unpaid-order area stays visible;
                            // the content and pay bar are hidden.
                            if (items.isEmpty()) {
                                progressBar1.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                updateNoPay(response);
                                layoutContent.setVisibility(View.GONE);
                                layoutPayBottom.setVisibility(View.GONE);
                            } else {
                                parseJson(response);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Persists the flag as 1 or 0 before redrawing, since setInvoiceInfo() reads it back from
     * SharedSetting.
     */
    private void setInvoiceInfo(boolean isInvoice) {
        boolean _isInvoice = isInvoice;
        SharedSetting.setIsInvoice(this, _isInvoice ? 1: 0);
        setInvoiceInfo();
    }


    /**
     * 更新满减数据
     */
    private void updateActivityView(List<DataPromotion> dataPromotions) {
        if (isCorrelation) {
            dops.clear();
            dops.addAll(dataPromotions);
            CartController.comparatorPromotions(dops);
            updatePromotion();
        }
    }

    /**
     * 设置客户的等级信息
     */
    private void setMemberInfoView(CartMemberInfo memberInfo){
        if(memberInfo == null){
            findViewById(R.id.member_info_layout).setVisibility(View.GONE);
        }else {
            findViewById(R.id.member_info_layout).setVisibility(View.VISIBLE);
            TextView hint = (TextView) findViewById(R.id.member_hint_tv);
            TextView member_label_tv = (TextView) findViewById(R.id.member_label_tv);
            if(memberInfo.getMemberType() == MemberTypeEnum.VIP.getValue()
                    || memberInfo.getMemberType() == MemberTypeEnum.SVIP.getValue()){
                hint.setTextColor(getResources().getColor(R.color.red));
                SpannableTextViewUtils.setTextViewSpannabel(hint, memberInfo.getMemberExplain(), 11);
                findViewById(R.id.member_arrow).setVisibility(View.GONE);
                member_label_tv.setText(memberInfo.getLabel());
                hint.setVisibility(View.VISIBLE);
            }else {
                hint.setVisibility(View.GONE);
                findViewById(R.id.member_arrow).setVisibility(View.VISIBLE);
                member_label_tv.setText(SpannableTextViewUtils.getIntNumberHighLightStyle(memberInfo.getMemberExplain(),
                        getResources().getColor(R.color.flash_red),"SVIP"));
                findViewById(R.id.member_info_layout).setOnClickListener(this);
            }
        }
    }

    /**
     * Full build for the first load: hides the spinner, shows the content and fills member,
     * unpaid, goods, promotion and price sections. Goods groups are drawn only when parsing
     * returned them.
     */
    public void parseJson(CartItemResponce data) {
        progressBar1.setVisibility(View.GONE);
        findViewById(R.id.tv_fail).setVisibility(View.GONE);
        findViewById(R.id.scrollView1).setVisibility(View.VISIBLE);
        setMemberInfoView(data.getMemberInfo());
        updateNoPay(data);
        List<OrderItem> items = MainApp.getAppInstance().getOrderGoodsList(bargain);
        if (!items.isEmpty()) {
            dgns = ParseJsonData.parseDataOrderSpecials(data);
            if (dgns != null)
                updateView();
            updateActivityView(data.getActivitys());
            upatePrice(data);
        } else {
            findViewById(R.id.layout_content).setVisibility(View.GONE);
            findViewById(R.id.layout_pay_bottom).setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    void updatePromotion() {
        LinearLayout linearLayout = ((LinearLayout) findViewById(R.id.layout_promotion2));
        if (dops.isEmpty()) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // activityItemLayout is looked up lazily and refers to the same layout_promotion2 view
            // as linearLayout.
            if (activityItemLayout == null) {
                activityItemLayout = (LinearLayout) findViewById(R.id.layout_promotion2);
            }
            activityItemLayout.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int len = dops.size();
            for (int i = 0; i < len; i++) {
                View view = View.inflate(this, R.layout.order_promotion_view, null);
                dops.get(i).isSele = dops.get(i).enable.equals("1")?true:false;
                activityItemLayout.addView(view, params);
                view.setTag(dops.get(i));
                updatePromotionItem(view);
            }
        }
    }

    LinearLayout activityItemLayout;

    /**
     * Binds one promotion row from the DataPromotion in its tag. Types "4" and "5" have no
     * checkbox and a right-aligned title beside the label; other types get a checkbox with the
     * title to its right. The coupon row also opens the coupon picker when tapped.
     */
    void updatePromotionItem(View view) {
        final DataPromotion dp = (DataPromotion) view.getTag();
        TextView tit_tv = ((TextView) view.findViewById(R.id.tit));
        tit_tv.setText(Html.fromHtml(dp.title));
        ((TextView) view.findViewById(R.id.label_tv)).setText(dp.label);
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) tit_tv.getLayoutParams();
        ImageView selectBtImageView = (ImageView) view.findViewById(R.id.img_sele);
        if("4".equals(dp.type) || "5".equals(dp.type)){
            selectBtImageView.setVisibility(View.GONE);
            tit_tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            titleLayoutParams.addRule(RelativeLayout.RIGHT_OF,R.id.label_tv);
            tit_tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }else {
            selectBtImageView.setVisibility(View.VISIBLE);
            tit_tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            titleLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.img_sele);
            tit_tv.setGravity(Gravity.CENTER_VERTICAL);
        }
        selectBtImageView.setImageResource(dp.isSele ? R.drawable.comment_selecte : R.drawable.comment_noselecte);
        if(dp.activityId.equals("coupon")){
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dp.activityId.equals("coupon")) { //代金券的时候
                        // The promotion is stored on the row before remembering it, because
                        // onActivityResult reads it back from selectBtView's tag.
                        v.setTag(dp);
                        selectBtView = v;
                        if(dp.activityId.equals("coupon")) { //代金券
                            sendCouponUrl(dp.url);
                        }
                    }
                }
            });
        }

        selectBtImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectBtView is the checkbox itself here; findViewById(R.id.img_sele) in
                // onActivityResult then returns this same view, since its own id matches.
                v.setTag(dp);
                selectBtView = v;
                // Kept so the coupon-picker branch can release the lock again, because that branch
                // sends no request.
                boolean tempCanSele = canSele;
                if (canSele) {
                    canSele = false;
                    // Every toggle below is reported as a user change on the next cart request.
                    isDiscontHand = "1";
                    if (dp.isSele) {
                        dp.isSele = !dp.isSele;
                        ImageView selectBtImageView = (ImageView) v;
                        selectBtImageView.setImageResource(R.drawable.comment_noselecte);
                        setOnUpdatedClickListener(new ActivityUpdateListener());
                        netData();
                    } else {
                        if(dp.activityId.equals("coupon")) { //代金券
                            // Selecting the coupon promotion without a code opens the picker
                            // instead; selection happens in onActivityResult once a code comes
                            // back.
                            if(couponCode != null && couponCode.length() > 0) {
                                dp.isSele = !dp.isSele;
                                setOnUpdatedClickListener(new ActivityUpdateListener());
                                netData();
                            } else {
                                canSele = tempCanSele;
                                sendCouponUrl(dp.url);
                            }
                        } else {
                            dp.isSele = !dp.isSele;
                            ImageView selectBtImageView = (ImageView) v;
                            selectBtImageView.setImageResource(R.drawable.comment_selecte);
                            setOnUpdatedClickListener(new ActivityUpdateListener());
                            netData();
                        }
                    }
                }
            }
        });
        // The detail arrow shows for type "1", the coupon row and types "4"/"5". For other types
        // in group 0 it is hidden and the method returns before the title and arrow get click
        // handlers.
        if(dp.type.equals("1") ||
                dp.activityId.equals("coupon") ||
                dp.type.equals("4") ||
                dp.type.equals("5")) {
            view.findViewById(R.id.img_click).setVisibility(View.VISIBLE);
        } else {
            if(dp.group == 0) {
                view.findViewById(R.id.img_click).setVisibility(View.INVISIBLE);
                return;
            }
        }
        // The coupon row already opens the picker from the whole row, so only other rows route
        // arrow and title taps to click.
        if(!dp.activityId.equals("coupon")) {
            view.findViewById(R.id.img_click).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(dp);
                }
            });

            view.findViewById(R.id.tit).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(dp);
                }
            });
        }
    }
    /**
     * Opens the promotion page for result COUPON; a picked code comes back through
     * onActivityResult.
     */
    void sendCouponUrl(String url) {
        Intent mIntent = new Intent(this, PromotionDetailActivity.class);
        mIntent.putExtra("PromotionDetailActivity_activeUrl", url);
        startActivityForResult(mIntent, COUPON);
    }
    /**
     * Routes a promotion tap by type. "0" opens special goods with activityId as the special id,
     * "1" opens a detail page using activityId as the URL, "2" opens goods detail, "3" opens the
     * coupon picker only for the coupon row, and "4"/"5" open the discount dialog; any other type
     * does nothing.
     */
    void click(DataPromotion dp) {
        if (dp.type.equals("0")) {
            Intent mIntent = new Intent(OrderNewActivity.this,SpecialGoodsActivity.class);
            mIntent.putExtra("fromType",getString(R.string.shopping_car)); //来自购物车
            mIntent.putExtra("SpecialGoodsActivity_gsId",dp.activityId);
            mIntent.putExtra("SpecialGoodsActivity_title",dp.typeName);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mIntent);
        } else if (dp.type.equals("1")) {
            Intent mIntent = new Intent(OrderNewActivity.this, PromotionDetailActivity.class);
            mIntent.putExtra("PromotionDetailActivity_activeUrl", dp.activityId);
            startActivity(mIntent);
        }  else if (dp.type.equals("2")) {
            Intent mIntent = new Intent(OrderNewActivity.this, GoodsDetailActivity.class);
            mIntent.putExtra("fromPage", "购物车");
            mIntent.putExtra("GoodsDetailActivity_gsId", dp.activityId);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mIntent);
        } else if (dp.type.equals("3")){ //赠送优惠券
            if(dp.activityId.equals("coupon")) {
                sendCouponUrl(dp.url);
            }
        }else if (dp.type.equals("4") || dp.type.equals("5")){
            choseDiscount(dp);
        }
    }

    /**
     * Changes selection on every child of mLayout whose tag is a CartItemView and whose goods id
     * is linked to the given activity in gsActIds.
     */
    void setSeleActivityId(boolean seleFlag, String id) {
        for (int i = 0; i < mLayout.getChildCount(); i++) {
            Object view = mLayout.getChildAt(i).getTag();
            if(view instanceof CartItemView) {
                CartItemView ivw = (CartItemView) view;
                if (gsIdHasActId(id, ivw.item.gsId))
                    ivw.updateIsSele(seleFlag);
            }
        }
    }

    /**
     * Refreshes member info and the unpaid-order banner. Pending orders count only when both the
     * unpaid count and the pay time are positive, and getPayTime must parse as an integer. A
     * change in that state is written to the app and broadcast to list listeners.
     */
    void updateNoPay(CartItemResponce data) {
        if (data != null) {
            setMemberInfoView(data.getMemberInfo());
            if(data.getNopayGoodsNum() != 0){
                if(data.getShareData() != null){
                    initShareData(data);
                }
                int nopayCount = data.getNopayCount();
                int payTime = Integer.valueOf(data.getPayTime());
                boolean hasNoPay = false;
                if ((nopayCount > 0) && (payTime > 0)) {
                    hasNoPay = true;
                }
                // Compared first so listeners are notified only when the app-wide state actually
                // flips.
                if(hasNoPay != MainApp.getAppInstance().hasNoPay){
                    MainApp.getAppInstance().hasNoPay = hasNoPay;
                    MainApp.getAppInstance().triggerOnOrderListSizeChangeListener();
                }

                hideLayout(hasNoPay);
                if (hasNoPay) {
                    List<OrderItem> items = MainApp.getAppInstance().getOrderGoodsList(bargain);
                    if(items.isEmpty()){
                        findViewById(R.id.no_pay_bg).setVisibility(View.VISIBLE);
                    }
                    final View layout_nopay = findViewById(R.id.layout_nopay);
                    findViewById(R.id.divide_line).setVisibility(View.GONE);
                    layout_nopay.setVisibility(View.VISIBLE);
                    layout_nopay.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Before the countdown ends, tapping opens the orders waiting for
                            // goods; afterwards it just hides the banner.
                            if (isGo) {
                                UIHelper.toOrderActivity(OrderNewActivity.this, UserOrderActivity2.OS_WAITGOOD, null);
                            } else {
                                layout_nopay.setVisibility(View.GONE);
                            }
                        }
                    });

                    ((TextView) findViewById(R.id.txt_title)).setText(String.format(getString(R.string.nopay_data), nopayCount));
                    final TextView tv = (TextView) findViewById(R.id.txt_tv);
                    if (payTime > 0) {
                        // The app runs the countdown on tv and calls back when it reaches zero,
                        // which marks the banner as ended.
                        MainApp.getAppInstance().refreshLimitedPayTime(payTime, tv, new MainApp.RefreshViewTimeCallBack() {

                            @Override
                            public void callback() {
                                timeEnd(tv);
                            }
                        });
                    } else {
                        timeEnd(tv);
                    }
                } else {
                    findViewById(R.id.layout_nopay).setVisibility(View.GONE);
                    findViewById(R.id.no_pay_bg).setVisibility(View.GONE);
                    findViewById(R.id.dotted_line1).setVisibility(View.GONE);
                }
            }else{
                // With no unpaid goods, hideLayout(false) shows the empty-cart layout when the
                // goods list is also empty.
                hideLayout(false);
            }
        }
    }

    /**
     * Only the first response that carries share data seeds the app-wide share state; later
     * responses leave it unchanged.
     */
    private void initShareData(CartItemResponce data) {
        if(MainApp.getAppInstance().shareState == null){
            MainApp.getAppInstance().setOtherPayShareState(data);
        }
    }

    /**
     * Marks the countdown as finished: isGo turns false, the text reads "已结束" at 13dp, and
     * order-list listeners are notified again.
     */
    void timeEnd(TextView tv) {
        isGo = false;
        tv.setText("已结束");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        MainApp.getAppInstance().triggerOnOrderListSizeChangeListener();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToUserOrderEventBus(Event event){
        // Event code handled here: open the orders awaiting delivery and close this screen.
        if(EventCode.PAY_FAILE == event.getEventCode()){
            UIHelper.toOrderActivity(this, UserOrderActivity2.OS_WAITGOOD, null);
            finish();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMemberInfoEventBus(Event event){
        // Reloads after a membership payment; because isFirst is already false, the last installed
        // listener handles the response.
        if(EventCode.PAY_MEMBER == event.getEventCode()){
            netData();
        }
    }

    /**
     * Submits the order. payState 1 is pay-for-another with orderShare as the chosen share
     * channel; 0 pays now with -1. A null URL means getUrl already refused (toast, or zero total).
     * The address check comes after getUrl, so its area and spec toasts appear first.
     */
    private void commitOrder(final int payState, final int orderShare) {
        progressDialog.setMessage(getString(R.string.create_ordering));
        String url = getUrl(payState, orderShare);
        String remark = SharedSetting.getRemark(this);
        String invoice = SharedSetting.getInvoice(this);
        String invoice_code = SharedSetting.getInvoiceCode(OrderNewActivity.this);
        RequestParams params = new RequestParams();
        // Invoice title, invoice code and remark go in the POST body rather than in the URL.
        params.add("invoice_title", invoice);
        params.add("invoice_code", invoice_code);
        params.add("remark", remark);
        if(!TextUtils.isEmpty(url)) {
            if(TextUtils.isEmpty(adress_id)) {
                Toast.makeText(this, getString(R.string.no_address), Toast.LENGTH_SHORT).show();
            } else {
                RequestManager.getInstance(this).post(this, url, params,
                        new FastJsonHttpResponseHandler(this, AddResponce.class, progressDialog) {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, Object response) {
                        handleAddResponse(statusCode, headers, (AddResponce)response);
                    }
                    public void handleAddResponse(int statusCode, Header[] headers, AddResponce response) {
                        if(response != null) {
                            if(response.success()) {
                                // The code is consumed by a successful order, so the next cart
                                // starts without it.
                                couponCode = "";
                                successCreatOrder(payState, orderShare, response);
                            }else {
                                Toast.makeText(OrderNewActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                commitIsOk = false;
                            }
                        } else {
                            Toast.makeText(OrderNewActivity.this, getString(R.string.date_parse_wrong), Toast.LENGTH_SHORT).show();
                            commitIsOk = false;
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the create-order URL, or returns null. It refuses for an address starting with one of
     * the Hong_Kong, Aomen or Taiwan strings, for a total under 0.0001, or when any selected item
     * has specId -1. Goods, quantity and spec ids are comma-terminated lists, e.g. items 11 (2
     * pcs, spec 5) and 12 (1 pc, spec 7) give goods_id=11,12, num=2,1, and spec_id=5,7,.
     */
    private String getUrl(final int payState, final int orderShare) {
        commitIsOk = false;
        boolean unSupportArea = false;
        String text = addressTv.getText().toString();
        String url = null;
        if (text.startsWith(getString(R.string.Hong_Kong))
                || text.startsWith(getString(R.string.Aomen))
                || text.startsWith(getString(R.string.Taiwan))) {
            unSupportArea = true;
        }
        if(unSupportArea) {
            Toast.makeText(OrderNewActivity.this, getString(R.string.change_address), Toast.LENGTH_LONG).show();
            return null;
        } else {
            // The small threshold treats a float total that is effectively zero as zero.
            if(totalPrice < 0.0001) {
                return null;
            } else {
                StringBuilder goods_id_str = new StringBuilder();
                StringBuilder num_str = new StringBuilder();
                StringBuilder spec_id_str = new StringBuilder();
                StringBuilder activity_id_str = new StringBuilder();
                StringBuilder check_str = new StringBuilder();
                boolean isSpecId = false;
                int len = 0;

                List<OrderItem> items = MainApp.getAppInstance().getOrderGoodsList(bargain);
                for (final OrderItem item : items) {
                    if(item.isSele) {
                        goods_id_str.append(item.gsId);
                        goods_id_str.append(',');

                        num_str.append(item.num);
                        num_str.append(',');

                        spec_id_str.append(item.specId);
                        spec_id_str.append(',');

                        // One selected item with specId -1 blocks the whole order with the
                        // order_tipnosel toast.
                        if(item.specId == -1) {
                            isSpecId = true;
                        }
                    }
                }

                if(isSpecId){
                    Toast.makeText(this, R.string.order_tipnosel, Toast.LENGTH_LONG).show();
                    return url;
                }

                // One activity id and one 0/1 check flag per promotion row, in the same order, so
                // the server can pair them by position.
                len = dops.size();
                for(int i = 0; i < len; i++) {
                    activity_id_str.append(dops.get(i).activityId);
                    activity_id_str.append(',');

                    check_str.append(dops.get(i).isSele ? 1 : 0);
                    check_str.append(',');
                }
                CartController.getSelectedCoupons(activity_id_str, check_str);

                //提交数据
                if(strRemark == null) {
                    strRemark = "";
                }
                final boolean is_invoice = SharedSetting.isInvoice(this);

                StringBuilder stringBuilder = new StringBuilder(JsonRequest.HOST);
                stringBuilder.append("m=Order&a=add");

                stringBuilder.append("&address_id=").append(adress_id);
                stringBuilder.append("&amount=").append(Util.floatTrans(totalPrice));
                stringBuilder.append("&goods_id=").append(goods_id_str.toString());
                stringBuilder.append("&num=").append(num_str.toString());
                stringBuilder.append("&spec_id=").append(spec_id_str.toString());
                stringBuilder.append("&activity_id=").append(activity_id_str.toString());
                stringBuilder.append("&check=").append(check_str.toString());
                stringBuilder.append("&is_invoice=").append(is_invoice ? 1 : 0);
                stringBuilder.append("&collocation=").append(collocation ? 1 : 0);

                len = dops.size();
                // coupon_code is added only for the first coupon row and only while it is
                // selected; the loop stops at that row either way.
                for(int i = 0; i < len; i++) {
                    if(dops.get(i).activityId.equals("coupon")) {
                        if(dops.get(i).isSele) {
                            stringBuilder.append("&coupon_code=").append(couponCode);
                        }
                        break;
                    }
                }
                // proxy_type is the share channel plus one, so share flag 0 is sent as 1 and flag
                // 2 as 3; payment_id is sent in both modes.
                if(payState == 1) {
                    stringBuilder.append("&proxy_type=").append(orderShare + 1);
                    stringBuilder.append("&payment_id=").append(selectPayType);
                }else {
                    stringBuilder.append("&payment_id=").append(selectPayType);
                }
                stringBuilder.append("&share_count=");
                stringBuilder.append("&user_hash=").append(JsonRequest.getParamsUserHash());

                url = stringBuilder.toString();
            }
        }
        return url;
    }

    /**
     * Runs after the server accepts the order. It clears the cart UI, records analytics, then
     * either starts pay-for-another sharing (payState 1, only when a proxy URL came back) or
     * launches the payment matching selectPayType.
     */
    private void successCreatOrder(final int payState, final int orderShare, AddResponce response) {
        UMLouDou.orderPageShow(getApplicationContext());
        AddResponce.AddData data = response.getData();
        String orderNo = data.getOrderNo();
        String theme = data.getOrderName();

        // getOrderAmount must be numeric text; Float.valueOf throws otherwise, before the cart UI
        // is cleared.
        float orderAmount = Float.valueOf(data.getOrderAmount());

        updateCommitUI();

        // Analytics run inside try/catch so a tracking failure cannot stop the payment steps
        // below.
        try {
            // Amount in cents for the order record: 12.5 becomes 1250, and the int cast drops any
            // fraction of a cent.
            int orderAmountInt = (int)(orderAmount * 100);
            Order order = Order.createOrder(data.getOrderNo(), orderAmountInt,"CNY");
            String paymentType = selectPayType == 1 ? getString(R.string.alipay) : getString(R.string.weixing_pay);
            Tracking.setPaymentStart(data.getOrderNo(), paymentType, "CNY", orderAmount);
            MainApp.getAppInstance().setTalkingDataOrder(order);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        if (payState == 1) {
            if (!TextUtils.isEmpty(data.getProxyPayUrl())){
                orderNum = orderNo;
                orderPrice = data.getOrderAmount();
                // Saved for OtherPaySuccessActivity; getPayTime must parse as an integer.
                payTime	= Integer.parseInt(data.getPayTime());
                proxyPayUrl = data.getProxyPayUrl();

                getOtherPayInfo(proxyPayUrl, orderShare);
                toOtherPaySuccess();
            }
        } else {
            // Ids 1, 3 and 2 start Alipay client, WeChat and Alipay web pay; any other id starts
            // no payment, yet commitIsOk is still set.
            if(selectPayType == 1){
                PayTools.alipayClientPay(this, orderNo, progressDialog, getString(R.string.shopping_car), selectPayType);
            } else if(selectPayType == 3) {
                PayTools.weixinPay(this, progressDialog, orderNo, theme, orderAmount, getString(R.string.shopping_car), selectPayType);
            } else if(selectPayType == 2) {
                PayTools.alipayWebPay(this, orderNo, getString(R.string.shopping_car), selectPayType);
            }
        }
        commitIsOk = true;
    }

    /**
     * Empties the submitted cart: bargain mode clears the whole bargain list, otherwise only
     * selected items are removed. It zeroes the totals, disables the pay buttons and clears the
     * stored remark.
     */
    private void updateCommitUI() {
        isShare = true;
        if(bargain) {
            MainApp.getAppInstance().getBargainGoodsList().clear();
        } else {
            deleOrderItem();
        }

        mLayout.removeAllViews();
        MainApp.getAppInstance().setAllprice(0);
        MainApp.getAppInstance().setAllPrice(((TextView) findViewById(R.id.txt_allprice)), 0, 0);
        String str = Util.floatTrans(0);
        String txtr = String.format(getString(R.string.order_allPromotionPrice), str);
        SpannableString ss = new SpannableString(txtr);
        // The span covers the last str.length()+1 characters, i.e. the price plus the character
        // before it, such as ¥0.00 when the formatted text ends with the yuan sign and the price.
        int s = txtr.length() - 1 - str.length();
        int e = txtr.length();
        ss.setSpan(new TextAppearanceSpan(this,R.style.orderAllPriceNum),s,e,0);
        ((TextView)findViewById(R.id.txt_allPromotionPrice)).setText(ss);
        isCommit = false;
        updateIsCommit();
        SharedSetting.clearRemark(this);
    }

    /**
     * Prepares the pay-for-another share content with the order amount and link. shareDialog is
     * created in otherPayInfo, whose callback is the only caller of commitOrder(1, ...), so it
     * exists here.
     */
    private void getOtherPayInfo(String proxyPayUrl, int shareIndex) {
        DataGoods dataGoods = new DataGoods();
        dataGoods.gsImgSmallUrl = "http://static.shop.example/newapp/default/images/aiyou.png";
        dataGoods.share_title = getResources().getString(R.string.share_otherpay_title);
        dataGoods.share_content = String.format(getString(R.string.share_otherpay_context), orderPrice);
        dataGoods.proxyPayUrl = proxyPayUrl;
        shareDialog.clickMethod(this, shareIndex, dataGoods, 0, 1, false);
    }

    /**
     * Renders "goods − flash = ¥left". For example, if floatTrans renders 100.00 and 20.00, the
     * text is 100.00-20.00=¥80.00. The style span runs from the end of the first number to "="
     * (covering -20.00), and the yuan sign is shrunk to 10dp.
     */
    private void setFlashPriceText(CartItemResponce data){
        float flashPrice = (float) data.getFlashPrice();

        float leftPrice = allPrice - flashPrice;

        // Also publishes the pre-discount goods price to the app.
        MainApp.getAppInstance().setAllprice(allPrice);
        StringBuilder priceText = new StringBuilder(Util.floatTrans(allPrice));
        priceText.append("-").append(Util.floatTrans(flashPrice));
        priceText.append("=").append("\u00a5").append(Util.floatTrans(leftPrice));
        String txtt = Util.floatTrans(allPrice);
        int e = priceText.indexOf("=");
        SpannableString ss = new SpannableString(priceText);
        int s1 = priceText.indexOf("\u00a5");
        ss.setSpan(new TextAppearanceSpan(this,R.style.orderAllFlashNum),txtt.length(),e,0);
        ss.setSpan(new AbsoluteSizeSpan(10, true), s1, s1+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.txt_allprice)).setText(ss);
    }


    /**
     * 更新金额数据
     */
    void upatePrice(CartItemResponce data) {
        allPrice = (float) data.getGoodsPrice();
        allNum = data.getNum();
        totalPrice = (float) data.getTotalPrice();
        float flashPrice = (float) data.getFlashPrice();
        float cutPrice = data.getCutPrice();
        float tempAllPrice = allPrice - flashPrice;
        updateVoice(data);

        if (allPrice == 0 || data.getIsSale()==0) {
            isCommit = false;
        } else {
            isCommit = true;
        }

        updateIsCommit();
        ((TextView) findViewById(R.id.txt_allnum)).setText(String.format(getString(R.string.cart_allnum), allNum));

        // This view is optional in the layout, hence the null check.
        TextView cut_all_price_tv = (TextView) findViewById(R.id.cut_all_price_tv);
        if(cut_all_price_tv != null) {
            cut_all_price_tv.setText(allPrice + "-" + cutPrice);
        }
        setFlashPriceText(data);

        String strTempAllPrice = String.format(getString(R.string.cart_all_price), Util.floatTrans(tempAllPrice));
        ((TextView) findViewById(R.id.all_price_tv)).setText(strTempAllPrice);

        String strCutPrice = String.format(getString(R.string.cart_cut_price), Util.floatTrans(cutPrice));
        TextView cut_price_tv = (TextView) findViewById(R.id.cut_price_tv);
        // The cut-price line is hidden when there is no cut amount.
        if(cutPrice == 0) {
            cut_price_tv.setVisibility(View.GONE);
        } else {
            cut_price_tv.setVisibility(View.VISIBLE);
        }
        cut_price_tv.setText(strCutPrice);

        String str = Util.floatTrans(totalPrice);
        String txtr = String.format(getString(R.string.order_allPromotionPrice), str);
        SpannableString ss = new SpannableString(txtr);
        int s = txtr.length() - 1 - str.length();
        int e = txtr.length();
        ss.setSpan(new TextAppearanceSpan(this, R.style.orderAllPriceNum), s, e, 0);
        // Shrinks the yuan sign in the payable-total text to 13dp.
        int s1 = txtr.indexOf("\u00a5");
        ss.setSpan(new AbsoluteSizeSpan(13, true), s1, s1+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.txt_allPromotionPrice)).setText(ss);
    }

    /**
     * The app-wide invoice checkbox state is seeded from the response only while it is below 1;
     * deleting the last item resets it to -1 so the next cart seeds it again.
     */
    void updateVoice(CartItemResponce data) {
        if(MainApp.getAppInstance().isCheckBox < 1){
            MainApp.getAppInstance().isCheckBox = data.isInvoice() ? 1 : 0;
        }
    }

    /**
     * Lighter price query (Cart goodsPrice) that refreshes only the promotion list. It sends the
     * same comma-terminated goods, quantity, spec, activity and check lists as getUrl, plus the
     * user id, the user-change flag and any coupon code.
     */
    void countAllPrice() {
        StringBuilder goods_id_str = new StringBuilder();
        StringBuilder num_str = new StringBuilder();
        StringBuilder spec_id_str = new StringBuilder();
        StringBuilder activity_id_str = new StringBuilder();
        StringBuilder check_str = new StringBuilder();

        int len = 0;
        List<OrderItem> items = MainApp.getAppInstance().getOrderGoodsList(bargain);
        len = items.size();
        for(int i = 0 ; i < len; i++) {
            OrderItem item = items.get(i);
            if(item.isSele) {
                goods_id_str.append(item.gsId);
                num_str.append(item.num);
                spec_id_str.append(item.specId);

                goods_id_str.append(',');
                num_str.append(',');
                spec_id_str.append(',');
            }
        }

        for(DataPromotion item : dops) {
            activity_id_str.append(item.activityId);
            activity_id_str.append(',');

            check_str.append(item.isSele ? 1 : 0);
            check_str.append(',');
        }

        StringBuffer urlStr = new StringBuffer();
        urlStr.append(JsonRequest.HOST)
                .append("m=Cart")
                .append("&a=goodsPrice")
                .append("&goods_id=").append(goods_id_str.toString())
                .append("&num=").append(num_str.toString())
                .append("&spec_id=").append(spec_id_str.toString())
                .append("&user_id=").append(MainApp.getAppInstance().getUser_id())
                .append("&activity_id=").append(activity_id_str.toString())
                .append("&user_cntl=").append(isDiscontHand)
                .append("&check=").append(check_str.toString());

        if(couponCode != null && couponCode.length() > 0) {
            urlStr.append("&coupon_code=").append(couponCode);
        }

        JsonRequest.get(this, urlStr.toString(), new FastJsonHttpResponseHandler(this, GoodsPriceResponce.class){
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleGoodsPrice(statusCode, headers, (GoodsPriceResponce)response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String errorMsg, Throwable arg3) {
                canSele = true;
                super.onFailure(statusCode, headers, errorMsg, arg3);
            }
            public void handleGoodsPrice(int statusCode, Header[] headers, GoodsPriceResponce data) {
                canSele = true;
                if (data != null && data.success()) {
                    if (isCorrelation) {
                        if (dops != null) {
                            dops.clear();
                            dops.addAll(data.getActivitys());
                        }
                        updatePromotion();
                    }
                }
            }
        });
        // Reset right after the request is queued, since the flag has already been written into
        // this URL.
        isDiscontHand = "0";
    }

    /**
     * Special groups parsed from the first full response; updateView draws them and netData sends
     * them back. clearData sets them to null.
     */
    private SpecialDataNorms[] dgns;

    /**
     * Callback run on each non-first cart response; the screen installs different implementations
     * depending on what changed.
     */
    public interface OnUpdatedClickListener{
        void execute(CartItemResponce data);
    }

    public void setOnUpdatedClickListener(OnUpdatedClickListener onUpdatedClickListener){
        mOnUpdatedClickListener = onUpdatedClickListener;
    }

    /**
     * Redraws goods: one CartSpecialView per special group, with a CartItemView per goods inside
     * it; the last goods of each group gets the separator line. The inner dgns shadows the field
     * within the loop.
     */
    void updateView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mLayout.removeAllViews();
        for (int i = 0; i < dgns.length; i++) {// 商品分类
            SpecialDataNorms dgn = dgns[i];
            CartSpecialView v1 = new CartSpecialView(this, dgn, eventcb);
            mLayout.addView(v1.view);// 添加商品分类
            DataGoodsNorms[] dgns = dgn.goodsNorms;
            int len = dgns.length;
            for (int j = 0; j < len; j++) {
                // 商品对象
                CartItemView itemView = new CartItemView(this, dgns[j],
                        cartcb, v1, dgn.specialId, bargain, collocation
                );

                if (len - 1 == j) {
                    itemView.setSeparateLine(true);
                }
                v1.gsView.addView(itemView.view, params);
            }
        }
    }

    /**
     * Used to delay finish after the last item is deleted.
     */
    Handler mHandler = new Handler();
    /**
     * When a group's gift or event selection changes, installs a listener that renames only that
     * group's events and refreshes prices, then reloads.
     */
    CartSpecialView.EventCallBack eventcb = new CartSpecialView.EventCallBack() {//赠品回调
        @Override
        public void updateEventItem(final CartSpecialView view1, final String specialId) {
            setOnUpdatedClickListener(new OnUpdatedClickListener() {
                @Override
                public void execute(CartItemResponce response) {
                    List<CartSpecilal> specials = response.getSpecials();
                    int len = specials.size();
                    for (int i = 0; i < len; i++) {
                        String spIdT = specials.get(i).getSpecialId();
                        if (specialId.equals(spIdT)) {
                            view1.updateSpecialName(specials.get(i).getEvents());
                        }

                    }
                    upatePrice(response);
                }
            });
            netData();
        }
    };
    /**
     * Bridges item views to the screen. A delete asks for confirmation; a price change reloads and
     * matches goods by goodsId + specId joined as text (goods "123" with spec 4 gives "1234"); the
     * select hooks share the canSele lock.
     */
    CartItemView.Callback cartcb = new CartItemView.Callback() {
        @Override
        public void onItemDeleted(CartSpecialView mainView, String specialId,
                                  CartItemView itemView, String goodsInfo) {
            showDialog(mainView, specialId, itemView, goodsInfo);
        }
        @Override
        public void onItemChanged(OrderItem mOrderItem) {

        }

        @Override
        public void onPriceChanged(final CartSpecialView mainView, final String specialId,
                                   final CartItemView itemView, final String goodsInfo) {
            setOnUpdatedClickListener(new OnUpdatedClickListener() {
                @Override
                public void execute(CartItemResponce response) {
                    List<CartSpecilal> specialItem = response.getSpecials();
                    // If the group no longer exists in the response, its events are removed;
                    // otherwise names and stock are refreshed. Prices and promotions are updated
                    // either way.
                    if (mainView.existSpecialId(specialId, specialItem)) {
                        int lenS = specialItem.size();
                        for (int i = 0; i < lenS; i++) {
                            String sp_id = specialItem.get(i).getSpecialId();
                            if (specialId.equals(sp_id)) {
                                mainView.updateSpecialName(specialItem.get(i).getEvents());
                            }
                            List<GoodsData> goodsData = specialItem.get(i).getGoods();
                            int lenG = goodsData.size();
                            for (int j = 0; j < lenG; j++) {
                                GoodsData childGoods = goodsData.get(j);
                                String goodsInfoTemp = childGoods.getGoodsId()
                                        + childGoods.getSpecId();
                                if (goodsInfo.equals(goodsInfoTemp)) {
                                    itemView.updateGoodsStockNum(childGoods);
                                }
                            }
                        }
                        upatePrice(response);
                        updateActivityView(response.getActivitys());
                    } else {
                        upatePrice(response);
                        updateActivityView(response.getActivitys());
                        mainView.removeEvents();
                    }
                }
            });
            netData();
        }

        @Override
        public boolean canSelect() {
            return canSele;
        }

        @Override
        public void onSelectStart() {
            canSele = false;
        }

    };

    /**
     * Greys out or reddens both pay buttons according to isCommit; the text stays white in both
     * states.
     */
    void updateIsCommit() {
        findViewById(R.id.tv_now_pay).setBackgroundResource(!isCommit ? R.drawable.btn_not_comit_other : R.drawable.color_red_selector);
        tvOtherPay.setBackgroundResource(!isCommit ? R.drawable.btn_not_comit_now : R.drawable.radius_red);
        if(!isCommit) {
            ((TextView) findViewById(R.id.tv_now_pay)).setTextColor(Color.parseColor("#ffffff"));
            tvOtherPay.setTextColor(Color.parseColor("#ffffff"));
        }else {
            ((TextView) findViewById(R.id.tv_now_pay)).setTextColor(Color.parseColor("#ffffff"));
            tvOtherPay.setTextColor(Color.parseColor("#ffffff"));
        }
    }
    /**
     * Removes every selected order item. The i-- keeps the index on the element that shifts into
     * the removed slot, which holds when removeOrderItem removes from this same list.
     */
    private void deleOrderItem() {
        List<OrderItem> list = MainApp.getAppInstance().getOrderList();
        if (list != null)
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSele) {
                    MainApp.getAppInstance().removeOrderItem(list.get(i));
                    i--;
                }
            }
    }
    /**
     * Confirms deletion of one item. In bargain mode the whole bargain list is cleared and the
     * screen closes; otherwise the item is removed from the app list and the layout, and data is
     * refreshed.
     */
    void showDialog(final CartSpecialView mainView, final String specialId,
                    final CartItemView itemView, final String goodsInfo) {
        final OrderItem item = itemView.item;
        final View itemRootView = itemView.view;
        final Dialog dialog = new CustomDialog(this, R.style.dialog);
        dialog.setContentView(R.layout.custom_dialog);
        ((TextView) dialog.findViewById(R.id.txt_content))
                .setText(R.string.order_isdel);
        dialog.show();
        dialog.findViewById(R.id.btn_sure).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(bargain) {
                            MainApp.getAppInstance().getBargainGoodsList().clear();
                            finish();
                        } else {
                            MainApp.getAppInstance().removeOrderItem(item);
                            mainView.removeGoodsView(mLayout, itemRootView);
                            deleteGoodsItemUpdateData(item, mainView, specialId, goodsInfo, itemView);
                        }

                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 删除物理删除Item后重新刷新数据
     */
    private void deleteGoodsItemUpdateData(final OrderItem item, final CartSpecialView mainView,
                                           final String specialId, final String goodsInfo, final CartItemView itemView) {
        if (mLayout.getChildCount() == 0) {
            MainApp.getAppInstance().isCheckBox = -1;
            removeAllDopsIsSele();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 5);
        } else {
            if (item.isSele) {
                setOnUpdatedClickListener(new OnUpdatedClickListener() {
                    @Override
                    public void execute(CartItemResponce response) {
                        List<CartSpecilal> specialItem = response.getSpecials();
                        if (mainView.existSpecialId(specialId, specialItem)) {
                            int lenS = specialItem.size();
                            for (int i = 0; i < lenS; i++) {
                                CartSpecilal itemSpecial = specialItem.get(i);
                                String sp_id = itemSpecial.getSpecialId();
                                if (specialId.equals(sp_id)) {
                                    mainView.updateSpecialName(itemSpecial.getEvents());
                                }
                                List<GoodsData> goodsData = itemSpecial.getGoods();
                                int lenG = goodsData.size();
                                for (int j = 0; j < lenG; j++) {
                                    GoodsData childGoods = goodsData.get(j);
                                    String goodsInfoTemp = childGoods.getGoodsId() + childGoods.getSpecId();
                                    if (goodsInfo.equals(goodsInfoTemp)) {
                                        itemView.updateGoodsStockNum(childGoods);
                                    }
                                }

                            }
                            upatePrice(response);
                            updateActivityView(response.getActivitys());
                        } else {
                            mainView.removeEvents();
                            upatePrice(response);
                            updateActivityView(response.getActivitys());
                        }
                    }
                });
                netData();
            }
        }
    }

    /**
     * Drops the cached "activityid"+id entry for each promotion, then empties the list and
     * redraws, which hides the promotion section.
     */
    void removeAllDopsIsSele() {
        for(DataPromotion dp : dops) {
            MainApp.getAppInstance().mCache.remove("activityid" + dp.activityId);
        }
        dops.clear();
        updatePromotion();
    }
    /**
     * Removes a promotion only when no remaining order item maps to the same activity, so it must
     * run after the item has left the order list.
     */
    void removeDopByOrderItem(OrderItem item) {
        String actId = getActIdByGoodsId(item.gsId);
        if (actId != null) {
            boolean remove = true;
            for(final OrderItem it : MainApp.getAppInstance().getOrderList()) {
                String actId1 = getActIdByGoodsId(it.gsId);
                if (actId1 != null && actId.equals(actId1)) {
                    remove = false;
                    break;
                }
            }

            if (remove) {
                Iterator<DataPromotion> it = dops.iterator();
                while(it.hasNext()) {
                    DataPromotion dp = it.next();
                    if (dp.activityId.equals(actId)) {
                        it.remove();
                        MainApp.getAppInstance().mCache.remove("activityid" + dp.activityId);
                    }
                }
                updatePromotion();
            }
        }
    }

    /**
     * Removes selected item views from mLayout. The i-- and size-- keep the loop on the child that
     * shifts into the removed slot. It then either clears promotions (nothing left) or re-queries
     * prices, and clears the stored remark.
     */
    void removeAllSeleItem() {
        int size = mLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            View orderItem = mLayout.getChildAt(i);
            Object view = orderItem.getTag();
            if(view instanceof CartItemView) {
                CartItemView ivw = (CartItemView) view;
                OrderItem item = ivw.item;
                if (item.isSele) {
                    MainApp.getAppInstance().removeOrderItem(item);
                    mLayout.removeView(orderItem);
                    i--;
                    size--;
                    removeDopByOrderItem(item);
                }
            }
        }

        if (mLayout.getChildCount() == 0) {
            findViewById(R.id.layout_middle).setVisibility(View.INVISIBLE);
            removeAllDopsIsSele();
        } else {
            countAllPrice();
        }

        // 清空发票信息
        SharedSetting.clearRemark(OrderNewActivity.this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // selectBtView must have been set by the click that opened the picker, or getTag fails
        // here.
        if(requestCode == COUPON && resultCode == RESULT_OK) {
            couponCode = data.getStringExtra("couponCode");
            DataPromotion dp = (DataPromotion) selectBtView.getTag();
            ImageView selectBtImageView =
                    (ImageView) selectBtView.findViewById(R.id.img_sele);
            dp.isSele = true;
            selectBtImageView.setImageResource(R.drawable.order_select);
            setOnUpdatedClickListener(new ActivityUpdateListener());
            netData();
        }else if(requestCode == 200 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // The address screens return the chosen id plus a four-entry array: consignee,
            // address, phone and best delivery time, in that order.
            adress_id = data.getStringExtra("addressId");
            String[] addressInfo = data.getStringArrayExtra("addressInfo");
            if(addressInfo != null){
                consigneeTv.setText(String.format(getString(R.string.reject_consignee), addressInfo[0]));
                addressTv.setText(String.format(getString(R.string.reject_address), addressInfo[1]));
                phoneTv.setText(addressInfo[2]);
                dateTv.setText(String.format(getString(R.string.reject_best_time),addressInfo[3]));
                findViewById(R.id.layout_addads).setVisibility(View.GONE);
                findViewById(R.id.layout_address).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.layout_addads).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_address).setVisibility(View.GONE);
            }
        }else if (requestCode == 300 && resultCode == RESULT_OK) {//添加发票 备注后回调
            if (data == null) {
                return;
            }
            // Invoice and remark were saved to SharedSetting by the remark screen, so redrawing
            // here just reads them back.
            if (data.getExtras() != null) {
                setInvoiceInfo();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Default listener for promotion changes: refresh prices, then replace and redraw the
     * promotions from the response.
     */
    public class ActivityUpdateListener implements OnUpdatedClickListener {
        @Override
        public void execute(CartItemResponce response) {
            upatePrice(response);
            updateActivityView(response.getActivitys());
        }
    }

    /**
     * Deselects the first selected promotion row with the given id and marks the goods linked to
     * it as unselected.
     */
    private void updateDopSelectStatus(String activeId){
        int childCount = activityItemLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = activityItemLayout.getChildAt(i);
            DataPromotion dp = (DataPromotion) child.getTag();
            if(dp.activityId.equals(activeId) && dp.isSele){
                dp.isSele = !dp.isSele;
                ImageView selectBtImageView =
                        (ImageView) child.findViewById(R.id.img_sele);
                selectBtImageView.setImageResource(R.drawable.order_select_press);
                setSeleActivityId(false, dp.activityId);
                break;
            }
        }
    }

    /**
     * Loads the first page of saved addresses; only a result of "1" updates the address area.
     */
    private void getUseAddress() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(APIManager.HTTPS)
                .append("m=Safe&a=addrlist").append("&nowpage=1");
        JsonRequest.get(this, stringBuffer.toString(), new FastJsonHttpResponseHandler(this, AddrlistResponce.class){

            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleAddrList(statusCode, headers, (AddrlistResponce)response);
            }

            public void handleAddrList(int statusCode, Header[] headers, AddrlistResponce response){
                if (response != null && response.getResult().equals("1")) {
                    successUserAddress(response);
                    setAddressVisibility();
                }
            }
        });
    }

    /**
     * A total of "0" shows the add-address prompt. Otherwise it fills the views from entries
     * flagged default "1"; if several are flagged, the last one wins, and if none is, adress_id
     * stays unset.
     */
    private void successUserAddress(AddrlistResponce response) {
        String str = response.getTotals();
        if(str.equals("0")) {
            findViewById(R.id.layout_address).setVisibility(View.GONE);
            findViewById(R.id.layout_addads).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layout_address).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_addads).setVisibility(View.GONE);
            List<AddressData> data = response.getData();
            for(int i = 0; i < data.size(); i++) {
                AddressData item = data.get(i);
                if(item.getDefaultAddress().equals("1")) {
                    adress_id = item.getAddressId();
                    consigneeTv.setText(String.format(getString(R.string.reject_consignee), item.getConsignee()));
                    String areaStr = item.getCityText();
                    if(Util.isEmpty(areaStr)){
                        areaStr = "";
                    }
                    // Concatenates province, city, district and street; an empty city is replaced
                    // with "" before joining.
                    String area = item.getProvinceText() + areaStr + item.getDistrictText() + item.getAddress();
                    addressTv.setText(String.format(getString(R.string.reject_address), area));
                    phoneTv.setText(item.getMobile());
                    dateTv.setText(String.format(getString(R.string.reject_best_time),item.getBestTime()));
                    ((TextView)findViewById(R.id.txt_phone)).setText(item.getMobile());
                }
            }
        }
    }

    /**
     * Hides all address UI when there is nothing to order. It runs after the address load, so it
     * overrides successUserAddress.
     */
    private void setAddressVisibility() {
        List<OrderItem> items = MainApp.getAppInstance().getOrderGoodsList(bargain);
        if(items == null || items.isEmpty()){
            findViewById(R.id.layout_address).setVisibility(View.GONE);
            findViewById(R.id.layout_addads).setVisibility(View.GONE);
            findViewById(R.id.dotted_line1).setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses the progress dialog whenever the screen leaves the foreground, e.g. when a payment
     * app opens.
     */
    @Override
    protected void onPause() {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Creates the pay-for-another share dialog, using share state {1, 3, 6} when the app has none.
     * A chosen channel submits the order in proxy mode; flag 0 needs WeChat installed and flag 2
     * needs checkApkExist to pass, otherwise nothing is submitted.
     */
    private void otherPayInfo() {

        if(MainApp.getAppInstance().shareState == null){
            MainApp.getAppInstance().shareState = new int[]{1, 3, 6};
        }

        int[] mShareState = MainApp.getAppInstance().shareState;

        DataGoods dataGoods = new DataGoods();
        shareDialog = new ShareDialog(this, true, 0, mShareState, dataGoods, null, 1,
                new ShareDialog.ShareDialogCallBack() {

                    @Override
                    public void onResult(int shareFlag) {
                        if(0 == shareFlag) {
                            if(!Util.isWXAppInstalledAndSupported(OrderNewActivity.this, api)) {
                                return;
                            }
                        } else if(shareFlag == 2) {
                            if(!Util.checkApkExist(OrderNewActivity.this)) {
                                Util.isExistWxOrQQ(OrderNewActivity.this, 2);
                                return;
                            }
                        }

                        commitOrder(1, shareFlag);
                    }
                    @Override
                    public void shareState(int state) {

                    }
                    @Override
                    public void closeDialog() {

                    }
                }, ShareDialog.ShareSource.SHOP_CART_PAY_FOR_ANOTHER);
    }

    /**
     * The bottom dialog is created once and reused; closing it applies the chosen discount through
     * discountBack.
     */
    private void choseDiscount(final DataPromotion dataPromotion){
        if(bottomDialog == null){
            bottomDialog = new BottomDialog(this, new BottomDialog.BottomDialogCallBack() {
                @Override
                public void onResult(int shareFlag) {

                }
                @Override
                public void closeDialog() {
                    discountBack();
                }
            });
        }
        bottomDialog.showDiscountDialog(dataPromotion);
    }

    /**
     * For each type "4"/"5" promotion, takes the couponId of the last selected option as the
     * activity id and marks the promotion selected; with no option selected it stays unselected.
     * Then it reloads as a user change.
     */
    private void discountBack() {
        if (dops == null)
            return;
        for(DataPromotion dp : dops) {
            if (dp.type.equals("4") || dp.type.equals("5")) {
                dp.isSele = false;
                List<DataPromotion.Option> options = dp.options;
                if(options != null){
                    for(DataPromotion.Option option : options){
                        if(option.isSele){
                            dp.activityId = option.couponId;
                            dp.isSele = true;
                        }
                    }
                }
            }
        }

        isDiscontHand = "1";
        setOnUpdatedClickListener(new OrderNewActivity.ActivityUpdateListener());
        netData();
    }

    /**
     * Opens the pay-for-another result screen with the saved order number, amount, link and
     * remaining time, then closes this screen.
     */
    private void toOtherPaySuccess() {
        Intent intent = new Intent(this, OtherPaySuccessActivity.class);
        intent.putExtra("order_no", orderNum);    //订单号
        intent.putExtra("order_id", "");        //订单ID
        intent.putExtra("goods_id", "");        //商品ID
        intent.putExtra("goods_name", "");        //商品名称
        intent.putExtra("payamount", orderPrice);    //订单金额
        intent.putExtra("proxyPayUrl", proxyPayUrl);    //代付链接
        intent.putExtra("endTime", payTime);        //剩余时间
        intent.putExtra("fromPage", "commitOrderPager");
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.layout_addads:
                Intent mIntent = new Intent(this, UserAddressDetailActivity.class);
                mIntent.putExtra("add_address",true);
                mIntent.putExtra("set_default", true);
                startActivityForResult(mIntent, 200);
                break;
            case R.id.layout_address:
                Intent intent = new Intent(this, UserAddrsActivity.class);
                intent.putExtra("isOrder", true);
                if(!TextUtils.isEmpty(adress_id)){
                    intent.putExtra("selectedAddressId", adress_id);
                }
                startActivityForResult(intent, 200);
                break;
            case R.id.layout_des://小票
                forwardTo(true);
                break;
            case R.id.member_info_layout:
                MemberCenterActivity.start(this, true);
                break;
            case R.id.btn_no:
                MainApp.getAppInstance().goHome();
                break;
            case R.id.layout_remark:
                forwardTo(false);
                break;
            // Pay-for-another requires a submittable cart; the order itself is created from the
            // share dialog's callback.
            case R.id.tv_other_pay:
                if(isCommit) {
                    otherPayInfo();
                }
                break;
            case R.id.tv_now_pay:
                // Pay-now requires a submittable cart; for WeChat pay (id 3) the WeChat client
                // must also be installed and supported.
                if(isCommit && !(selectPayType == 3 && !Util.isWXAppInstalledAndSupported(OrderNewActivity.this, api)) ) {
                    uploadEventLog(EventType.SUBMINT_ORDER);
                    commitOrder(0, -1);
                }
                break;
        }
    }


    /**
     * Undoes the registrations from initData and resets app-wide order selection and events. Local
     * references are dropped after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);

        unregisterReceiver(endReceiver);
        MainApp.getAppInstance().resetOrderListSelect();
        MainApp.getAppInstance().getEvents().clear();
        super.onDestroy();
        clearData();
    }

    protected void clearData() {
        dgns = null;
        progressDialog = null;
        payMent = null;
        shareDialog = null;
    }

    /**
     * Closes the screen on the "EndOrderNewActivity" broadcast registered in initData.
     */
    BroadcastReceiver endReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Maps the event kind to its cart statistics name and uploads it; an unmatched kind would
     * upload a null name.
     */
    public void uploadEventLog(EventType type){
        String event = null;
        if(type ==  EventType.ALIPAY){
            event = StatisticsUtils.getShopCartEvent().getAliPay();
        }else if(type ==  EventType.WXPAY){
            event = StatisticsUtils.getShopCartEvent().getWXPay();
        }else if(type ==  EventType.SUBMINT_ORDER){
            event = StatisticsUtils.getShopCartEvent().getSubmintOrder();
        }
        StatisticsUtils.getInstance().uploadEventLog(event);
    }
    public void reloadCart(){}
}
