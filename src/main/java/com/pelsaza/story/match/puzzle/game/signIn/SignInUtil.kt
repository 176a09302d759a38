/*
 * Entry point and helpers for the sign-in flow. logIn starts ActivitySignIn, getGoogleLogInClient
 * builds the Google client that activity uses, and getUserInfoData serializes a UnionUser into the
 * JSON string returned to the caller.
 */
package com.pelsaza.story.match.puzzle.game.signIn

import android.app.Activity
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.json.JSONObject

object SignInUtil {

    @JvmStatic
    fun logIn(
        reqCode: Int,
        type: SignInType,
        activity: Activity) {
        ActivitySignIn.startLogIn(reqCode, type, activity)
    }

    internal fun getGoogleLogInClient(activity: Activity): GoogleSignInClient {
        // Requests email on top of the default sign-in, so account.email can fill unionId.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        return GoogleSignIn.getClient(activity, gso)
    }

    @JvmStatic
    fun printLog(msg: Any) {
    }

    @JvmStatic
    internal fun getUserInfoData(unionUser: UnionUser): String {
        val dataJson = JSONObject()
        dataJson.put("pt", unionUser.pt)
        dataJson.put("openid", unionUser.openId)
        dataJson.put("Nickname", base64Encode(unionUser.nickName))
        dataJson.put("AvatarURL", unionUser.profileUrl)
        dataJson.put("Province", unionUser.province)
        dataJson.put("City", unionUser.city)
        dataJson.put("Gender", unionUser.gender)
        dataJson.put("unionid", unionUser.unionId)
        return dataJson.toString()
    }

    /**
     * Standard Base64 of the UTF-8 bytes without line breaks, then '/', '+' and '=' swapped for
     * '|', '_' and '@'. For example, "ab?" encodes to "YWI/" and returns "YWI|", and "a" gives
     * "YQ==" then "YQ@@".
     */
    @JvmStatic
    internal fun base64Encode(str: String): String {
        return Base64.encode(
            str.toByteArray(), Base64.NO_WRAP)
            .toString(Charsets.UTF_8)
            .replace("/", "|")
            .replace("+", "_")
            .replace("=", "@")
    }
}
