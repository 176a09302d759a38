/*
 * Runs the sign-in flow end to end under Robolectric. SignInUtil.logIn asks a caller to start
 * ActivitySignIn for a result, and the test builds that activity from the captured intent. answer
 * then feeds the result of the Google sign-in intent back to it. Each test reads the result that
 * ActivitySignIn set: a result code equal to the caller's request code, plus extras for a status
 * code, a message and, on success, the user as JSON.
 */
package com.pelsaza.story.match.puzzle.game.signIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelsaza.story.match.puzzle.game.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** Starts ActivitySignIn as SignInUtil.logIn asks the caller to. */
    private static ActivitySignIn logIn(SignInType type) {
        // A real activity is needed because logIn starts ActivitySignIn through it with
        // startActivityForResult.
        Activity caller = Robolectric.setupActivity(UnityPlayerActivity.class);
        SignInUtil.logIn(7, type, caller);
        // Robolectric only records the start, so the test must build the started activity itself.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        // Building from the captured intent passes on the extras that logIn set, such as the login
        // type and the request code.
        return Robolectric.buildActivity(ActivitySignIn.class, started.intent).setup().get();
    }

    /** Hands the sign-in intent's answer back to ActivitySignIn. */
    private static void answer(ActivitySignIn activity, Intent data) {
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // 200 is the request code that ActivitySignIn uses for its own sign-in intent, apart from
        // the caller's 7.
        assertEquals(200, signIn.requestCode);
        // receiveResult calls the activity's onActivityResult with that request code, RESULT_OK
        // and the given data.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void googleAccountComesBackAsUserInfo() throws Exception {
        ActivitySignIn activity = logIn(SignInType.GOOGLE);
        answer(activity, new Intent()
                .putExtra("id", "1071")
                .putExtra("email", "player@mail.example")
                .putExtra("displayName", "Hi")
                .putExtra("photoUrl", "https://photos.example/p.png"));

        assertTrue(activity.isFinishing());
        // The result code is the caller's request code 7, not RESULT_OK: ActivitySignIn passes
        // back the code it was given.
        assertEquals(7, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(SignInConstant.SUCCESS, result.getIntExtra(SignInConstant.KEY_RESULT_CODE, -1));
        assertEquals("success", result.getStringExtra(SignInConstant.KEY_RESULT_MSG));
        JSONObject user = new JSONObject(result.getStringExtra(SignInConstant.KEY_RESULT_JSON));
        // The user JSON maps the account as follows: id goes to openid, email to unionid and the
        // photo URL to AvatarURL, while pt names the platform.
        assertEquals("Google", user.getString("pt"));
        assertEquals("1071", user.getString("openid"));
        assertEquals("https://photos.example/p.png", user.getString("AvatarURL"));
        assertEquals("player@mail.example", user.getString("unionid"));
        // Nickname is not the displayName as given: ActivitySignIn turns "Hi" into exactly this
        // string.
        assertEquals("SGk@", user.getString("Nickname"));
        // Fields the account does not supply are still present: Province and City are empty and
        // Gender is -1.
        assertEquals("", user.getString("Province"));
        assertEquals("", user.getString("City"));
        assertEquals(-1, user.getInt("Gender"));
    }

    @Test
    public void failuresReportErrorOrNothing() {
        // No account comes back: the task's exception message is passed on.
        ActivitySignIn cancelled = logIn(SignInType.GOOGLE);
        // Null data makes the account task fail; its exception message becomes the result message
        // and no JSON extra is set.
        answer(cancelled, null);
        Intent result = shadowOf(cancelled).getResultIntent();
        assertEquals(7, shadowOf(cancelled).getResultCode());
        assertEquals(SignInConstant.ERROR, result.getIntExtra(SignInConstant.KEY_RESULT_CODE, -1));
        assertEquals("sign-in cancelled: no account was chosen", result.getStringExtra(SignInConstant.KEY_RESULT_MSG));
        assertFalse(result.hasExtra(SignInConstant.KEY_RESULT_JSON));

        ActivitySignIn facebook = logIn(SignInType.FACEBOOK);
        // No answer is needed: for Facebook the error result is already set by the end of setup.
        result = shadowOf(facebook).getResultIntent();
        assertEquals(SignInConstant.ERROR, result.getIntExtra(SignInConstant.KEY_RESULT_CODE, -1));
        assertEquals("unsupported logIn type", result.getStringExtra(SignInConstant.KEY_RESULT_MSG));
        assertTrue(facebook.isFinishing());

        // Without the caller's request code no result is set.
        Intent noRequestCode = new Intent().putExtra(SignInConstant.KEY_LOGIN_TYPE, SignInType.FACEBOOK.getSignInType());
        ActivitySignIn orphan = Robolectric.buildActivity(ActivitySignIn.class, noRequestCode).setup().get();
        // Without a request code the activity finishes with no result set, so the caller would see
        // RESULT_CANCELED and no data.
        assertNull(shadowOf(orphan).getResultIntent());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(orphan).getResultCode());
        assertTrue(orphan.isFinishing());
    }
}
