/*
 * Subclasses the shared binding fragment base and answers its two required hooks, a layout id and
 * a view model.
 */
package com.app.shanjiang.fashionshop.fragment;

import com.app.shanjiang.main.BindingBaseFragment;
import com.app.shanjiang.viewmodel.BaseViewModel;

public class BrandShopFragment extends BindingBaseFragment {


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }
}
