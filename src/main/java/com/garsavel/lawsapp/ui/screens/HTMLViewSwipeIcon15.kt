package com.garsavel.lawsapp.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.garsavel.lawsapp.R

@Composable
fun SwipeIcon15() {
    // Screen readers announce "Up" here; the onSurface tint overrides the colors set in the
    // drawable.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.baseline_text_increase_24),
        contentDescription = "Up",
        tint = MaterialTheme.colorScheme.onSurface)
}
