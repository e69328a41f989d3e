package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds each composable lambda as one shared instance, built once when the object is first
 * accessed, so every use reuses the same value instead of allocating a new lambda on each
 * composition.
 */
object ComposableSingletonsHTMLViewNoSlide {
    /**
     * The integer is the key the Compose runtime uses to identify this lambda, and false turns off
     * the runtime's tracking for it; the cast exposes it as a plain function taking the Composer
     * and an Int of change flags.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1917081164, false, ComposableSingletonsHTMLViewNoSlideKt.lambda1
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -884388228, false, ComposableSingletonsHTMLViewNoSlideKt.lambda2
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1175534269, false, ComposableSingletonsHTMLViewNoSlideKt.lambda3
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        514173519, false, ComposableSingletonsHTMLViewNoSlideKt.lambda4
    ) as Function2<Composer, Int, Unit>

    /**
     * Each entry follows the same pattern, and only its key and block differ; all ten keys here
     * are distinct.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1019430679, false, ComposableSingletonsHTMLViewNoSlideKt.lambda5
    ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -434894602, false, ComposableSingletonsHTMLViewNoSlideKt.lambda6
    ) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2033542508, false, ComposableSingletonsHTMLViewNoSlideKt.lambda7
    ) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2081380936, false, ComposableSingletonsHTMLViewNoSlideKt.lambda8
    ) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        759261079, false, ComposableSingletonsHTMLViewNoSlideKt.lambda9
    ) as Function2<Composer, Int, Unit>

    /**
     * Like the others, this is created together with the object, not on first read of this field.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1203932740, false, ComposableSingletonsHTMLViewNoSlideKt.lambda10
    ) as Function2<Composer, Int, Unit>
}
