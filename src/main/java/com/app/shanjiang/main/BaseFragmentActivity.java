package com.app.shanjiang.main;

/**
 * Base of the screens that host support fragments.
 */
public class BaseFragmentActivity extends SwipeBackBaseActivity {
}
