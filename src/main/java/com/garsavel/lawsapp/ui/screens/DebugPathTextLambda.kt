package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Toggle button label; it reads debugPathValue during composition, so it recomposes when the flag
 * changes.
 */
internal class DebugPathTextLambda(private val debugPathValue: MutableState<Boolean>) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
            // Start and end are guarded by the same tracing check, so the trace event stays
            // paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1815381947,
                    changed,
                    -1,
                    "com.garsavel.lawsapp.ui.screens.DebugView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DebugView.kt:237)"
                )
            }
            Text(
                text = "DebugPathDB\n${debugPathValue.value}"
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the composer's slot position in step when the body is skipped.
            composer.skipToGroupEnd()
        }
    }
}
