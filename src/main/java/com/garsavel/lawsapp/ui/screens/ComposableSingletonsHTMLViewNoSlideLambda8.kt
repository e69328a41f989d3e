package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The cart is the only fixed-color icon here, because Color.Red ignores the theme.
 */
internal val ComposableSingletonsHTMLViewNoSlideLambda8: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.ShoppingCart,
        contentDescription = "Cart",
        tint = Color.Red
    )
}
