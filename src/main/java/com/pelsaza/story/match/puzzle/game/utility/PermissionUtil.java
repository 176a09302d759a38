/*
 * Holds the launch permission list and its request code, and wraps the two Activity calls that
 * check for and ask for those permissions. A caller checks isHaveDeniedPermissions first and,
 * while it is true, calls requestPermissions. The answer comes back in the activity's
 * onRequestPermissionsResult with REQUEST_CODE.
 */
package com.pelsaza.story.match.puzzle.game.utility;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * The runtime permissions that the game asks for at launch.
 */
public class PermissionUtil {
    /**
     * Request code of the launch request; SplashActivity.onRequestPermissionsResult checks it.
     */
    public static final int REQUEST_CODE = 101;

    public static final String[] permissionList = {Manifest.permission.READ_PHONE_STATE};

    /**
     * True while any permission of the list is not granted.
     */
    public static boolean isHaveDeniedPermissions(Activity activity) {
        for (String permission : permissionList) {
            // The loop stops at the first permission that is not granted; with an empty list it
            // never runs and the result is false.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissions(Activity activity) {
        // The system answers asynchronously, so this returns before the user has chosen.
        activity.requestPermissions(permissionList, REQUEST_CODE);
    }
}
