/*
 * Full-width dialog anchored to the bottom of the screen, where the user picks WeChat or Alipay
 * and then pays for a membership. The second constructor stores the member type, year count, text
 * and price, then inflates the bound layout, which sends its clicks to onClick. Pressing buy
 * dismisses the dialog and starts a chain of GET requests. One request creates a member order, and
 * its order number feeds a payment request for the chosen channel. A successful payment response
 * goes to MemberPayment together with selectType, which the click handler and the response
 * callbacks share.
 */
package com.app.shanjiang.ui;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ItemTempMemberPaymentBinding;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.member.MemberPayment;
import com.app.shanjiang.user.member.PaymentCallback;
import com.app.shanjiang.user.model.MemberOrderBean;

import org.apache.http.Header;

public class MemberPayDialog extends Dialog implements ViewOnClickListener {
    private Context mContext;
    private String explain;
    private String price;
    //3=微信 1=支付宝
    private int selectType=3;
    private ItemTempMemberPaymentBinding binding;
    private String memberType;
    private String yearType;
    private MemberPayDialog customProgressDialog;
    /**
     * Created lazily by payBuyMember and reused on later purchases. Both payment requests set its
     * message and hand it to FastJsonHttpResponseHandler, so they rely on payBuyMember having run
     * first.
     */
    private CustomDialog progressDialog;

