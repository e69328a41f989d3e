/*
 * Launches the prebuilt Intent supplied at construction through the given Context and does no
 * checks of its own.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.content.Intent

class OpenSubAppAction(
    private val context: Context,
    private val subApp: Intent
) : () -> Unit {
    override fun invoke() {
        context.startActivity(subApp)
    }
}
