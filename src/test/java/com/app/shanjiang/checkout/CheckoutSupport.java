package com.app.shanjiang.checkout;

import android.app.Application;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.user.common.UserInfoCache;

import org.robolectric.RuntimeEnvironment;

/**
 * Signs a seed user in the way the login code does, and clears the in-memory cart.
 */
class CheckoutSupport {

    static void signIn(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoCache.getInstance().setUserId(app, userId);
        MainApp.isLogin = true;
        MainApp.getAppInstance().setUser_id(userId);
        // Both lists are cleared after the switch, so no lines from an earlier test or user count
        // in the totals.
        MainApp.getAppInstance().resetOrderList(userId);
        MainApp.getAppInstance().getOrderList().clear();
        MainApp.getAppInstance().getBargainGoodsList().clear();
    }
}
