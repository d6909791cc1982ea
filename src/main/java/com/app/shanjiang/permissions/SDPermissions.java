package com.app.shanjiang.permissions;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class SDPermissions {

    /**
     * True when the system wants the reason for one of the permissions explained first.
     */
    public static boolean isShouldShowRationale(Activity activity, String[] perms) {
        // True at the first permission that needs a rationale. An empty array gives false.
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The answer comes to the activity's onRequestPermissionsResult with this requestCode.
     */
    public static void executePermissionsRequest(Activity activity, String[] perms, int requestCode) {
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }
}