    /**
     * Uses the default theme and sets no fields, binding or layout, because initView runs only
     * from the five-argument constructor.
     */
    public MemberPayDialog(@NonNull Context context) {
        super(context);
    }
    /**
     * The fields must be assigned before initView, because initView copies explain and price into
     * the text views right after inflating.
     */
    public MemberPayDialog(@NonNull Context context, String memberType, String yearType,String explain,String price) {
        super(context, R.style.MemberPayDialog);
        this.memberType = memberType;
        this.yearType = yearType;
        this.mContext = context;
        this.explain = explain;
        this.price = price;
        initView(context);
    }
    private void initView(Context context) {
        // Inflated with a null parent and attached through setContentView, so the window size
        // comes from setBottomLayout rather than from the root view's layout params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_temp_member_payment, null, false);
        setContentView(binding.getRoot());
        // Sets this dialog as the layout's listener variable, so the layout's click bindings land
        // in onClick.
        binding.setListener(this);
        binding.memberRenewTv.setText(explain);
        binding.buyPriceTv.setText(price);
        setBottomLayout();

    }
    private void setBottomLayout()
    {
        Window window = getWindow();
        if (window != null)
        {
            // Clearing the decor view padding lets the MATCH_PARENT width reach both screen edges
            // instead of keeping the theme's inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            // Bottom gravity combined with a WRAP_CONTENT height places the dialog as a sheet
            // along the bottom edge.
            window.setGravity(Gravity.BOTTOM);
        }
    }
    @Override
    public void onClick(View view) {
        // The two payment rows are exclusive: each click sets selectType and swaps the two check
        // images, so only one row shows comment_selecte.
        if (view.getId() == R.id.rel_wx) {
            selectType=3;
            binding.payCheckBtn1.setImageResource(R.drawable.comment_selecte);
            binding.payCheckBtn2.setImageResource(R.drawable.comment_noselecte);
        }else if (view.getId() == R.id.rel_zfb) {
            selectType=1;
            binding.payCheckBtn1.setImageResource(R.drawable.comment_noselecte);
            binding.payCheckBtn2.setImageResource(R.drawable.comment_selecte);
        }else if (view.getId() == R.id.buy_btn) {
            // The dialog is hidden before the request starts. The requests and their callbacks use
            // mContext and the fields, not the dialog's views.
            dismiss();
            payBuyMember();
        }else if (view.getId() == R.id.payment_close_btn) {
            dismiss();
        }
    }
    /**
     * Creates the non-cancelable progress dialog only once, then starts the order request.
     */
    public void payBuyMember() {
        if (progressDialog == null) {
            progressDialog = CustomDialog.createDialog(mContext);
            progressDialog.setCancelable(false);
        }
        createMemberOrder();
    }
    /***
     * 生成会员订单号
     */
    private void createMemberOrder() {
        // The URL is built by plain concatenation, so memberType and yearType are sent without URL
        // encoding, and a null field becomes the text "null". activity_type is always 1.
        StringBuilder urlBuff = new StringBuilder(APIManager.HTTPS).append("m=Safe&a=createUserOrder");
        urlBuff.append("&member_type=").append(memberType);
        urlBuff.append("&activity_type=").append("1");
        urlBuff.append("&year_type=").append(yearType);
        JsonRequest.get(mContext,urlBuff.toString(), new FastJsonHttpResponseHandler(mContext,MemberOrderBean.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handleOrderResponse(statusCode,headers,(MemberOrderBean)response);
            }
            public void handleOrderResponse(int statusCode, Header[] headers, MemberOrderBean bean){
                // A null response does nothing and a failed order only shows the server message.
                // Only a successful order sets the app-level flag and sends a payment request.
                if (bean != null) {
                    if (bean.success()) {//订单生成成功
                        MainApp.getAppInstance().setSourceMemberCenter(true);//是否从会员中心里进入
                        // A selectType other than 1 or 3 matches neither branch, so no payment
                        // request is made.
                        if(selectType==1){//支付宝
                            requestAlipayPayment(bean.getOrderNo());
                        }else if(selectType==3){
                            requestWeixinPayment(bean.getOrderNo());
                        }

                    } else {
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
    /***
     * 付款前的结算
     * 支付宝支付请求
     */
    private void requestAlipayPayment(final String orderNo) {
        // The message goes on the progress dialog created in payBuyMember, which is also the
        // handler's third argument.
        progressDialog.setMessage(mContext.getString(R.string.submit_pay));
        StringBuffer paramsBuff = new StringBuffer();
        paramsBuff.append(JsonRequest.HOST).append("m=VipUser&a=alipay");
        paramsBuff.append("&order_no=").append(orderNo);
        String url_ = paramsBuff.toString();
        JsonRequest.get(mContext,url_, new FastJsonHttpResponseHandler(mContext,PayReturnResponce.class,progressDialog) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handlePayResponse(statusCode,headers,(PayReturnResponce)response);
            }
            public void handlePayResponse(int statusCode, Header[] headers, PayReturnResponce responce){
                if (responce != null) {
                    if (responce.success()) {//支付请求成功
                        // On the Alipay path the dialog is dismissed in the PaymentCallback once
                        // MemberPayment reports an outcome, and that outcome is only logged. The
                        // WeChat path dismisses before paying and passes no callback.
                        new MemberPayment(mContext, new PaymentCallback() {
                            @Override
                            public void execute(boolean success) {
                                Log.e("success", "success=" + success);
                                dismiss();
                            }
                        }).payment(selectType, responce);
                    } else {
                        Toast.makeText(mContext, responce.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /***
     * 微信付款请求
     * @param orderNo
     */
    private void requestWeixinPayment(final String orderNo){
        progressDialog.setMessage(mContext.getString(R.string.submit_pay));
        StringBuffer paramsBuff = new StringBuffer();
        paramsBuff.append(JsonRequest.HOST).append("m=VipUser&a=wxpay");
        paramsBuff.append("&order_no=").append(orderNo);
        String url_ = paramsBuff.toString();
        JsonRequest.get(mContext,url_, new FastJsonHttpResponseHandler(mContext,PayReturnResponce.class,progressDialog) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, Object response) {
                handlePayResponse(statusCode,headers,(PayReturnResponce)response);
            }
            public void handlePayResponse(int statusCode, Header[] headers, PayReturnResponce responce){
                if (responce != null) {
                    if (responce.success()) {//支付请求成功
                        dismiss();
                        new MemberPayment(mContext).payment(selectType, responce);
                    } else {
                        Toast.makeText(mContext, responce.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

}
