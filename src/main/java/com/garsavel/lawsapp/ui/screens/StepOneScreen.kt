/*
 * Defines the top bar pieces for the first step screen: a theme icon, a search icon and an UPDATE
 * label. The icons are plain () -> Unit composables. The label takes a RowScope receiver, so it
 * can only be called from a Row-based slot such as a button's content.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.garsavel.lawsapp.R

val stepOneThemeIcon = @Composable {
    // vectorResource loads the drawable during composition, so this lambda only works inside a
    // composable context.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_light_dark_icon),
        contentDescription = "Theme",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
/**
 * The error color makes this label stand apart from the onSurface icons beside it.
 */
val stepOneUpdateLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "UPDATE",
        color = MaterialTheme.colorScheme.error
    )
}
val stepOneSearchIcon = @Composable {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = "Search",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
