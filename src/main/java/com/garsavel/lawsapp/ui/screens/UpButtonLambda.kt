/*
 * Composable up button: an IconButton that runs actions.upPress when clicked and draws
 * backArrowIcon as its content.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

import com.garsavel.lawsapp.ui.navigation.MainActions

internal class UpButtonLambda(private val actions: MainActions) {
    @Composable
    operator fun invoke() {
            IconButton(
                onClick = actions.upPress,
                content = backArrowIcon
            )
    }
}
