/*
 * Covers SplashActivity's launch permission flow: the access popup on first launch, the system
 * request made on Allow, and the hint popup shown after a denial. The hint popup either asks again
 * or sends the user to the app's settings. Robolectric never answers permission requests, so
 * answer takes the last request from the activity's shadow and calls onRequestPermissionsResult by
 * hand, while the grant state is set separately on the shadow application. Each step also logs a
 * JSON report under the tag "permission report", and reports collects these in order.
 */
package com.pelsaza.story.match.puzzle.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The only permission in PermissionUtil.permissionList, so every request and answer here
     * carries exactly this one.
     */
    private static final String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    /**
     * Records the popups shown and the permissions granted; the tests both read it and change it.
     */
    private final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());

    /**
     * Launches as the app does: setup runs the lifecycle to resumed, then idle runs posted work,
     * such as showing a popup, before the activity is returned.
     */
    private SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(PopupWindow pop, int buttonId) {
        // performClick calls the button's click listener directly, which reaches the popup's
        // listener.
        pop.getContentView().findViewById(buttonId).performClick();
    }

    private static List<String> reports() {
        List<String> reports = new ArrayList<>();
        // Only the message text is kept, in the order logged, so a test can compare the full
        // sequence of reports.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("permission report")) {
            reports.add(item.msg);
        }
        return reports;
    }

    /** Answers the request that the splash made last. */
    private static void answer(SplashActivity activity, int result) {
        // getLastRequestedPermission gives the most recent requestPermissions call, so each answer
        // replies to the latest request only.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 101 is PermissionUtil.REQUEST_CODE; a request with another code or other permissions
        // fails here.
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{PHONE_STATE}, request.requestedPermissions);
        // One result is passed per requested permission, in the same order, as the real callback
        // delivers them.
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{result});
    }

    private static void assertGameStarted(SplashActivity activity) {
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allowThenGrantStartsTheGame() {
        SplashActivity activity = launch();
        PopupWindow accessPop = application.getLatestPopupWindow();
        assertTrue(accessPop.isShowing());

        click(accessPop, R.id.btn_allow);
        // The grant is recorded before the answer so that checkSelfPermission agrees with the
        // result passed in.
        application.grantPermissions(PHONE_STATE);
        answer(activity, PackageManager.PERMISSION_GRANTED);

        // The access popup must be gone once the grant is answered.
        assertFalse(accessPop.isShowing());
        assertGameStarted(activity);
        // There are two reports: Allow on the access popup logs steps "all" with result 1, then
        // the grant logs steps "phonebook" with result 1.
        assertEquals(List.of("{\"steps\":\"all\",\"result\":1}", "{\"steps\":\"phonebook\",\"result\":1}"), reports());
    }

    @Test
    public void grantedPermissionGoesStraightToTheGame() {
        // The permission is granted before launch, so no popup is ever created and the splash goes
        // straight on to the game.
        application.grantPermissions(PHONE_STATE);
        SplashActivity activity = launch();
        // Null means no popup was made at all in this test, not only that none is showing.
        assertNull(application.getLatestPopupWindow());
        assertGameStarted(activity);
    }

    @Test
    public void rejectFinishesTheSplash() {
        SplashActivity activity = launch();
        click(application.getLatestPopupWindow(), R.id.btn_reject);
        // Reject logs a single report, steps "all" with result 0, and nothing follows it.
        assertEquals(List.of("{\"steps\":\"all\",\"result\":0}"), reports());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void denialShowsTheHintWhichAsksAgainOrOpensSettings() {
        // A denial that can still show a rationale: the hint asks again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(PHONE_STATE, true);
        SplashActivity activity = launch();
        click(application.getLatestPopupWindow(), R.id.btn_allow);
        answer(activity, PackageManager.PERMISSION_DENIED);
        // Index 0 holds the all/1 report from Allow; index 1 records the denial.
        assertEquals("{\"steps\":\"phonebook\",\"result\":0}", reports().get(1));
        PopupWindow hintPop = application.getLatestPopupWindow();
        assertTrue(hintPop.isShowing());
        // The first request is kept to tell the hint's new request apart from it. assertNotSame
        // compares the request objects, because both ask for the same permission with code 101.
        ShadowActivity.PermissionsRequest firstRequest = shadowOf(activity).getLastRequestedPermission();
        click(hintPop, R.id.btn_hint);
        assertNotSame(firstRequest, shadowOf(activity).getLastRequestedPermission());
        // A second denial while a rationale can still be shown keeps the splash open; the same
        // hintPop is clicked again below without reading the latest popup anew.
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertFalse(activity.isFinishing());

        // "Don't ask again": the hint now opens this app's details in Settings.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(PHONE_STATE, false);
        // This denial sets up the settings branch: with the rationale now false, the next hint
        // click no longer asks again.
        answer(activity, PackageManager.PERMISSION_DENIED);
        click(hintPop, R.id.btn_hint);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI is package:<app package>, which points the settings screen at this app's
        // own details.
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
        // Leaving for Settings also finishes the splash.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultOfAnotherRequestChangesNothing() {
        SplashActivity activity = launch();
        PopupWindow accessPop = application.getLatestPopupWindow();
        application.grantPermissions(PHONE_STATE);
        // Code 102 is not PermissionUtil.REQUEST_CODE, so the result is ignored even though the
        // permission is granted: the popup stays, nothing starts and nothing is reported.
        activity.onRequestPermissionsResult(102, new String[]{PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(accessPop.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(reports().isEmpty());
    }
}
