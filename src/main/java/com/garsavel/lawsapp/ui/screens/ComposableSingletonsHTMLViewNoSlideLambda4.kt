package com.garsavel.lawsapp.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import com.garsavel.lawsapp.R

/**
 * Counterpart of the decrease icon, with the same tint so the pair always matches.
 */
internal val ComposableSingletonsHTMLViewNoSlideLambda4: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.baseline_text_increase_24),
        contentDescription = "Up",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
