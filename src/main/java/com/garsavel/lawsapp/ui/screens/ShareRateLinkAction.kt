/*
 * Opens the system share flow with a plain-text message made of a download prompt, the configured
 * app name and the rate link.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.content.Intent
import com.garsavel.lawsapp.app.AppInstance

class ShareRateLinkAction(
    private val rateThisAppLink: String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // No chooser is wrapped around this ACTION_SEND intent, so the system decides how the
        // share target is picked.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            // Add the text
            putExtra(
                Intent.EXTRA_TEXT,
                "Link to download " + "${AppInstance.appConfig.name} \n " + rateThisAppLink
            )
            // Set the type of content being shared
            type = "text/plain"
        }
        // Start the activity
        context.startActivity(intent)
    }
}
