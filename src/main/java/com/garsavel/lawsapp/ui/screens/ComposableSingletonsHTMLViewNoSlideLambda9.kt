package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The AutoMirrored icon flips in right-to-left layouts, so Previous points toward where reading
 * starts.
 */
internal val ComposableSingletonsHTMLViewNoSlideLambda9: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = "Previous",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
