/*
 * Resets a forgotten password by phone. One tap asks the server to text a code to the number, and
 * another posts the number, code and new password. Both requests carry the device id in the query
 * and share ToastHandler, which shows the server's message. Only the reset closes the screen, and
 * only when the server reports success.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/**
 * 找回密码：手机验证码验证后设置新密码
 */
public class GetbackPwdActivity extends BaseActivity {
    private EditText editPhoneEt;
    private EditText checkCodeEt;
    private EditText editPasswordEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getback_pwd);
        setTitleBarLayout(findViewById(R.id.title_bar_layout));
        setHeadTitle(getString(R.string.getback_pwd_title));
        editPhoneEt = (EditText) findViewById(R.id.edit_hone);
        checkCodeEt = (EditText) findViewById(R.id.check_code);
        editPasswordEt = (EditText) findViewById(R.id.edit_password);
        findViewById(R.id.text_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With fewer than 11 characters after trimming, nothing is sent and nothing is
                // shown.
                if (editPhoneEt.getText().toString().trim().length() >= 11) {
                    sendSMS();
                }
            }
        });
        findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendSMS() {
        // Uses the HTTPS base, and the operate value is sent as it stands.
        String url = APIManager.HTTPS + "m=Safe&a=msg&mobile_id=" + Util.getDeviceId(this) + "&operate=2";
        RequestParams params = new RequestParams();
        params.add("mobile", editPhoneEt.getText().toString().trim());
        // false keeps the screen open so the user can enter the code.
        JsonRequest.post(this, url, params, new ToastHandler(false));
    }

    private void resetPassword() {
        // Fields are checked in screen order, and only the first empty one is reported.
        if (editPhoneEt.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.not_empty_phone), Toast.LENGTH_SHORT).show();
            return;
        } else if (checkCodeEt.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.not_empty_code), Toast.LENGTH_SHORT).show();
            return;
        } else if (editPasswordEt.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.not_empty_password), Toast.LENGTH_SHORT).show();
            return;
        }
        String url = APIManager.HTTPS + "m=Safe&a=resetPwd&mobile_id=" + Util.getDeviceId(this);
        RequestParams params = new RequestParams();
        params.add("mobile", editPhoneEt.getText().toString().trim());
        params.add("code", checkCodeEt.getText().toString().trim());
        params.add("password", editPasswordEt.getText().toString().trim());
        // true makes a successful reset finish the screen.
        JsonRequest.post(this, url, params, new ToastHandler(true));
    }

    /**
     * 提示服务器返回的信息，finishOnSuccess 时成功后关闭页面
     */
    private class ToastHandler extends FastJsonHttpResponseHandler<BaseResponce> {
        /**
         * Fixed for each request: false for the code, true for the reset.
         */
        private boolean finishOnSuccess;

        ToastHandler(boolean finishOnSuccess) {
            super(GetbackPwdActivity.this, BaseResponce.class);
            this.finishOnSuccess = finishOnSuccess;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, BaseResponce responce) {
            // A null response shows nothing.
            if (responce != null) {
                Toast.makeText(GetbackPwdActivity.this, responce.getMessage(), Toast.LENGTH_SHORT).show();
                // A failed reset still shows the message but keeps the screen open.
                if (finishOnSuccess && responce.success()) {
                    finish();
                }
            }
        }
    }
}
