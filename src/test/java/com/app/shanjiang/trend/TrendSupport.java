package com.app.shanjiang.trend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.app.shanjiang.TestSupport;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.user.common.UserInfoCache;

import org.robolectric.RuntimeEnvironment;

/**
 * What the trend shop tests share: signing a seed user in the way the login code does, list
 * rows, and the picture an image view shows.
 */
class TrendSupport {

    /**
     * Sets every place the login state is read from: the user cache, MainApp.isLogin and the app's
     * user id.
     */
    static void signIn(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoCache.getInstance().setUserId(app, userId);
        MainApp.isLogin = true;
        MainApp.getAppInstance().setUser_id(userId);
    }

    /** The row at the position, scrolled to first so that it exists. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestSupport.idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    static int picture(ImageView view) {
        // The resource id the drawable was created from, as recorded by Robolectric. Compare it
        // with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
