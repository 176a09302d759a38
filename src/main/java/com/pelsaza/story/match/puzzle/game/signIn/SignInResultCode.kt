/*
 * Marks an Int parameter that holds one of SignInConstant's result codes.
 */
package com.pelsaza.story.match.puzzle.game.signIn

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class SignInResultCode
