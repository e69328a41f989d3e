/*
 * Provides the title text and back arrow for the database update screen as composable lambdas for
 * top bar slots.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garsavel.lawsapp.R

/**
 * Center alignment only shows when the Text is given more width than its content needs.
 */
val updateDatabaseTitle = @Composable {
    Text(
        text = "Update Database",
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}
/**
 * Untinted, so it takes the surrounding content color, matching sectionBackIcon.
 */
val backArrowIcon = @Composable {
    Icon(
        imageVector = Icons.Default.ArrowBackIosNew,
        contentDescription = stringResource(id = R.string.close)
    )
}
