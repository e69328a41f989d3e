/*
 * Composable button label showing "DebugPathDB" with the debug-path flag on a second line. It
 * reads the state value, so it recomposes when DebugPathToggleLambda flips the flag.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DebugPathTextLambda(private val debugPathValue: MutableState<Boolean>) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
            Text(
                text = "DebugPathDB\n${debugPathValue.value}"
            )
    }
}
