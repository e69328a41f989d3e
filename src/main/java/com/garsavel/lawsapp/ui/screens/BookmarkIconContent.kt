/*
 * Draws the supplied vector as a bookmark icon, tinted with the theme's onSurface colour.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class BookmarkIconContent(
    private val bookmarkStar: ImageVector
) {
    /**
     * As an operator, an instance can be called directly like a composable lambda.
     */
    @Composable
    operator fun invoke()
    {
        Icon(
            imageVector = bookmarkStar,
            contentDescription = "Bookmark",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
