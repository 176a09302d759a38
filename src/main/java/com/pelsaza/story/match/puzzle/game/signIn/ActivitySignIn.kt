/*
 * Runs a Google sign-in for a calling activity and returns the outcome as an activity result.
 * startLogIn launches this activity with a login type and a request code. onCreate checks the type
 * and opens the Google chooser, and onActivityResult turns the returned account into a UnionUser.
 * setSignInResult then packs the code, message and user JSON into the result and finishes; any
 * type other than google ends at once with ERROR.
 */
package com.pelsaza.story.match.puzzle.game.signIn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

class ActivitySignIn : Activity() {
    /**
     * Set only in onCreate for the google type; onActivityResult reads it to decide how to handle
     * the returned intent.
     */
    private var signInType: SignInType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives null, which fails this match and takes the error branch.
        if (intent.getStringExtra(SignInConstant.KEY_LOGIN_TYPE) == SignInType.GOOGLE.signInType) {
            signInType = SignInType.GOOGLE
            // A recreated activity waits for the chooser that is already open.
            if (savedInstanceState == null) startGoogleLogIn()
        } else {
            setSignInResult(SignInConstant.ERROR, "unsupported logIn type", null)
        }
    }

    private fun startGoogleLogIn() {
        val googleSignInClient = SignInUtil.getGoogleLogInClient(this)
        // Clears the previously signed-in account before the chooser opens.
        googleSignInClient.signOut()
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, SignInConstant.GSO_SIGN_IN_REQ_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are told apart by signInType alone; requestCode is not compared.
        if (signInType == SignInType.GOOGLE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    // Null account fields become empty strings, so UnionUser holds no nulls, and
                    // the email is stored as unionId.
                    val display = account.displayName ?: ""
                    val id = account.id ?: ""
                    val profile = account.photoUrl?.toString() ?: ""
                    val email = account.email ?: ""
                    val unionUser = UnionUser(
                        pt = "Google",
                        openId = id,
                        nickName = display,
                        profileUrl = profile,
                        unionId = email)
                    setSignInResult(SignInConstant.SUCCESS, "success", unionUser)
                } else {
                    setSignInResult(SignInConstant.ERROR, "google account null", null)
                }
            } catch (e: Exception) {
                setSignInResult(SignInConstant.ERROR,
                    e.message ?: "google unknown error", null)
            }
        } else {
            setSignInResult(SignInConstant.ERROR, "unsupported signIn type", null)
        }
    }

    private fun setSignInResult(
        @SignInResultCode code: Int, msg: String, unionUser: UnionUser?
    ) {
        SignInUtil.printLog("$code==$msg==${unionUser}")
        val resultIntent = Intent()
        // The caller's request code is passed to setResult as the result code; with no code (-1),
        // the activity finishes without setting a result.
        val reqCode = intent.getIntExtra(SignInConstant.KEY_REQ_CODE, -1)
        if (reqCode != -1) {
            if (unionUser != null) {
                // User JSON is attached only when a user exists, so ERROR results carry just the
                // code and message.
                resultIntent.putExtra(SignInConstant.KEY_RESULT_JSON,
                    SignInUtil.getUserInfoData(unionUser))
            }
            resultIntent.putExtra(SignInConstant.KEY_RESULT_CODE, code)
            resultIntent.putExtra(SignInConstant.KEY_RESULT_MSG, msg)
            setResult(reqCode, resultIntent)
        }
        finish()
    }

    /**
     * Returns true for every key, so no key press reaches the default handling, including back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    companion object {
        /**
         * reqCode is also stored as an extra because setSignInResult reads it back from the
         * intent.
         */
        fun startLogIn(reqCode: Int, type: SignInType, activity: Activity) {
            val intent = Intent(activity, ActivitySignIn::class.java)
            intent.putExtra(SignInConstant.KEY_LOGIN_TYPE, type.signInType)
            intent.putExtra(SignInConstant.KEY_REQ_CODE, reqCode)
            activity.startActivityForResult(intent, reqCode)
        }
    }
}
