/*
 * Flips the app-wide debug-path flag and mirrors it into the UI state. It then writes the three
 * parts of the download root location into the message state, one per line.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState

import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.util.LawsUtil

internal class DebugPathToggleLambda(
    private val debugPathValue: MutableState<Boolean>,
    private val downloadComplete: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        AppInstance.DEBUG_PATH_ON = !AppInstance.DEBUG_PATH_ON
        debugPathValue.value = AppInstance.DEBUG_PATH_ON

        val downloadPath = LawsUtil.getDownloadFromRootLocation()
        downloadComplete.value =
            downloadPath.first + "\n" + downloadPath.second + "\n" + downloadPath.third + "\n"
    }
}
