package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SwipeIcon17() {
    // Screen readers read the contentDescription; the onSurface tint keeps contrast against
    // surface backgrounds.
    Icon(
        Icons.Outlined.Print,
        contentDescription = "Print",
        tint = MaterialTheme.colorScheme.onSurface)
}
