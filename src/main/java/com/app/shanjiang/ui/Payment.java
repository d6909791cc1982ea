/*
 * Starts a payment for an order in one of three ways chosen by type. For the SDK route it also
 * turns the result into app state and screens. Type 1 runs Alipay's PayTask on a new thread and
 * posts the returned string to mHandler, which runs on the thread that built this Payment. Type 2
 * opens PayWebViewActivity on a formatted URL, and type 3 hands pay_no and req to Wxpay. payMethod
 * stores the type and info that writePayType and getPaySuccess later read, so it must be called
 * first.
 */
package com.app.shanjiang.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.shanjiang.R;
import com.app.shanjiang.data.DataPayInfo;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventCode;
import com.app.shanjiang.event.EventPublish;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderDealOkActivity;
import com.app.shanjiang.main.PayWebViewActivity;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.pay.PayResult;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.wxapi.Wxpay;
import com.reyun.tracking.sdk.Tracking;

import java.text.MessageFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Payment  {
	Context context;
	private static final int SDK_PAY_FLAG = 1;
	private DataPayInfo payinfo;
	private int payType;
	private boolean isYUE;

	public Payment(Context context) {
		this.context = context;
	}

	public Payment(Context context, boolean isYUE) {
		this.context = context;
		this.isYUE = isYUE;
	}

	/**
	 * Any type other than 1, 2 or 3 does nothing beyond storing type and payinfo.
	 */
	public void payMethod(int type, DataPayInfo payinfo) {
		this.payType = type;
		this.payinfo = payinfo;
		final String orderInfo = this.payinfo.order_info;
		switch (this.payType) {

		case 1:
			// A missing or empty order_info skips the SDK and only shows a failure toast.
			if (orderInfo != null && !"".equals(orderInfo)) {
				Runnable payRunnable = new Runnable() {
					@Override
					public void run() {
						// 构造PayTask 对象
						PayTask alipay = new PayTask((Activity) context);
						// 调用支付接口
						String result = alipay.pay(orderInfo,true);

						// PayTask.pay blocks on this thread, so the result goes back as a message
						// instead of touching the UI from here.
						Message msg = new Message();
						msg.what = SDK_PAY_FLAG;
						msg.obj = result;
						mHandler.sendMessage(msg);
					}

				};
				// 必须异步调用
				Thread payThread = new Thread(payRunnable);
				payThread.start();
			} else {
				Toast.makeText(context, "支付失败,请继续支付", Toast.LENGTH_SHORT).show();
			}

			break;

		case 2:
			String param = context.getString(R.string.pay_web_url);
			MessageFormat mf = new MessageFormat(param);
			// order_no and the user id fill the MessageFormat arguments of the pay_web_url string
			// in that order. The host is then prepended and the version param appended as g.
			String url = APIManager.HOST + mf.format(new Object[] { this.payinfo.order_no,
					MainApp.getAppInstance().getUser_id() })+ "&g=" + APIManager.getVersionParam(); 
			Intent intent = new Intent(context, PayWebViewActivity.class);
			intent.putExtra("type", this.payinfo.type);
			intent.putExtra("url", url);
			// Only a MainActivity caller adds the extras that mark this as a new-order flow coming
			// from Payment.
			if (context instanceof MainActivity) {
				intent.putExtra("isFromOrderNew", true);
				intent.putExtra("fromPage", "Payment");
			}
			context.startActivity(intent);
			break;

		case 3:

			Wxpay wxpay = new Wxpay(context);
			wxpay.GetAccessToken(this.payinfo.pay_no, this.payinfo.req);
			break;
		}
	}

	static PayResultCallback callback;
	  /**
     * 支付结果回调  Interface
     */
    interface PayResultCallback {
        public void onResult(boolean success,int surplusV);
    }

    /**
     * Saves the type from the last payMethod call; before any call it is 0.
     */
    public void writePayType(List<PayTypeResponce.PayData> data) {
		Util.putLastPayType(context, this.payType,data);
	}


	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				// 支付宝返回此次支付结果状态
				String resultInfo = payResult.getResultStatus();
				// Any status other than the success one counts as a pending unpaid order. The app
				// flag and its listener change only when this differs from the current value.
				boolean hasNopay = !TextUtils.equals(resultInfo, "9000") ; //如果有未支付过的订单回到我的，红色提示啊
				if (hasNopay != MainApp.getAppInstance().hasNoPay) {
					MainApp.getAppInstance().hasNoPay = hasNopay;
					MainApp.getAppInstance().triggerOnOrderListSizeChangeListener();
				}

				if (TextUtils.equals(resultInfo, "9000")) {
					// 添加支付统计
					try {
						JSONObject jsonOrder = MainApp.getAppInstance().getTalkingDataOrder();
						String currencyType = Payment.this.context.getString(R.string.alipay) ;
						String bTransaction = jsonOrder.getString("keyOrderId") ;
						int total = jsonOrder.getInt("keyTotalPrice") ;
						// Reports keyTotalPrice divided by 100 with integer division, so 1999
						// gives 19. A JSONException only skips this report; getPaySuccess still
						// runs.
						Tracking.setPayment(bTransaction,currencyType,"CNY",total/100);
					} catch (JSONException e) {
						e.printStackTrace();
					}

					getPaySuccess();
				} else {
					// 判断resultStatus 为非“9000”则代表可能支付失败
					// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultInfo, "8000")) {
						Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();

					} else {
						// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();

					}
					// Both the pending case and the failure case publish PAY_FAILE.
					EventPublish.sendEvent(new Event<String>(EventCode.PAY_FAILE));

				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * context must be an Activity, since the paying screen is finished right after
	 * OrderDealOkActivity starts with pay_no and the client method flag.
	 */
	private void getPaySuccess() {

		MainApp.getAppInstance().paySuccess = true;
		Intent intent = new Intent(context, OrderDealOkActivity.class);
		intent.putExtra("pay_no", payinfo.pay_no);
		intent.putExtra("pay_method", "client");
		context.startActivity(intent);
		((Activity) context).finish();
	}
}
