/*
 * Shows the app's three top-level pages as tabs in one FragmentActivity, with a bar of text views
 * that each carry their TabType as the view tag. Every tab switch goes through showTab, which adds
 * a page once under its enum name and afterwards only hides and shows it, keeping currentFragment
 * and currentTab as the state shared between calls. Intents from onCreate and onNewIntent can name
 * a tab under EXTRA_TAB and carry a SchemeBean under "schemeData" for CommJumpPage. EventBus
 * CHANGE_FRAGMENT events also switch tabs; the activity registers in onCreate and unregisters in
 * onDestroy.
 */
package com.app.shanjiang.main.frame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.event.Event;
import com.app.shanjiang.event.EventBusUtils;
import com.app.shanjiang.event.EventCode;
import com.app.shanjiang.fashionshop.fragment.FashionShopFragment;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;
import com.app.shanjiang.model.SchemeBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.ui.UserDialogFragment;
import com.app.shanjiang.util.SharedSetting;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: the app's top-level pages as tabs.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Key of an intent extra whose value is cast to TabType in handleIntent, so it must hold a
     * TabType.
     */
    public static final String EXTRA_TAB = "tab";

    public enum TabType {
        HOME, MALL, BRAND
    }

    /**
     * TABS and TAB_TITLES are parallel: index i of one goes with index i of the other, the order
     * sets the bar order, and TABS[0] is the tab shown on start.
     */
    private static final TabType[] TABS = {TabType.HOME, TabType.MALL, TabType.BRAND};
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_mall, R.string.tab_brand};

    private LinearLayout tabBar;
    /**
     * Null until showTab first commits a page; showTab uses null to tell that it has not yet shown
     * any page in this instance.
     */
    private Fragment currentFragment;
    /**
     * Compared by identity in showTab to skip a switch to the tab already shown.
     */
    private TabType currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        tabBar = (LinearLayout) findViewById(R.id.main_tab_bar);
        // Each tab has width 0 and weight 1, so the three share the bar equally.
        for (int i = 0; i < TABS.length; i++) {
            final TabType type = TABS[i];
            TextView tab = new TextView(this);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // The tag lets showTab mark the selected tab by comparing each child's tag with the
            // TabType.
            tab.setTag(type);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(type);
                }
            });
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The first tab is shown before the intent is handled, so a tab named in the intent
        // replaces it.
        if (TABS.length > 0) {
            showTab(TABS[0]);
        }
        EventBusUtils.register(this);
        // The payment types are fetched only when the app holds none yet.
        if (MainApp.getAppInstance().getPayment() == null) {
            MainApp.getAppInstance().getPayType();
        }
        // A recreated activity gets the same intent back; dropping the scheme extra keeps the
        // scheme page from opening a second time after restoration.
        if (savedInstanceState != null) {
            getIntent().removeExtra("schemeData");
        }
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Opens the tab the intent names, then the page of a scheme link passed on by the start
     * screen.
     */
    private void handleIntent(Intent intent) {
        // A null tab leaves the current one; a non-TabType value under this key would throw
        // ClassCastException.
        TabType tab = (TabType) intent.getSerializableExtra(EXTRA_TAB);
        if (tab != null) {
            showTab(tab);
        }
        SchemeBean scheme = (SchemeBean) intent.getSerializableExtra("schemeData");
        if (scheme != null) {
            CommJumpPage.startFromWebActivity(this, scheme);
        }
    }

    public void showTab(TabType type) {
        // Reselecting the shown tab, or an event for it, does nothing.
        if (type == currentTab) {
            return;
        }
        String tag = type.name();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // With no current page yet, such as after the system restored fragments on recreation,
        // restored pages may already sit under the enum tags; all but the requested one are hidden
        // so only one stays visible.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        } else {
            for (TabType other : TABS) {
                Fragment shown = getSupportFragmentManager().findFragmentByTag(other.name());
                if (shown != null && other != type) {
                    transaction.hide(shown);
                }
            }
        }
        // A page not yet in the manager is built and added under its tag; if createFragment gives
        // null the transaction is dropped uncommitted and the state stays unchanged.
        if (fragment == null) {
            fragment = createFragment(type);
            if (fragment == null) {
                return;
            }
            transaction.add(R.id.main_content, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commitNow runs the transaction at once, so the next findFragmentByTag sees it; allowing
        // state loss lets it run even after the state is saved, as can happen for an event.
        transaction.commitNowAllowingStateLoss();
        currentFragment = fragment;
        currentTab = type;
        // Marks exactly the child whose tag is this TabType as selected.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View tab = tabBar.getChildAt(i);
            tab.setSelected(tab.getTag() == type);
        }
    }

    private Fragment createFragment(TabType type) {
        switch (type) {
            case HOME:
                return new GoodsFragment(this);
            case MALL: {
                // The mall page starts from ALL; a Sex whose id equals the stored sex code
                // replaces it, the last match winning, and a code with no match keeps ALL.
                UserDialogFragment.Sex sex = UserDialogFragment.Sex.ALL;
                for (UserDialogFragment.Sex item : UserDialogFragment.Sex.values()) {
                    if (item.getId().equals(SharedSetting.getSexCode(this))) {
                        sex = item;
                    }
                }
                return new MallTemplateFragment(sex, false);
            }
            case BRAND:
                return new FashionShopFragment();
            // Not reached for the three current TabType values; showTab aborts when it gets null.
            default:
                return null;
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Start data is loaded only when the app has none yet.
     */
    public void loadStartData() {
        if (MainApp.getAppInstance().getStartData() == null) {
            MainApp.getAppInstance().loadStartData();
        }
    }

    /**
     * Asks for the user's preference; a new choice rebuilds the home tab's page for it.
     */
    public void loadUserPreference() {
        UserDialogFragment dialog = new UserDialogFragment();
        dialog.setOnSexChangedListener(new UserDialogFragment.OnSexChangedListener() {
            @Override
            public void onSexChanged(UserDialogFragment.Sex sex) {
                // Detaching and attaching in one transaction destroys and recreates the home
                // page's view; if the home page has not been created yet, nothing happens.
                Fragment home = getSupportFragmentManager().findFragmentByTag(TabType.HOME.name());
                if (home != null) {
                    getSupportFragmentManager().beginTransaction().detach(home).attach(home).commitNowAllowingStateLoss();
                }
            }
        });
        // The tag is how the dialog fragment can be looked up in the fragment manager later.
        dialog.show(getSupportFragmentManager(), "UserDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragment(Event event) {
        // Other event codes are ignored; for CHANGE_FRAGMENT the data must be a TabType.
        if (event.getEventCode() == EventCode.CHANGE_FRAGMENT) {
            showTab((TabType) event.getData());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a screen being torn down.
        EventBusUtils.unregister(this);
        super.onDestroy();
        // As in SwipeBackBaseActivity: no answer reaches the tabs of a destroyed main screen.
        JsonRequest.cancelRequest(this);
    }
}
