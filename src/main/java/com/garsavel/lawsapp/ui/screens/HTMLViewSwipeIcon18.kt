package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SwipeIcon18() {
    // Screen readers read the contentDescription; the onSurface tint keeps contrast against
    // surface backgrounds.
    Icon(
        Icons.Outlined.Email,
        contentDescription = "Email",
        tint = MaterialTheme.colorScheme.onSurface)
}
