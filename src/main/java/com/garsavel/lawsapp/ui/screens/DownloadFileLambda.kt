/*
 * No-argument callback that calls the view model's downloadFile with the captured context.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context

import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel

internal class DownloadFileLambda(
    private val downloadViewModel: DownloadViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        downloadViewModel.downloadFile(context)
    }
}
