/*
 * Collects free-text feedback, shows a live character count, and submits the text as a GET
 * request. Input must be at least two characters long. The server's message is shown as a toast,
 * and the screen closes when the response reports success. The soft keyboard is hidden after each
 * button tap and on destroy.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.model.BaseResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

public class FeedbackActivity extends SwipeBackBaseActivity implements View.OnClickListener {
    private TextView numText;
    private EditText edtText;
    /**
     * Set only after a successful submit, after which doSubmit sends nothing further.
     */
    private boolean isclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        initView();
        setListener();
    }

    private void initView() {
        TextView titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText(getString(R.string.suggest));
        numText = (TextView) findViewById(R.id.text_num);
        edtText = (EditText) findViewById(R.id.edt_text);
    }

    private void setListener() {
        findViewById(R.id.button_submit).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        edtText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the whole text length after each edit, not the size of the
                // change.
                int num = s.length();
                String text = String.valueOf(num);
                numText.setText(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void doSubmit() {
        // Empty and one-character input are each rejected with their own toast before any request
        // is made.
        if (edtText.getText().length() == 0) {
            Toast.makeText(this, "请填写反馈信息", Toast.LENGTH_SHORT).show();
            return;
        } else if (edtText.getText().length() < 2) {
            Toast.makeText(this, "输入字数不低于2位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isclick) {
            StringBuilder sBuilder = new StringBuilder();
            // The query carries the user id, the feedback URL-encoded so spaces, ampersands and
            // non-ASCII text do not break it, and the app's version name.
            sBuilder.append(JsonRequest.HOST).append("m=Other")
                    .append("&a=feedback").append("&user_id=").append(((MainApp) getApplication()).getUser_id())
                    .append("&msg_content=").append(Uri.encode(edtText.getText().toString()))
                    .append("&version=").append(getVersionName());
            JsonRequest.get(this, sBuilder.toString(), new FastJsonHttpResponseHandler(FeedbackActivity.this, BaseResponce.class) {

                @Override
                public void onSuccess(int arg0, Header[] arg1, Object arg2) {
                    handleResponse(arg0, arg1, (BaseResponce) arg2);
                }

                public void handleResponse(int arg0, Header[] arg1, BaseResponce response) {
                    if (response != null) {
                        // The server's message is toasted for successful and unsuccessful
                        // responses alike.
                        Toast.makeText(FeedbackActivity.this, response.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        if (response.success()) {
                            isclick = true;
                            finish();
                        }
                    }
                }
            });

        }
    }

    private String getVersionName() {
        PackageManager packageManager = this.getPackageManager();
        // Stays null if the package lookup throws NameNotFoundException, and that null is
        // returned.
        String version = null;
        try {
            version = packageManager.getPackageInfo("com.yinghuan.aiyou", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // finish() only schedules closing, so the window token is still available to
                // hideKeyB afterwards.
                finish();
                hideKeyB();
                break;
            case R.id.button_submit:
                doSubmit();
                hideKeyB();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard again on destroy, covering exits that do not go through onClick.
        hideKeyB();
    }

    /**
     * Uses the edit field's window token, so the keyboard is hidden for this activity's window.
     */
    void hideKeyB() {
        InputMethodManager imManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imManager.hideSoftInputFromWindow(edtText.getWindowToken(), 0);
    }
}
