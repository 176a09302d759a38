/*
 * Stand-in for Google's sign-in client. Nothing is cached, so signing out has nothing to clear.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    /**
     * The action of the account chooser that the sign-in intent opens.
     */
    public static final String ACTION_CHOOSE_ACCOUNT = "com.google.android.gms.auth.api.signin.CHOOSE_ACCOUNT";

    GoogleSignInClient() {
    }

    public Task<Void> signOut() {
        return new Task<>(null, null);
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_CHOOSE_ACCOUNT);
    }
}
