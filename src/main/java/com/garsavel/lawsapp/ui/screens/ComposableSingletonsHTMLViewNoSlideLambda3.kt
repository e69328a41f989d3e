package com.garsavel.lawsapp.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import com.garsavel.lawsapp.R

/**
 * Text-size decrease button icon; the tint comes from the current color scheme instead of a fixed
 * color.
 */
internal val ComposableSingletonsHTMLViewNoSlideLambda3: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.baseline_text_decrease_24),
        contentDescription = "Down",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
