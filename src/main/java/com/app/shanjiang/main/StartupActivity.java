/*
 * Splash activity with two start paths. When the intent has FLAG_ACTIVITY_BROUGHT_TO_FRONT set, it
 * only forwards a matching scheme link to CommJumpPage and finishes. Otherwise it checks the three
 * permissions in PERMISSIONS_MUST. Once all are held, it triggers start-data loading and runs
 * itself on a new thread, which reads user prefs, sleeps out the rest of one second and messages a
 * main-thread Handler that calls toHomePage. Denials go through a rationale or settings dialog,
 * and both paths lead back to readPhoneState under RC_READ_PHONE_STATE, either through
 * onActivityResult or through the library's AfterPermissionGranted hook.
 */
package com.app.shanjiang.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;

import cn.jpush.android.api.InstrumentedActivity;

import com.app.shanjiang.R;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.model.SchemeBean;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.permissions.AppSettingsDialog;
import com.app.shanjiang.permissions.SDPermissions;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.tool.Util;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Splash screen: asks for the required permissions, keeps the splash up for at least one second,
 * then opens MainActivity and passes on any scheme link.
 */
public class StartupActivity extends InstrumentedActivity
        implements Runnable, EasyPermissions.PermissionCallbacks{

    /**
     * The same array is used for both the check in readPhoneState and every permission request, so
     * adding a permission here covers both.
     */
    private static String[] PERMISSIONS_MUST = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final int RC_READ_PHONE_STATE = 1;
    /**
     * Set in onCreate; run measures elapsed time from it. For example, 300 ms elapsed gives a 700
     * ms sleep, while 1500 ms gives no sleep.
     */
    private long startTime = 0;
    private long endTime = 0;
    private long disTime = 0;
    private RelativeLayout startLayout;

    @SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
		toHomePage();
		}
	};

    /**
     * Returns the parsed link only when the intent scheme equals R.string.scheme and data is
     * present; otherwise null.
     */
    private SchemeBean getScheme() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        if(getResources().getString(R.string.scheme).equals(scheme) && intent.getData() != null) {
            return getSchemeData(intent);
        }
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bit test, so the flag counts even when other flags are also set.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            SchemeBean scheme = getScheme();
            if (scheme != null) {
                CommJumpPage.startFromWebActivity(this, scheme);
            }
            // This path finishes with or without a link and never sets a layout or checks
            // permissions.
            finish();
        } else {
            startTime = System.currentTimeMillis();
            setContentView(R.layout.activity_startup);
            initViews();
        }
    }

    private void initViews() {
        startLayout = (RelativeLayout) findViewById(R.id.layout_start);
        readPhoneState();
    }

    @AfterPermissionGranted(RC_READ_PHONE_STATE)
    public void readPhoneState() {
        //判断是否有所需权限
        if (EasyPermissions.hasPermissions(this, PERMISSIONS_MUST)) {
            // Loading is triggered first, then the timer thread starts; toHomePage does not wait
            // for the load.
            loadData();
            new Thread(this).start();
        } else {
            showPhoneStateDenied();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings dialog started with this request code re-runs the permission
        // check.
        if (requestCode == RC_READ_PHONE_STATE) {
            readPhoneState();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls
        // onPermissionsGranted/onPermissionsDenied and the method annotated for this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 获取程序启动信息数据
     */
    private void loadData() {
        // Loads only when MainApp has no cached start data; the registered observer has an empty
        // body, so the response is not used here.
        StartResponce startDataCache = MainApp.getAppInstance().getStartData();
        if (startDataCache == null) {
            MainApp.getAppInstance().setStartDataObservable(new MeFragment.StartDataObservable() {

                @Override
                public void updateStartData(StartResponce responce) {
                }
            });

            MainApp.getAppInstance().loadStartData();
        }
    }

    /**
     * Clears the layout background only when the start image URL is non-null and non-empty; any
     * exception, including a null response, is swallowed.
     */
    public void showNewWelPage(StartResponce responce){
        try {
            String imgUrl = responce.getStartImage();
            if(imgUrl != null && !imgUrl.isEmpty()){
                startLayout.setBackground(null);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 用户信息
     */
    private void initSP() {
        // MODE_MULTI_PROCESS is chosen on SDK versions above 10, MODE_PRIVATE on older ones.
        SharedPreferences pref = getSharedPreferences("com.yinghuan.aiyou.main.user", Build.VERSION.SDK_INT > 10 ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
        //是否登录更新
        boolean isLoginUpdate = pref.getBoolean("isLoginUpdate", true);
        MainApp.getAppInstance().headIcon = pref.getString("mkf_user_icon", "");
        // The flag defaults to true, so only a stored false triggers Util.loginout.
        if (!isLoginUpdate)
            Util.loginout(this, false);
    }

    private void toHomePage() {
        Intent intent = new Intent(this, MainActivity.class);
        Intent startIntent = getIntent();
        String scheme = startIntent.getScheme();
        /**
         * flag  == FLAG_ACTIVITY_NEW_TASK|FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY|FLAG_ACTIVITY_TASK_ON_HOME （从最近任务启动的）
         */
        if (getIntent().getFlags() != 269500416) {
            if(getResources().getString(R.string.scheme).equals(scheme) && startIntent.getData() != null) {
                Bundle bundle = new Bundle();
                // Stored under "schemeData" in the extras of the MainActivity intent.
                bundle.putSerializable("schemeData", this.getSchemeData(startIntent));
                intent.putExtras(bundle);
            }
        }
        this.startActivity(intent);
        this.finish();
        // Called right after startActivity/finish so the switch uses the fade animations.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * Expects non-null intent data; both callers check getData() first. Missing query parameters
     * leave id, url or adSource null.
     */
    private SchemeBean  getSchemeData(Intent intent) {
        Uri uri = intent.getData();
        SchemeBean bean = new SchemeBean();
        bean.setHost(uri.getHost());
        bean.setPath(uri.getPath());
        bean.setEncodedPath(uri.getEncodedPath());
        bean.setQuery(uri.getQuery());
        bean.setDataString(intent.getDataString());
        bean.setId(uri.getQueryParameter("id"));
        bean.setUrl(uri.getQueryParameter("url"));
        bean.setAdSource(uri.getQueryParameter("ad_source"));
        return bean;
    }

    @Override
    public void run() {
        // Runs on the background thread before the elapsed time is taken, so reading prefs counts
        // toward the one second.
        initSP();
        endTime = System.currentTimeMillis();
        disTime = endTime - startTime;
        if (disTime < 1000) {
            SystemClock.sleep(1000 - disTime);
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permanent denial opens a settings dialog carrying RC_READ_PHONE_STATE, whose result
        // lands in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String phone = String.format(getString(R.string.rationale_phone_ask_again), getString(R.string.app_name));
            new AppSettingsDialog.Builder(this, phone)
                    .setPositiveButton(getString(R.string.setting))
                    .setRequestCode(RC_READ_PHONE_STATE)
                    .build().show();
        } else {
            showPhoneStateDenied();
        }
    }

    /**
     * Shows the rationale dialog first when the platform says one should be shown; otherwise it
     * requests the permissions directly.
     */
    private void showPhoneStateDenied() {
        String name = getString(R.string.app_name);
        String rationale = String.format(getString(R.string.rationale_phone), name, name);
        if (SDPermissions.isShouldShowRationale(this, PERMISSIONS_MUST)) {
            new AppSettingsDialog.Builder(this, rationale)
                    .setRequestCode(RC_READ_PHONE_STATE)
                    .setPositiveButton(getString(R.string.rationale_allow), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SDPermissions.executePermissionsRequest(StartupActivity.this, PERMISSIONS_MUST, RC_READ_PHONE_STATE);
                        }
                    })
                    .build().show();
        } else {
            SDPermissions.executePermissionsRequest(StartupActivity.this, PERMISSIONS_MUST, RC_READ_PHONE_STATE);
        }
    }

}
