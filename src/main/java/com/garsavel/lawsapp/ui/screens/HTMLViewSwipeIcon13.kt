package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SwipeIcon13() {
    // AutoMirrored flips the arrow in right-to-left layouts, so "Previous" keeps pointing toward
    // the start edge.
    Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = "Previous",
        tint = MaterialTheme.colorScheme.onSurface)
}
