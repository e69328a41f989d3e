package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SwipeIcon16() {
    // Screen readers read the contentDescription; the onSurface tint keeps contrast against
    // surface backgrounds.
    Icon(
        Icons.Outlined.Home,
        contentDescription = "Home",
        tint = MaterialTheme.colorScheme.onSurface)
}
