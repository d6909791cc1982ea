/*
 * Builds the phone registration screen: phone, SMS code and password fields, a password visibility
 * toggle, third-party login buttons and a link to the service agreement. Tapping the resend text
 * requests an SMS code. A successful reply starts a 60-second countdown, and isClick blocks
 * further requests until it ends. Register validates the fields and posts them with channel and
 * version in the URL. On success it hands the response to the parent LoginActivity and finishes
 * it. The fragment assumes its host is a LoginActivity.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.shanjiang.R;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.SharedSetting;
import com.app.shanjiang.util.StatisticsUtils;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.reyun.tracking.sdk.Tracking;

import org.apache.http.Header;

/**
 * 注册界面
 */
public class RegisterFragment extends ContentFragment implements View.OnClickListener {
	private EditText editPhoneEt;
	private EditText editPasswordEt;
	private ImageView imageHide;
	private Button btnRegBt;
	/**
	 * Tracks the toggle state: true means the password is currently masked.
	 */
	private boolean isHide;// true为不可见
	private View view;
	private TextView tvLink;
	//手机验证码
	private EditText checkCodeEt;
	//重新获取textview
	private TextView txtResetTv;
	//验证时间
	private ResendCountDown time;
	//是否可以点击
	private boolean isClick = true;
	private int otherLogin;
	
