package com.app.shanjiang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.server.ShopServer;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * What the tests share: the shop server stand-in, fresh for each test, and bounded waits for the
 * HTTP callbacks that arrive on the main looper.
 */
public class TestSupport {

    public static ShopServer server() {
        ShopServer server = ShopServer.start();
        server.reset();
        // answers still on their way to an earlier test's screens are dropped
        JsonRequest.getInstance(RuntimeEnvironment.getApplication()).cancelAllRequests(true);
        return server;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock going 50 ms a step, until the condition holds, for at most
     * 10 seconds.
     */
    public static void waitUntil(Callable<Boolean> condition) {
        // The 10 s limit is wall-clock time, not looper time, so a condition that never holds
        // fails after about 10 real seconds.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (condition.call()) {
                    return;
                }
                // The condition gets one last check after the deadline before failing.
                if (System.currentTimeMillis() > end) {
                    // fail throws AssertionError, which is an Error, so the catch below does not
                    // rewrap it.
                    fail("condition not met in time");
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // Checked exceptions from the condition or the sleep also fail the test.
            throw new AssertionError(e);
        }
    }
}
