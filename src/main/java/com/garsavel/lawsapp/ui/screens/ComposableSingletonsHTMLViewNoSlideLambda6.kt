package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Print icon, themed like the other toolbar icons and looked up when composed.
 */
internal val ComposableSingletonsHTMLViewNoSlideLambda6: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Print,
        contentDescription = "Print",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
