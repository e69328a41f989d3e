/*
 * Receives a download result, logs it, and publishes it with an "AWS:" prefix into the shared
 * message state, for example "AWS: true done".
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState

internal class AwsMessageLambda(private val downloadCompleteMSG: MutableState<String>) :
    (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        println("DOWNLOAD MESSAGE $success $msg")
        downloadCompleteMSG.value = "AWS: $success $msg"
    }
}
