package com.app.shanjiang.main;

/**
 * Screen base that lets a subclass drop its views and lists when it is destroyed.
 */
public class BaseActivity extends SwipeBackBaseActivity {

    /**
     * Called from onDestroy, after the base class has cancelled this screen's requests.
     */
    protected void clearData() {
    }

    @Override
    protected void onDestroy() {
        // super runs first, as the clearData contract states.
        super.onDestroy();
        clearData();
    }
}
