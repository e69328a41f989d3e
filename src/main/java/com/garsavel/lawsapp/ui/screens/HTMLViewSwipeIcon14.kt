package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SwipeIcon14() {
    // AutoMirrored flips the arrow in right-to-left layouts, so "Next" keeps pointing toward the
    // end edge.
    Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "Next",
        tint = MaterialTheme.colorScheme.onSurface)
}
