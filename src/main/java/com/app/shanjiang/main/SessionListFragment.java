/*
 * Supplies the layout and view model for the customer service session list; each getViewModel call
 * builds a new SessionListViewModel on the host activity and this fragment's binding.
 */
package com.app.shanjiang.main;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentSessionListBinding;
import com.app.shanjiang.user.viewmodel.SessionListViewModel;
import com.app.shanjiang.viewmodel.BaseViewModel;

/**
 * 客服会话列表
 */
public class SessionListFragment extends BindingBaseFragment<FragmentSessionListBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_list;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new SessionListViewModel(getActivity(), getBinding());
    }
}
