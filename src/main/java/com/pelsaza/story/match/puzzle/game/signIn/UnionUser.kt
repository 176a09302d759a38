/*
 * Sign-in user data; fields not supplied default to empty strings, and gender defaults to -1.
 */
package com.pelsaza.story.match.puzzle.game.signIn

data class UnionUser(
    val pt: String,
    val openId: String = "",
    val nickName: String = "",
    val profileUrl: String = "",
    val province: String = "",
    val city: String = "",
    val gender: Int = -1,
    val unionId: String = ""
)
