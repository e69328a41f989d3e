/*
 * Starts a GPC download as a no-argument callback: it clears the shared message, then has the view
 * model fetch the database archive from downloadSource.first, with a GpcMessageLambda writing the
 * result back into the same message.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.CLOUD
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel

internal class GpcDownloadLambda(
    private val downloadCompleteMSG: MutableState<String>,
    private val downloadViewModel: DownloadViewModel,
    private val context: Context,
    private val downloadSource: Triple<String, CLOUD, String>
) : () -> Unit {
    override fun invoke() {
        // Emptied first, so no earlier result stays shown while this download runs.
        downloadCompleteMSG.value = ""
        // The file name is IOSdb plus ".zip".
        downloadViewModel.downloadFromGPCStorage(context, downloadSource.first, AppInstance.appConfig.IOSdb+".zip", GpcMessageLambda(downloadCompleteMSG))
    }
}
