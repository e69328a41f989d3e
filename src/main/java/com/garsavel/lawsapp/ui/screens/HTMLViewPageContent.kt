/*
 * Returns the pager's per-page content. Each page is an AndroidView hosting a WebView that
 * HTMLViewWebViewFactory creates once and HTMLViewWebViewUpdate refreshes. The page index is not
 * used, so every page shows the same htmlBodyDisplayState text.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.PreferencesManager
import com.garsavel.lawsapp.util.inapp.BillingHelper

/**
 * The update lambda is remembered on fontSize and on the state object, not on its value.
 * AndroidView observes state reads in update, so a new htmlBodyDisplayState.value still reruns it
 * and reloads the HTML. A new fontSize makes a fresh lambda. The factory's captured states and
 * link handling stay fixed for that WebView's life.
 */
internal fun HTMLViewPageContent(
    paddingValues: PaddingValues,
    fontSize: Int,
    htmlBodyDisplayState: MutableState<String>,
    lawsViewModel: LawsViewModel,
    preferencesManager: PreferencesManager,
    purchaseHelper: BillingHelper,
    showSheetState: MutableState<Boolean>,
    urlToOpenState: MutableState<String>
): @Composable (PagerScope.(page: Int) -> Unit) =
    { page ->
        AndroidView(
            modifier = Modifier
                .padding(paddingValues)
                .padding(vertical = 10.dp, horizontal = 10.dp),
            factory = HTMLViewWebViewFactory(
                fontSize,
                lawsViewModel,
                preferencesManager,
                purchaseHelper,
                showSheetState,
                urlToOpenState
            ),
            update = remember(fontSize, htmlBodyDisplayState) { HTMLViewWebViewUpdate(fontSize, htmlBodyDisplayState) }
        )
    }
