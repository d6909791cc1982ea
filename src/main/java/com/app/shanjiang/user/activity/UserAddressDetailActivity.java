/*
 * Shows the form for adding or editing a delivery address: onCreate binds a
 * UserAddressDetailViewModel built from the launching intent. It also registers this activity as
 * the click listener and title source. Region and delivery-time taps open dialogs through the view
 * model. A save hands the view model a callback that returns the resulting intent as RESULT_OK and
 * closes the screen. The view model's progress dialog is dismissed on every pause, and the view
 * model is told to clean up on destroy.
 */
package com.app.shanjiang.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityUserAddressDetailBinding;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.user.viewmodel.UserAddressDetailViewModel;

public class UserAddressDetailActivity extends SwipeBackBaseActivity implements TitleBarListener, ViewOnClickListener {

    /**
     * Sends no add_address extra, so getTitleName falls back to the edit-address title.
     */
    public static void start(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, UserAddressDetailActivity.class);
        context.startActivity(intent);
    }

    private ActivityUserAddressDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_address_detail);
        UserAddressDetailViewModel userAddressDetailViewModel = new UserAddressDetailViewModel(binding, getIntent());
        binding.setViewModel(userAddressDetailViewModel);
        binding.executePendingBindings();
        binding.setTitleBar(this);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back button is handled here directly with finish().
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.region_choose_tv:
                binding.getViewModel().openChooseAreaDialog();
                break;
            case R.id.delivery_time_view_tv:
                binding.getViewModel().showBestTimeDialog();
                break;
            case R.id.save_address:
                binding.getViewModel().saveAddressDetail(new UserAddressDetailViewModel.SaveAddressDetailCallback() {
                    @Override
                    public void callback(Intent intent) {
                        // The result intent comes from the view model; the caller receives it in
                        // onActivityResult only if it launched this activity for a result.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
                break;
        }

    }

    @Override
    public String getTitleName() {
        return getIntent().getBooleanExtra("add_address", false) ? getResources().getString(R.string.add_user_address_title) : getResources().getString(R.string.user_address_title);
    }


    @Override
    protected void onPause() {
        super.onPause();
        binding.getViewModel().progressDialogDismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.getViewModel().onDestroy();

    }
}
