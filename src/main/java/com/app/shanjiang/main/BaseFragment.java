package com.app.shanjiang.main;

import android.view.View;

/**
 * Fragment base; subclasses route their view clicks through onClick and call super first.
 */
public class BaseFragment extends StatisticsBaseFragment implements View.OnClickListener {

    /**
     * This is empty, so a subclass's super.onClick call does nothing. It also serves as
     * BindingBaseFragment's ViewOnClickListener method.
     */
    @Override
    public void onClick(View v) {
    }
}
