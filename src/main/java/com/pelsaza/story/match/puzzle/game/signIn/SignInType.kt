/*
 * Login types; signInType is the string carried in the intent extra.
 */
package com.pelsaza.story.match.puzzle.game.signIn

enum class SignInType(val signInType: String) {
    GOOGLE("google"), FACEBOOK("facebook"), NULL("")
}
