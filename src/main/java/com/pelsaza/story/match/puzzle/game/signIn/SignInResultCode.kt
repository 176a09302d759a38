package com.pelsaza.story.match.puzzle.game.signIn

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Marks parameters that take SUCCESS, ERROR or CANCEL, and is kept at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class SignInResultCode
