/*
 * Stand-in for Google sign-in. No Google service is reached: the chosen account comes back in the
 * returned intent's extras "id", "email", "displayName" and "photoUrl".
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * Fails with an ApiException when the data is null or carries no account id.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Reads plain intent extras here; the real method parses a Play services sign-in result.
        if (data == null || data.getStringExtra("id") == null) {
            return new Task<>(null, new ApiException("sign-in cancelled: no account was chosen"));
        }
        String photoUrl = data.getStringExtra("photoUrl");
        return new Task<>(new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("email"),
                data.getStringExtra("displayName"), photoUrl == null ? null : Uri.parse(photoUrl)), null);
    }
}
