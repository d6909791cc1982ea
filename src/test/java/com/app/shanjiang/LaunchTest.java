/*
 * Robolectric tests of the start screen, run against the ShopServer that TestSupport resets for
 * each test. The first test grants the three permissions up front and follows the start screen to
 * the home activity. The second leaves them ungranted, answers the permission request with
 * denials, and checks that a dialog appears and no other screen starts.
 */
package com.app.shanjiang;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.app.shanjiang.main.StartupActivity;
import com.app.shanjiang.main.frame.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The permissions the first test grants and the second reports as denied. The denial result
     * array must stay as long as this one, since the entries pair up by index.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void launcherStartReachesHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        final ShadowActivity shadow = shadowOf(startup);
        // A one-element array lets the lambda keep the intent it polled, because a lambda can only
        // capture effectively final locals.
        final Intent[] next = new Intent[1];
        // Polls, because the next activity may start only after the main looper runs, which
        // waitUntil advances 50 ms per step.
        waitUntil(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Building MainActivity from the captured intent checks that the home screen can be set up
        // with what the start screen passed it.
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }

    @Test
    public void deniedPermissionAsksAgain() {
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // first the system's permission request
        assertNotNull(shadowOf(startup).getLastRequestedPermission());
        // Drains any activity started so far, so the final assertNull sees only what happens after
        // the denial.
        shadowOf(startup).getNextStartedActivity();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Passes request code 1 and three denials straight to the callback, as the system would
        // after the user refused.
        startup.onRequestPermissionsResult(1, PERMISSIONS, denied);
        // denied for good: the settings dialog, and the app stays on the start screen
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(startup.getString(R.string.setting), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Runs pending looper work, so a delayed finish or start would show up in the two checks
        // after it.
        TestSupport.idle();
        assertFalse(startup.isFinishing());
        assertNull(shadowOf(startup).getNextStartedActivity());
    }
}
