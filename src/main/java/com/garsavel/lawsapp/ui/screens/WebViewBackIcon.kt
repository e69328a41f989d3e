package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Back arrow for the web page's top bar, with the given content description. The arrow
 * mirrors itself in right-to-left layouts.
 */
@Composable
fun WebViewBackIcon(contentDescription: String) {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = contentDescription
    )
}
