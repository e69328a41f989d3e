package com.garsavel.lawsapp.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.garsavel.lawsapp.data.model.ZSECTIONLAW

internal class PrintAction(
    private val title: String,
    private val context: Context,
    private val zSectionLaw: State<ZSECTIONLAW>,
    private val htmlBodyDisplayEmailPrint: MutableState<String>
) : () -> Unit {
    override fun invoke()
    {
        // When ZSEC1 is null, Kotlin's nullable string concatenation gives the text "null - "
        // followed by the title.
        val outputText = zSectionLaw.value.ZSEC1?.ZECODETITLE + " - " + title
        doWebViewPrint(htmlBodyDisplayEmailPrint.value, outputText, context)
    }
}