	private String userName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * The inflated view is cached in the field. On later calls it is detached from its previous
	 * parent instead of being inflated again, so the field references and listeners from initView
	 * and initListener stay valid.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (view != null) {
			ViewGroup parent = (ViewGroup)view.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
		} else {
			view = inflater.inflate(R.layout.register_view, container, false);
			initView();
			initListener();
		}
		return view;
	}

	private void initListener() {
		txtResetTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An SMS is only requested when the trimmed phone number has at least 11
				// characters and no countdown is running.
				if (editPhoneEt.getText().toString().trim().length() >= 11 && isClick) {
					sendSMS();
				}
			}
		});
		imageHide.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Each tap flips between the masked and plain transformation, swaps the eye icon
				// and logs the matching statistics event. It then moves the cursor to the end,
				// because changing the transformation method resets the selection.
				if (!isHide) {
					imageHide.setImageResource(R.drawable.login_password_close);
					editPasswordEt.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
					isHide = true;
					StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getLoginAndRigsterEvent().getRegisterHidePsw());
				} else {
					imageHide.setImageResource(R.drawable.login_password_open);
					editPasswordEt
							.setTransformationMethod(HideReturnsTransformationMethod
									.getInstance());
					isHide = false;
					StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getLoginAndRigsterEvent().getRegisterShowPsw());
				}
				editPasswordEt.setSelection(editPasswordEt.length());
			}
		});
		btnRegBt.setOnClickListener(this);

		tvLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The agreement opens in PromotionDetailActivity. No share flag is passed, so that
				// screen shows its refresh button.
				Intent intent = new Intent(getActivity(), PromotionDetailActivity.class);
				intent.putExtra("PromotionDetailActivity_activeUrl", getString(R.string.agree_url));
				getActivity().startActivity(intent);
			}
		});
		view.findViewById(R.id.qq_login).setOnClickListener(this);
		view.findViewById(R.id.weibo_login).setOnClickListener(this);
		view.findViewById(R.id.weixin_login).setOnClickListener(this);
	}

	/**
	 * 发送验证码
	 */
	private void sendSMS() {
		// The device id and operate=1 go into the query string and the phone number goes into the
		// POST body. The countdown starts only on a successful reply, but the server message is
		// shown as a toast either way. Replies arriving after the fragment has detached are
		// ignored through the getActivity check.
		String deviceId = Util.getDeviceId(getActivity());
		StringBuffer sb = new StringBuffer();
		sb.append(APIManager.HTTPS).append("m=Safe&a=msg").append("&mobile_id=").append(deviceId).append("&operate=1");
		String url = sb.toString();
		RequestParams params = new RequestParams();
		params.add("mobile",editPhoneEt.getText().toString().trim());
		JsonRequest.post(getActivity(), url, params, new FastJsonHttpResponseHandler(getActivity(), BaseResponce.class) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, Object response) {
				handleSendResponse(statusCode, headers, (BaseResponce)response);
			}
			
			public void handleSendResponse(int statusCode, Header[] headers,BaseResponce responce ){
				if (responce != null && getActivity() != null) {
					if (responce.success()) {
						time = new ResendCountDown(60 * 1000, 1000);
						time.start();
					}
					Toast.makeText(getActivity(), responce.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void initView() {
		editPhoneEt = (EditText) view.findViewById(R.id.edit_hone);
		checkCodeEt = (EditText) view.findViewById(R.id.check_code);
		txtResetTv = (TextView) view.findViewById(R.id.text_reset);
		editPasswordEt = (EditText) view.findViewById(R.id.edit_password);
		imageHide = (ImageView) view.findViewById(R.id.img_hide);
		btnRegBt = (Button) view.findViewById(R.id.button_reg);
		view.findViewById(R.id.line1).getBackground().setAlpha(120);
		view.findViewById(R.id.line2).getBackground().setAlpha(120);
		view.findViewById(R.id.line3).getBackground().setAlpha(120);
		tvLink = (TextView) view.findViewById(R.id.txt_link);

		// Colors everything from the opening book-title bracket to the end of the string, so only
		// the agreement name appears as a link.
		SpannableString s = new SpannableString("注册即视为同意  《悦享平台服务协议》");
		s.setSpan(
				new ForegroundColorSpan(Color.parseColor("#27a1ef")),
				s.toString().indexOf("《"), s.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tvLink.setText(s);
	}

	/**
	 * Checks the fields in a fixed order: phone, then code, then password. It shows a toast for
	 * the first empty one only and returns false.
	 */
	private boolean checkEdit() {
		if (editPhoneEt.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), getString(R.string.not_empty_phone),
					Toast.LENGTH_SHORT).show();
			return false;
		} else if (checkCodeEt.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), getString(R.string.not_empty_code),
					Toast.LENGTH_SHORT).show();
			return false;
		} else if (editPasswordEt.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(),
					getString(R.string.not_empty_password), Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View view) {
		// Casts the host to LoginActivity; the social buttons hide all three keyboards first, then
		// delegate authorization for the chosen platform to the activity.
		LoginActivity parentAty = (LoginActivity) getActivity();
		switch (view.getId()) {
		case R.id.qq_login:
			hidekeyboard();
			parentAty.authorize(new QZone());
			break;
		case R.id.weixin_login:
			hidekeyboard();
			parentAty.authorize(new Wechat());
			break;
		case R.id.weibo_login:
			hidekeyboard();
			parentAty.authorize(new SinaWeibo());
			break;
		case R.id.button_reg:
			registUser();
			break;
		default:
			break;
		}
	}
	
	private void registUser(){
		LoginActivity parentAty = (LoginActivity) getActivity();
		// An empty phone returns silently here, before checkEdit would show its toast.
		if (editPhoneEt.getText().toString().trim().isEmpty()) {
			return;
		}
		if (!checkEdit()) {
			return;
		}
		Util.hidekeyboard(getActivity(), editPasswordEt);
		// 渠道号统计
		String source = Util.getChannel(getActivity());
		// The trimmed phone number is kept in userName because the response callback passes it on
		// to LoginSuccData after the request returns.
		userName = editPhoneEt.getText().toString().trim();
		RequestParams params = new RequestParams();
		params.add("user_name", editPhoneEt.getText().toString().trim());
		params.add("password", editPasswordEt.getText().toString().trim());
		params.add("code", checkCodeEt.getText().toString().trim());
		params.add("uuid",Util.getUUID(getActivity()));
		StringBuffer sb = new StringBuffer();
		sb.append(JsonRequest.HOST).append("m=Users&a=reg").append("&source=")
				.append(source).append("&version=").append(getVersionName());
		// other_login is only added to the URL when the field is nonzero.
		if(otherLogin != 0){
			sb.append("&other_login=").append(otherLogin);
		}
		String url = sb.toString();
		JsonRequest.post(getActivity(), url, params,  new FastJsonHttpResponseHandler(getActivity(), LoginResponce.class) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, Object response) {
				handleRegisterResponse(statusCode, headers, (LoginResponce)response);
			}
			
			// On success the response is marked for auto-login and the new uid is reported to
			// tracking. The response then goes to the parent activity, a success toast is shown
			// and the parent is finished. A failure shows the server message. A null response does
			// nothing.
			public void handleRegisterResponse(int statusCode, Header[] headers, LoginResponce responce){
				if (responce != null) {
					if (responce.success()) {
						responce.setAutoLogin(true);
						//上报注册账号
						Tracking.setRegisterWithAccountID(responce.getUid());
						parentAty.LoginSuccData(responce.getUid(), userName, true, responce);
						Toast.makeText(parentAty, parentAty.getString(R.string.login_success), Toast.LENGTH_SHORT).show();
						parentAty.finish();
					} else {
						Toast.makeText(parentAty, responce.getMessage(),Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}


	/**
	 * Signs the customer-service chat in with the uid and phone, and saves the phone only when
	 * userName is set. Any exception is logged rather than thrown.
	 */
	private void setIMAndCallPhoneInfo(LoginResponce respond) {
		try {
			// 七鱼客服以UID登录
			((LoginActivity) getActivity()).loginQiyuIM(respond.getUid(),
					userName, userName);

			if (userName != null) {
				SharedSetting.setUserPhone(getActivity(), userName);
			}

		} catch (Exception e) {
			Logger.e("setIMAndCallPhoneInfo error ", e);
		}
	}

	/**
	 * Copies the uid and phone into both MainApp and SharedSetting, then sets the login flag and
	 * push alias. New-stock is stored only when non-empty; wealth is always stored. Finally the
	 * order list is reset for the uid.
	 */
	private void storeLoginInfo(LoginResponce respond) {
		//登录后，设置UID,用户名
		MainApp app=(MainApp)getActivity().getApplicationContext();
		app.setUser_id(respond.getUid());
		app.setUser_name(userName);
		SharedSetting.setUser_id(getActivity(), respond.getUid());
		SharedSetting.setUser_name(getActivity(), userName);
		MainApp.isLogin = true;
		SharedSetting.setLogin(getActivity(), MainApp.isLogin);
		JPushInterface.setAlias(getActivity(), respond.getUid(), null);
		MainApp.getAppInstance().setLoginAgain(true);
		//初始化新增货物条数
		if(respond.getNewStock()!=null && !"".equals(respond.getNewStock())){
			SharedSetting.setNewStock(getActivity(), respond.getNewStock());
		}
		//初始化零钱
		SharedSetting.setMyWealth(getActivity(), respond.getMyWealth());
		MainApp.getAppInstance().resetOrderList(respond.getUid());
	}

	/**
	 * 获取版本名
	 * 
	 * @return 当前版本名
	 */
	private String getVersionName() {
		// The version is read from a fixed package name rather than from the running package; if
		// that package is not installed, null is returned.
		PackageManager packageManager = getActivity().getPackageManager();
		String versionName = null;
		// 获取指定包的版本信息
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo("com.yinghuan.aiyou", 0);
			versionName = packageInfo.versionName;

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionName;
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		// Cancels a running countdown so its callbacks stop updating txtResetTv once the fragment
		// is gone.
		if(time != null){
			time.cancel();
		}
		super.onDestroy();
		hidekeyboard();
	}

	/***
	 * 隐藏键盘
	 */
	private void hidekeyboard() {
		// Hides the keyboard for each of the three fields in turn; any exception, such as one
		// raised after detach, is logged instead of crashing.
		try {
			Util.hidekeyboard(getActivity(), editPhoneEt);
			Util.hidekeyboard(getActivity(), editPasswordEt);
			Util.hidekeyboard(getActivity(), checkCodeEt);
		} catch (Exception e) {
			Logger.e(e.getMessage(), e);
		}
	}

	/**
	 * 验证码重发倒计时
	 */
	class ResendCountDown extends CountDownTimer {
		/**
		 * Created with 60 000 ms and a 1000 ms step. Each tick shows whole seconds left; for
		 * example, 59 500 ms shows 59.
		 */
		public ResendCountDown(long millisInFuture, long countDownInterval) {
			// millisInFuture 总时间 countDownInterval 回调的时间
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// When the countdown ends, the resend label is restored and clicks are allowed again.
			txtResetTv.setText(getResources().getString(R.string.reg_resetobtain));
			txtResetTv.setClickable(true);
			isClick = true;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			txtResetTv.setClickable(false);
			txtResetTv.setText(millisUntilFinished / 1000 + getString(R.string.second));
			isClick = false;
		}
	}
}
