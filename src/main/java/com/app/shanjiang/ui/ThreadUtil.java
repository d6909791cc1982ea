package com.app.shanjiang.ui;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    /**
     * Bound to the main looper, so tasks run on the UI thread whichever thread posts them.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posts the task to the main thread, also when called from it.
     */
    public static void runInUIThread(Runnable task) {
        handler.post(task);
    }
}
