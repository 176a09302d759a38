/*
 * Drives the privacy consent screen under Robolectric. openConsent creates the screen, whose setup
 * shows the GDPR dialog through ToolsUtil.showGDPR. press clicks one dialog button and drains the
 * looper, and each test then checks where the activity went: Agree must start UnityPlayerActivity
 * and finish, while Decline must leave the screen open with nothing started.
 */
package com.pelsaza.story.match.puzzle.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private PrivacyActivity openConsent() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // Idling runs anything that PrivacyActivity posted during setup, so the dialog exists
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void press(int button) {
        // getLatestDialog gives the most recently shown dialog, here the consent dialog; the cast
        // holds because ToolsUtil builds an android.app.AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // The button's listener may post work; idling lets the activity start and the finish land
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeStartsTheGame() {
        PrivacyActivity activity = openConsent();
        String message = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
        // The message embeds the policy URL that PrivacyActivity passes to showGDPR.
        assertTrue(message.contains("http://policy.example/privacyPolicy.html"));

        // The positive button is Agree, which reports 0 to the GDPR listener.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineKeepsTheScreen() {
        PrivacyActivity activity = openConsent();
        // The negative button is Decline, which reports 1; the activity must then neither start
        // anything nor finish.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
