/*
 * Drives the phone-and-password login screen and the third-party login buttons inside a
 * LoginActivity host. onCreateView inflates the layout once, binds widgets through initview and
 * attaches listeners. The login button runs checkEdit and then login, which posts the trimmed
 * credentials with the device id and, on success, hands the filled-in LoginResponce to
 * LoginActivity.LoginSuccData. The auto-login toggle state is read back into that response, and
 * the QQ, WeChat and Weibo buttons route to LoginActivity.authorize. One progress dialog is
 * created in initview, passed to the request handler, and dismissed on failure and in onPause.
 */
package com.app.shanjiang.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.shanjiang.R;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.pay.AuthCallbackActivity;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.util.StatisticsUtils;
import com.app.shanjiang.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import org.apache.http.Header;

public class LoginFragment extends ContentFragment implements OnClickListener {
	AuthCallbackActivity authcall;
	private EditText edit_phone, edit_password;
	private TextView text_box, text_forget;
	private ImageView image_hide;
	/**
	 * ischeck starts true, so auto-login is on until the user taps the toggle; ishide starts
	 * false, so the first tap on the eye icon masks the password.
	 */
	private boolean ischeck = true, ishide = false;
	private Button btn_login;
	private CustomDialog progressDialog;
	private View view;
	/**
	 * Device id read once in initview and appended to the login URL as the mobile_id query
	 * parameter.
	 */
	private String mobile_id;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept in a field. On re-creation it is detached by clearing its old
		// parent's children and returned as is, so initview and the listeners below run only on
		// first inflation.
		if (view != null) {
			ViewGroup parent = ((ViewGroup) view.getParent());
			if (parent != null) {
				parent.removeAllViews();
			}
			return view;
		}
		view = inflater.inflate(R.layout.login_view, container, false);
		initview();
		btn_login.setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				// An empty phone field ends the click with no message; otherwise checkEdit must
				// pass before login sends the request.
				if (edit_phone.getText().toString().trim().isEmpty()) {
					return;
				}
				if (checkEdit()) {
					login();
				}
			}
		});
		text_box.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap flips ischeck and swaps the left drawable; setBounds is required
				// because setCompoundDrawables draws nothing for a drawable without bounds.
				if (!ischeck) {
					Drawable left = getResources().getDrawable(R.drawable.login_auto_open);
					left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
					text_box.setCompoundDrawables(left, null, null, null);
					ischeck = true;
				} else {
					Drawable left = getResources().getDrawable(R.drawable.login_auto_close);
					left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
					text_box.setCompoundDrawables(left, null, null, null);
					ischeck = false;
				}
			}
		});
		text_forget.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getActivity(), GetbackPwdActivity.class);
				getActivity().startActivity(mIntent);
			}
		});
		image_hide.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each tap flips between masked and visible input and logs a matching show or hide
				// event; changing the input type can move the caret, hence the setSelection after
				// either branch.
				if (!ishide) {
					image_hide.setImageResource(R.drawable.login_password_close);
					edit_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					ishide = true;
					StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getLoginAndRigsterEvent().getLoginHidePsw());
				} else {
					image_hide.setImageResource(R.drawable.login_password_open);
					edit_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					ishide = false;
					StatisticsUtils.getInstance().uploadEventLog(StatisticsUtils.getLoginAndRigsterEvent().getLoginShowPsw());
				}
				edit_password.setSelection(edit_password.length()); //将光标移至文字末尾
			}
		});
		return view;
	}

	/**
	 * The lint suppression covers getDeviceId, which needs the phone-state permission at runtime;
	 * view must already be inflated because every lookup goes through it.
	 */
	@SuppressLint("MissingPermission")
	private void initview() {
		edit_phone = (EditText) view.findViewById(R.id.editText1);
		edit_password = (EditText) view.findViewById(R.id.editText2);
		text_box = (TextView) view.findViewById(R.id.textView1);
		text_forget = (TextView) view.findViewById(R.id.textView2);
		image_hide = (ImageView) view.findViewById(R.id.img_hide);
		btn_login = (Button) view.findViewById(R.id.button1);
		edit_phone = (EditText) view.findViewById(R.id.editText1);

		// setFlags replaces all paint flags, which clears anti-aliasing, so it is turned back on
		// in the next line.
		text_forget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		text_forget.getPaint().setAntiAlias(true);
		TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		mobile_id = tm.getDeviceId();
		progressDialog = CustomDialog.createDialog(getActivity());
		// Outside touches do not close the dialog, but the back key still cancels it.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		view.findViewById(R.id.line1).getBackground().setAlpha(120);
		view.findViewById(R.id.line2).getBackground().setAlpha(120);
		view.findViewById(R.id.qq_login).setOnClickListener(this);
		view.findViewById(R.id.weibo_login).setOnClickListener(this);
		view.findViewById(R.id.weixin_login).setOnClickListener(this);
	}

	/**
	 * Static, so a code set through SetAuthCode is shared by every instance and outlives any one
	 * fragment.
	 */
	static String authCode;

	public static void SetAuthCode(String code) {
		authCode = code;
	}

	/**
	 * Returns true only when both trimmed fields are non-empty; the first empty field, phone
	 * before password, gets a toast and false.
	 */
	private boolean checkEdit() {
		boolean flag = false;
		if (edit_phone.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), getString(R.string.not_empty_phone), Toast.LENGTH_SHORT).show();
		} else if (edit_password.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), getString(R.string.not_empty_password), Toast.LENGTH_SHORT).show();
		} else {
			flag = true;
		}
		return flag;
	}

	public String getInputPhone() {
		return edit_phone.getText().toString().trim();
	}

	public boolean getAutoLogin() {
		return ischeck;
	}

	@Override
	public void onClick(View v) {

		// Assumes the host is a LoginActivity; any other host fails this cast. QQ and WeChat
		// proceed only when ShareSDK reports their client valid, otherwise a hint toast is shown.
		// The QQ button authorizes through a QZone platform, and Weibo is authorized with no
		// client check.
		LoginActivity activity = (LoginActivity) getActivity();
		switch (v.getId()) {
			case R.id.qq_login:
				hidekeyboard();
				Platform qq = ShareSDK.getPlatform(QQ.NAME);
				if (qq.isClientValid()) {
					activity.authorize(new QZone());
				} else {
					ToastUtils.showToast(R.string.qq_not_install_hint);
				}
				break;
			case R.id.weixin_login:
				hidekeyboard();
				Platform wx = ShareSDK.getPlatform(Wechat.NAME);
				if (wx.isClientValid()) {
					activity.authorize(new Wechat());
				} else {
					ToastUtils.showToast(R.string.wx_not_install_hint);
				}
				break;
			case R.id.weibo_login:
				hidekeyboard();
				activity.authorize(new SinaWeibo());
				break;
		}
	}

	/**
	 * 登陆
	 */
	private void login() {
		// Same LoginActivity cast as in onClick; the result is captured by the anonymous handler
		// below.
		LoginActivity activity = (LoginActivity) getActivity();
		Util.hidekeyboard(getActivity(), edit_password);
		progressDialog.setMessage("登录中...");
		StringBuffer sb = new StringBuffer();
		// The device id goes in the query string, while the user name and trimmed password go in
		// the POST body as form parameters.
		sb.append(APIManager.HTTPS).append("m=Safe")
				.append("&a=login")
				.append("&mobile_id=").append(mobile_id);
		String urlStr = sb.toString();
		// Final so the success path stores the number that was sent, even if the field changes
		// while the request is in flight.
		final String phone = getInputPhone();
		RequestParams params = new RequestParams();
		params.put("user_name", phone);
		params.put("password", edit_password.getText().toString().trim());
		JsonRequest.post(getActivity(), urlStr, params, new FastJsonHttpResponseHandler<LoginResponce>(getActivity(), LoginResponce.class, progressDialog) {

			@Override
			public void onSuccess(int statusCode, Header[] headers, LoginResponce responce) {
				handleLoginResponse(statusCode, headers, responce);
			}

			public void handleLoginResponse(int statusCode, Header[] headers, LoginResponce responce) {
				// A null response ends handling silently. On success the response gets the
				// auto-login choice, getData as user id and the sent phone as user name before
				// LoginSuccData; otherwise the server message is toasted.
				if (responce == null) {
					return;
				}
				if (responce.success()) {
					responce.setAutoLogin(getAutoLogin());
					responce.setUserId(responce.getData());
					responce.setUserName(phone);
					activity.LoginSuccData(responce.getData(), phone, false, responce);
				} else {
					Toast.makeText(getActivity(), responce.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				// The dialog is dismissed explicitly here. The toast always shows the generic
				// no-network text, and the throwable is only logged.
				progressDialog.dismiss();
				Toast.makeText(getActivity(), getString(R.string.no_network), Toast.LENGTH_LONG).show();
				Logger.e(throwable.getMessage(), throwable);
			}
		});
	}

	@Override
	public void onPause() {
		// Dismissed on pause so the progress dialog does not stay shown over a screen that has
		// gone to the background.
		progressDialog.dismiss();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		hidekeyboard();
	}

	private void hidekeyboard() {
		// Any exception from either call is logged at info level and swallowed, so it cannot
		// interrupt onDestroy or an authorization click.
		try {
			Util.hidekeyboard(getActivity(), edit_password);
			Util.hidekeyboard(getActivity(), edit_phone);
		} catch (Exception e) {
			Logger.i(e.getMessage(), e);
		}
	}
}
