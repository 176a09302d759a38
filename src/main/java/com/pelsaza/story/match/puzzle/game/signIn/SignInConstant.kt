/*
 * Intent extra keys and result codes shared by the sign-in activity and its callers; SUCCESS,
 * ERROR and CANCEL fill the result code extra.
 */
package com.pelsaza.story.match.puzzle.game.signIn

object SignInConstant {

    const val KEY_REQ_CODE = "signIn_req_code"
    const val KEY_RESULT_CODE = "signIn_result_code"
    const val KEY_RESULT_MSG = "signIn_result_msg"
    const val KEY_RESULT_JSON = "signIn_result_json"
    const val KEY_LOGIN_TYPE = "signIn_type"

    const val GSO_SIGN_IN_REQ_CODE = 200

    const val SUCCESS = 0
    const val ERROR = 1
    const val CANCEL = 2

}
