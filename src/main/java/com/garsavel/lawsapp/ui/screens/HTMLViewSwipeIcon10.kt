package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Tinted with the theme's error color, unlike the onSurface icons, so the cart stands out.
 */
@Composable
fun SwipeIcon10() {
    Icon(Icons.Outlined.ShoppingCart,
        contentDescription = "Cart",
        tint = MaterialTheme.colorScheme.error)
}
