package com.app.shanjiang.main;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.BR;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.viewmodel.BaseViewModel;

/**
 * Fragment built from one binding layout: the subclass names the layout and builds the view
 * model, this class binds it with the fragment as click listener, then calls initView.
 */
public abstract class BindingBaseFragment<T extends ViewDataBinding> extends BaseFragment implements ViewOnClickListener {
    private T binding;

    public abstract int getLayoutId();

    /**
     * Called once the binding exists, so it may already use getBinding().
     */
    public abstract BaseViewModel getViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(BR.viewModel, getViewModel());
        binding.setVariable(BR.listener, this);
        // Bindings run now, so initView sees bound views.
        binding.executePendingBindings();
        initView(savedInstanceState);
        return binding.getRoot();
    }

    /**
     * Runs after the first bindings, so adapters set by the layout are in place.
     */
    protected void initView(Bundle bundle) {
    }

    public T getBinding() {
        return binding;
    }
}
