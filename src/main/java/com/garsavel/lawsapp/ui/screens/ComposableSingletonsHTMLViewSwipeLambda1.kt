package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsavel.lawsapp.R

/**
 * The description is a localized string resource, and this arrow is not auto-mirrored, so it
 * points left in any layout.
 */
internal val ComposableSingletonsHTMLViewSwipeLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBackIosNew,
        contentDescription = stringResource(R.string.close),
        tint = MaterialTheme.colorScheme.onSurface
    )
}
