package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Home icon; the tint is read from MaterialTheme when composed, so it follows theme changes.
 */
internal val ComposableSingletonsHTMLViewNoSlideLambda5: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Home,
        contentDescription = "Home",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
