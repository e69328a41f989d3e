/*
 * Draws a back-arrow icon button for the top bar. Pressing it runs the upPress callback from the
 * navigation actions.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.garsavel.lawsapp.ui.navigation.MainActions

class HTMLViewUpButton (private val actions: MainActions) {
    @Composable
    operator fun invoke() {
        // upPress is passed in directly as the click lambda, with no wrapper.
        IconButton(onClick = actions.upPress) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Up Button"
            )
        }
    }
}
