/*
 * A no-argument callback that moves the pager one page back, launching the scroll in the supplied
 * coroutine scope.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollBackAction(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke()
    {
        // On page 0 the call does nothing.
        if (pagerState.currentPage >= 1) {
            coroutineScope.launch {
                pagerState.scrollToPage(pagerState.currentPage-1)
            }
        }
    }
}
