/*
 * Opens the given rate link with an ACTION_VIEW intent, so the system picks an app that handles
 * the parsed URI. startActivity throws if no app can handle it.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenRateLinkAction(
    private val rateThisAppLink: String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val goToMarket = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(rateThisAppLink)
        )
        context.startActivity(goToMarket)
    }
}
