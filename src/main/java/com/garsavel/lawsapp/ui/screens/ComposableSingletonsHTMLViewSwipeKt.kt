/*
 * Stores parameterless composable lambdas, created once with the object and reused rather than
 * rebuilt on each recomposition. Each draws one Material icon, except lambda_11, which draws the
 * bottom sheet drag handle. Colors are read from MaterialTheme when a lambda composes, not when
 * the object is initialised, so theme changes still apply. lambda_12 through lambda_21 repeat the
 * icon, description and tint of lambda_1 through lambda_10, in the same order.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.garsavel.lawsapp.R

// Static composable lambdas used by HTMLViewSwipe.
internal object ComposableSingletonsHTMLViewSwipeKt {
    /**
     * Icons.Default names the same set as Icons.Filled, so this matches lambda_12. Its description
     * comes from R.string.close and can be localized, unlike the hard-coded English descriptions
     * on every other icon here.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBackIosNew,
            contentDescription = stringResource(R.string.close),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * Pairs with lambda_3: the two app drawables are the text decrease and increase icons, exposed
     * to accessibility services as "Down" and "Up".
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.baseline_text_decrease_24),
            contentDescription = "Down",
            tint = MaterialTheme.colorScheme.onSurface)
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.baseline_text_increase_24),
            contentDescription = "Up",
            tint = MaterialTheme.colorScheme.onSurface)
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Home,
            contentDescription = "Home",
            tint = MaterialTheme.colorScheme.onSurface)
    }

    @JvmField
    val lambda_5: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Print,
            contentDescription = "Print",
            tint = MaterialTheme.colorScheme.onSurface)
    }

    @JvmField
    val lambda_6: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Email,
            contentDescription = "Email",
            tint = MaterialTheme.colorScheme.onSurface)
    }

    /**
     * Apart from lambda_18, this is the only icon tinted with colorScheme.error instead of
     * onSurface, so the cart follows the theme's error color in both light and dark schemes.
     */
    @JvmField
    val lambda_7: @Composable () -> Unit = {
        Icon(Icons.Outlined.ShoppingCart,
            contentDescription = "Cart",
            tint = MaterialTheme.colorScheme.error)
    }

    @JvmField
    val lambda_8: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_light_dark_icon),
            contentDescription = "Theme",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * AutoMirrored icons flip horizontally in right-to-left layouts, so "Previous" and "Next" keep
     * pointing toward the start and end of reading order.
     */
    @JvmField
    val lambda_9: @Composable () -> Unit =
        { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous", tint = MaterialTheme.colorScheme.onSurface) }

    @JvmField
    val lambda_10: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "Next",
            tint = MaterialTheme.colorScheme.onSurface)
    }

    /**
     * The opt-in covers the experimental Material 3 bottom sheet API this calls. No description or
     * tint is set, so the handle keeps its library defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmField
    val lambda_11: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

    /**
     * Same icon, localized description and tint as lambda_1. Icons.Filled here and Icons.Default
     * there refer to the same icon set.
     */
    @JvmField
    val lambda_12: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBackIosNew,
            contentDescription = stringResource(R.string.close),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * Same drawable, label and tint as lambda_2, with the image and description passed
     * positionally instead of by name.
     */
    @JvmField
    val lambda_13: @Composable () -> Unit = {
        Icon(
            ImageVector.vectorResource(id = R.drawable.baseline_text_decrease_24),
            "Down",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    @JvmField
    val lambda_14: @Composable () -> Unit = {
        Icon(
            ImageVector.vectorResource(id = R.drawable.baseline_text_increase_24),
            "Up",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    @JvmField
    val lambda_15: @Composable () -> Unit =
        { Icon(Icons.Outlined.Home, "Home", tint = MaterialTheme.colorScheme.onSurface) }

    @JvmField
    val lambda_16: @Composable () -> Unit =
        { Icon(Icons.Outlined.Print, "Print", tint = MaterialTheme.colorScheme.onSurface) }

    @JvmField
    val lambda_17: @Composable () -> Unit =
        { Icon(Icons.Outlined.Email, "Email", tint = MaterialTheme.colorScheme.onSurface) }

    /**
     * Shares the error tint with lambda_7. A change to one cart icon has to be repeated in the
     * other for the two copies to stay alike.
     */
    @JvmField
    val lambda_18: @Composable () -> Unit = {
        Icon(Icons.Outlined.ShoppingCart,
            contentDescription = "Cart",
            tint = MaterialTheme.colorScheme.error)
    }

    @JvmField
    val lambda_19: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_light_dark_icon),
            contentDescription = "Theme",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    @JvmField
    val lambda_20: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = "Previous",
            tint = MaterialTheme.colorScheme.onSurface)
    }

    /**
     * Mirrors lambda_10, ending the second run of lambdas that copies lambda_1 through lambda_10.
     */
    @JvmField
    val lambda_21: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "Next",
            tint = MaterialTheme.colorScheme.onSurface)
    }
}
