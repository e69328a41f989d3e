package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Email icon; the tint comes from the theme at composition and is never hardcoded.
 */
internal val ComposableSingletonsHTMLViewNoSlideLambda7: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Email,
        contentDescription = "Email",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
