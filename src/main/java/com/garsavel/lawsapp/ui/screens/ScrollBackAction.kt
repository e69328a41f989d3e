package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.pager.PagerState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollBackAction(
    private val pagerState: Ref.ObjectRef<PagerState>,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke()
    {
        // This guard keeps the target page at zero or above, so on the first page the tap does
        // nothing.
        if (pagerState.element.currentPage >= 1) {
            coroutineScope.launch {
                pagerState.element.scrollToPage(pagerState.element.currentPage-1)
            }
        }
    }
}
