package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsavel.lawsapp.R

// Static composable lambdas used by HTMLViewNoSlide.
object ComposableSingletonsHTMLViewNoSlideKt {
    /**
     * This is the same close icon as in HTMLView. Its tint and label are read at composition, so
     * they follow the current theme and locale.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBackIosNew,
            contentDescription = stringResource(R.string.close),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
