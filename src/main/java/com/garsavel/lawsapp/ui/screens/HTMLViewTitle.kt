package com.garsavel.lawsapp.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * Top-bar title content: shows the given title centered in the theme's bodyLarge style.
 */
class HTMLViewTitle (private val title : String) {
    @Composable
    operator fun invoke() {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
