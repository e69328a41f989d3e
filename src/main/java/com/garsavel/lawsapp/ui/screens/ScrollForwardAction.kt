package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.pager.PagerState

import com.garsavel.lawsapp.app.AppInstance

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollForwardAction(
    private val pagerState: Ref.ObjectRef<PagerState>,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke()
    {
        // Advancing stops once currentPage reaches the last page, AppInstance.sectionCount - 1. The
        // page is read through the ref each time, so a replaced pager state is still used.
        if (pagerState.element.currentPage < AppInstance.sectionCount - 1) {
            coroutineScope.launch {
                pagerState.element.scrollToPage(pagerState.element.currentPage + 1)
            }
        }
    }
}
