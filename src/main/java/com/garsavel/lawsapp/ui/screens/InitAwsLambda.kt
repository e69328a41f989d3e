/*
 * No-argument callback that runs LawsUtil.initializeAWS with the captured context.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context

import com.garsavel.lawsapp.util.LawsUtil

internal class InitAwsLambda(private val context: Context) : () -> Unit {
    override fun invoke() {
        LawsUtil.initializeAWS(context)
    }
}
