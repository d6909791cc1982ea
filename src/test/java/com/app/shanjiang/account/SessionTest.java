/*
 * Drives the account session code under Robolectric against the shared test server. One test has
 * the user-type sync store the type, VIP level and push tag for a user. The other checks that
 * logging out clears each place the shown code keeps the login. setUp fetches the server and the
 * application context before each test.
 */
package com.app.shanjiang.account;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.app.shanjiang.TestSupport;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.user.common.SynchronizeUserInfo;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.user.common.UserTypeEnum;
import com.app.shanjiang.util.SharedSetting;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private ShopServer server;
    private Context context;

    @Before
    public void setUp() {
        // The server keeps the requests it receives, so tests can assert on what the app sent,
        // such as the userId of getUserType.
        server = TestSupport.server();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void refreshUserTypeAndVipLevel() {
        UserInfoCache cache = UserInfoCache.getInstance();
        cache.setUserId(context, "1002");
        // A type of -1 is stored first, so the NORMAL read afterwards comes from the sync and not
        // from state left by an earlier test.
        cache.setUserType(context, -1);
        // Tags are cleared so the later wait sees the tag the sync sets, not one left over from
        // another test.
        JPushInterface.setTags(context, null, null);
        SynchronizeUserInfo.loadUserType(context);
        // loadUserType is not awaited, so each result is polled for with waitUntil rather than
        // asserted right after the call.
        waitUntil(() -> cache.getVipLevel(context) == 1);
        assertEquals(UserTypeEnum.NORMAL, cache.getUserType(context));
        waitUntil(() -> Collections.singleton("0").equals(JPushInterface.getTagsForTest()));
        assertEquals("1002", server.received("User", "getUserType").get(0).userId());
    }

    @Test
    public void logOut() {
        // Login is set in five places: the cache's id and token, SharedSetting, the MainApp flag
        // and the MainApp user id. The asserts below check that loginout empties every one of
        // them.
        UserInfoCache.getInstance().setUserId(context, "1001");
        UserInfoCache.getInstance().setToken(context, "t1001");
        SharedSetting.setUser_id(context, "1001");
        MainApp.isLogin = true;
        MainApp.getAppInstance().setUser_id("1001");
        Util.loginout(context);
        assertFalse(UserInfoCache.getInstance().isLogin(context));
        assertEquals("", UserInfoCache.getInstance().getToken(context));
        assertEquals("", SharedSetting.getUser_id(context, ""));
        assertFalse(MainApp.isLogin);
        assertEquals("", MainApp.getAppInstance().getUser_id());
        // Logging out also resets the push alias to the empty string.
        assertEquals("", JPushInterface.getAliasForTest());
    }
}
