/*
 * Returns a click handler that clears the URL to open and hides the sheet.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState

internal fun HTMLViewCloseSheetAction(
    urlToOpenState: MutableState<String>,
    showSheetState: MutableState<Boolean>
): () -> Unit = {
    urlToOpenState.value = ""
    showSheetState.value = false
}
