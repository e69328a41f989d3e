package com.garsavel.lawsapp.ui.screens

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Opt-in is required because BottomSheetDefaults is experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val ComposableSingletonsHTMLViewNoSlideLambda2: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}
