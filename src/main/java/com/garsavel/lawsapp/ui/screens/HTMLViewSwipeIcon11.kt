package com.garsavel.lawsapp.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.garsavel.lawsapp.R

@Composable
fun SwipeIcon11() {
    // Tint onSurface replaces the drawable's own fill colors, so the icon follows light and dark
    // themes.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_light_dark_icon),
        contentDescription = "Theme",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
