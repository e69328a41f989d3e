/*
 * A no-argument callback that shares the current section through the system chooser. It builds a
 * subject from the code title and the section title, converts the stored HTML body to styled text,
 * and starts a send intent.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.content.Intent
import android.text.Html

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.garsavel.lawsapp.data.model.ZSECTIONLAW

internal class ShareAction(
    private val title: String,
    private val context: Context,
    private val zSectionLaw: State<ZSECTIONLAW>,
    private val htmlBodyDisplayEmailPrint: MutableState<String>
) : () -> Unit {
    override fun invoke()
    {
        val emailSubjectText = zSectionLaw.value.ZSEC1?.ZECODETITLE + " - " + title
        val emailIntent = Intent()
        emailIntent.action = Intent.ACTION_SEND
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubjectText)
        emailIntent.putExtra(Intent.EXTRA_TITLE, emailSubjectText)

        // Html.fromHtml turns the markup into a Spanned, so receiving apps get formatted text
        // instead of raw tags.
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlBodyDisplayEmailPrint.value, 0))
        emailIntent.type = "text/html"
        context.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"))
    }
}
