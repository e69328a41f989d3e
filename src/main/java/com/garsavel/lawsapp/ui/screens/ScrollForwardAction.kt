/*
 * A no-argument callback that moves the pager one page forward in the supplied coroutine scope,
 * bounded by AppInstance.sectionCount.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.pager.PagerState

import com.garsavel.lawsapp.app.AppInstance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollForwardAction(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke()
    {
        // Advancing stops once currentPage reaches the last page, AppInstance.sectionCount - 1.
        if (pagerState.currentPage < AppInstance.sectionCount - 1) {
            // scrollToPage is a suspend function, so it runs in a launched coroutine instead of
            // directly inside invoke.
            coroutineScope.launch {
                pagerState.scrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
