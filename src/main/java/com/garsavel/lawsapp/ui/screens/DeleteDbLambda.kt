/*
 * Deletes the file named by appConfig.IOSdb from the app's files directory, but only if that file
 * exists.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context

import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.util.LawsUtil

internal class DeleteDbLambda(private val context: Context) : () -> Unit {
    override fun invoke() {
        AppInstance.apply { LawsUtil.ifFileExistDeleteIt(context.filesDir.absolutePath + '/' + appConfig.IOSdb) }
    }
}
