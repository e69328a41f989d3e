/*
 * Receives a download result, logs it, and publishes it with a "GPC:" prefix into the shared
 * message state, for example "GPC: false timeout".
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState

internal class GpcMessageLambda(private val downloadCompleteMSG: MutableState<String>) :
    (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        println("DOWNLOAD MESSAGE $success $msg")
        downloadCompleteMSG.value = "GPC: $success $msg"
    }
}
