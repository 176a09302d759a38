/*
 * Stand-in for the ad SDK's tool class, which no registry serves. It keeps the application and
 * shows a plain GDPR consent dialog; no ads are loaded.
 */
package com.qq.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;

public class ToolsUtil {

    public interface ShowGDPRListener {
        void onGDPRResult(int result);
    }

    private static Application application;
    private static ShowGDPRListener gdprListener;

    public static void init(Application app) {
        application = app;
    }

    public static void setGDPRListener(ShowGDPRListener listener) {
        gdprListener = listener;
    }

    /**
     * Agree reports 0 to the listener, Decline reports 1.
     */
    public static void showGDPR(Activity activity, String policyUrl) {
        new AlertDialog.Builder(activity)
                .setMessage("We and our ad partners use your data as our privacy policy says: " + policyUrl)
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> gdprListener.onGDPRResult(0))
                .setNegativeButton("Decline", (dialog, which) -> gdprListener.onGDPRResult(1))
                .show();
    }
}
