/*
 * Supplies the back, home and search icons for the step laws view as composable lambdas. Each is
 * tinted with the theme's onSurface color, so all three follow the active light or dark scheme.
 * They must be invoked inside composition, where stringResource and MaterialTheme can read the
 * current context.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsavel.lawsapp.R

// StepLawsView - BackIcon, HomeIcon, SearchIcon
val stepLawsBackIcon = @Composable {
    // The description comes from R.string.close, so screen readers announce the back arrow as a
    // close action in the app's language.
    Icon(
        imageVector = Icons.Default.ArrowBackIosNew,
        contentDescription = stringResource(id = R.string.close),
        tint = MaterialTheme.colorScheme.onSurface
    )
}
val stepLawsHomeIcon = @Composable {
    Icon(
        imageVector = Icons.Default.Home,
        contentDescription = "Home",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
/**
 * Built the same way as the home icon. Only the vector and the literal description differ.
 */
val stepLawsSearchIcon = @Composable {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = "Search",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
