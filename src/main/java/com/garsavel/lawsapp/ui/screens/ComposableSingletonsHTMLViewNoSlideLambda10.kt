package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Mirrors in right-to-left layouts like Previous, so Next points along the reading direction.
 */
internal val ComposableSingletonsHTMLViewNoSlideLambda10: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "Next",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
