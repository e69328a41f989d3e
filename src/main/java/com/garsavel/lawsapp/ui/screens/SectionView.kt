/*
 * Holds the back arrow and home icon for a section view's top bar as composable lambda values of
 * type () -> Unit. Callers pass them into slots, and they draw only when invoked inside
 * composition.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsavel.lawsapp.R

/**
 * No tint is given, so the Icon falls back to the current content color. The home icon below
 * instead forces onSurface.
 */
val sectionBackIcon = @Composable {
    Icon(
        imageVector = Icons.Default.ArrowBackIosNew,
        contentDescription = stringResource(id = R.string.close)
    )
}
val sectionHomeIcon = @Composable {
    Icon(
        imageVector = Icons.Default.Home,
        contentDescription = "Home",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
