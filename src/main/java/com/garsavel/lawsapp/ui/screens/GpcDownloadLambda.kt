package com.garsavel.lawsapp.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.CLOUD
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel

import kotlin.Triple
import kotlin.jvm.internal.Ref

internal class GpcDownloadLambda(
    private val downloadCompleteMSG: MutableState<String>,
    private val downloadViewModel: DownloadViewModel,
    private val context: Context,
    private val downloadSource: Ref.ObjectRef<Triple<String, CLOUD, String>>
) : () -> Unit {
    override fun invoke() {
        // Clearing first hides any earlier result until the callback writes a new one.
        downloadCompleteMSG.value = ""
        // Reads the shared ref at click time; the file name is IOSdb plus ".zip".
        downloadViewModel.downloadFromGPCStorage(context, downloadSource.element.first, AppInstance.appConfig.IOSdb+".zip", GpcMessageLambda(downloadCompleteMSG))
    }
}
