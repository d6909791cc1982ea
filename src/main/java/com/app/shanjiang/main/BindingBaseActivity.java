package com.app.shanjiang.main;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.app.shanjiang.BR;
import com.app.shanjiang.listener.TitleBarListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.viewmodel.BaseViewModel;

/**
 * Screen built from one binding layout: the subclass names the layout and builds the view model,
 * this class binds it with the screen as click listener and title bar, then calls initView.
 */
public abstract class BindingBaseActivity<T extends ViewDataBinding> extends SwipeBackBaseActivity implements TitleBarListener, ViewOnClickListener {
    private T binding;

    protected abstract int getLayoutId();

    /**
     * Called once the binding exists, so it may already use getBinding().
     */
    protected abstract BaseViewModel getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before getViewModel runs, so the view model may already use it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // All three variables are set before the pending bindings run, so the first pass sees them
        // together.
        binding.setVariable(BR.viewModel, getViewModel());
        binding.setVariable(BR.listener, this);
        binding.setVariable(BR.titleBar, this);
        // Bindings run now rather than on the next frame, so initView sees bound views.
        binding.executePendingBindings();
        initView(savedInstanceState);
    }

    /**
     * Runs after the first bindings, so adapters set by the layout are in place.
     */
    protected void initView(Bundle savedInstanceState) {
    }

    public T getBinding() {
        return binding;
    }

    @Override
    public String getTitleName() {
        // By default the title bar gets a null title.
        return null;
    }
}
