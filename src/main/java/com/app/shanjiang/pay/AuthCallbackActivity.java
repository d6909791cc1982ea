package com.app.shanjiang.pay;

import android.app.Activity;

/**
 * 授权回调
 */
public class AuthCallbackActivity extends Activity {
}
