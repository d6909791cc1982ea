/*
 * Shows a category's bestseller ranking by binding the fragment_sale_top layout to a
 * MallSaleTopPageViewModel built from the binding and the launching intent.
 */
package com.app.shanjiang.mall.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentSaleTopBinding;
import com.app.shanjiang.main.SwipeBackBaseActivity;
import com.app.shanjiang.mall.viewmodel.MallSaleTopPageViewModel;

/**
 * 分类热销榜
 */
public class MallSaleTopActivity extends SwipeBackBaseActivity {
    private FragmentSaleTopBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_sale_top);
        binding.setViewModel(new MallSaleTopPageViewModel(binding, getIntent()));
        // Applies the view model's bindings at once, rather than waiting for the next frame.
        binding.executePendingBindings();
    }
}
