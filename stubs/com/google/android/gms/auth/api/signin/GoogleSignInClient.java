/*
 * Stand-in for Google's sign-in client. Nothing is cached, so signing out has nothing to clear.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Task<Void> signOut() {
        // Already finished here; the real signOut completes asynchronously.
        return new Task<>(null, null);
    }

    /**
     * Opens the account chooser.
     */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.api.signin.CHOOSE_ACCOUNT");
    }
}
