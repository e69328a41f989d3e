/*
 * Returns the pager's current page index each time it is invoked.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.pager.PagerState

class CurrentPageProvider (private val pagerState: PagerState) : () -> Int {
    override fun invoke() = pagerState.currentPage
}
