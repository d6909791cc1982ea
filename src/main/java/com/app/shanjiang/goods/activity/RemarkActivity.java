/*
 * Screen for editing an order remark and its invoice details. onCreate builds the data-bound
 * layout, creates a RemarkViewModel from the launching intent, and registers itself as title
 * provider and click listener. Clicks are routed by view id to the view model. On submit, data
 * that passes validation goes back to the caller as an OK result intent and the screen closes.
 */
package com.app.shanjiang.goods.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.RemarkViewBinding;
import com.app.shanjiang.goods.viewmodel.RemarkViewModel;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.main.SwipeBackBaseActivity;

public class RemarkActivity extends SwipeBackBaseActivity implements
        TitleBarListener, ViewOnClickListener {

    private RemarkViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.remark_view);
        // The view model reads the initial remark and invoice values from the intent extras and
        // from the saved invoice settings.
        binding.setViewModel(new RemarkViewModel(binding, getIntent()));
        binding.executePendingBindings();
        binding.setTitleBar(this);
        binding.setListener(this);
    }

    @Override
    public String getTitleName() {
        return getResources().getString(R.string.order_remark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.submit_btn:
                // A failed check shows a toast from the view model and keeps the screen open, so
                // no result is set.
                if(binding.getViewModel().verificationData()) {
                    // submitInfo also saves the invoice settings before it returns the result
                    // intent.
                    setResult(RESULT_OK, binding.getViewModel().submitInfo());
                    finish();
                }
                break;
            case R.id.no_need_layout:
                binding.getViewModel().setInvoice(false);
                break;
            case R.id.need_layout:
                binding.getViewModel().setInvoice(true);
                break;
            case R.id.personal_tv:
                binding.getViewModel().changedInvoiceType(RemarkViewModel.PERSONAL_TYPE);
                break;
            case R.id.company_tv:
                binding.getViewModel().changedInvoiceType(RemarkViewModel.COMPANY_TYPE);
                break;
        }
    }
}
