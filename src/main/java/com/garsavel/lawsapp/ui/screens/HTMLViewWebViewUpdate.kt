/*
 * Returns the AndroidView update block. It turns on hardware layering, reapplies the text zoom and
 * reloads the current HTML body with no base URL.
 */
package com.garsavel.lawsapp.ui.screens

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal fun HTMLViewWebViewUpdate(
    fontSize: Int,
    htmlBodyDisplayState: MutableState<String>
): (WebView) -> Unit = { view ->
    view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    view.settings.textZoom = fontSize

    view.loadDataWithBaseURL(null, htmlBodyDisplayState.value, "text/html", "UTF-8", null)
}
