package com.garsavel.lawsapp.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.garsavel.lawsapp.ui.navigation.MainActions

/**
 * Up-button content: draws an IconButton whose click runs actions.upPress, with its icon content
 * supplied by a shared singleton lambda.
 */
internal class UpButtonLambda(private val actions: MainActions) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            // Start and end are guarded by the same tracing check, so the trace event stays
            // paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1119407910,
                    changed,
                    -1,
                    "com.garsavel.lawsapp.ui.screens.DebugView.<anonymous>.<anonymous>.<anonymous> (DebugView.kt:84)"
                )
            }
            IconButton(
                onClick = actions.upPress,
                content = `ComposableSingletons$DebugViewKt`.`lambda-2`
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
