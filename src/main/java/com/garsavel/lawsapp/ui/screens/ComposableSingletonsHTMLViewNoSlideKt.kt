/*
 * Keeps ten composable lambdas with no parameters as properties of a singleton object, so each
 * lambda exists once and repeated reads hand back that same instance. Nine of them render one
 * icon, and the last renders the default Material 3 bottom-sheet drag handle. Nothing is shared
 * between them and they can be called in any order. Each still has to run within a composition,
 * since it looks up theme colours or app resources.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.garsavel.lawsapp.R

// Static composable lambdas used by HTMLViewNoSlide.
object ComposableSingletonsHTMLViewNoSlideKt {
    /**
     * Both the onSurface tint and the localized close string are resolved when the lambda is
     * composed, so they track the current theme and locale.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBackIosNew,
            contentDescription = stringResource(R.string.close),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * The drawable is inflated through vectorResource during composition; this lambda and lambda3
     * differ only in the drawable and description.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.baseline_text_decrease_24),
            contentDescription = "Down",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.baseline_text_increase_24),
            contentDescription = "Up",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    internal val lambda4: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Home,
            contentDescription = "Home",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    internal val lambda5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Print,
            contentDescription = "Print",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    internal val lambda6: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Email,
            contentDescription = "Email",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * The tint is the constant Color.Red rather than a theme colour, so it does not switch between
     * light and dark schemes.
     */
    internal val lambda7: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.ShoppingCart,
            contentDescription = "Cart",
            tint = Color.Red
        )
    }

    /**
     * Icons from the AutoMirrored set are flipped in right-to-left layouts, so the arrows here and
     * in lambda9 swap direction there.
     */
    internal val lambda8: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = "Previous",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    internal val lambda9: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "Next",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * BottomSheetDefaults.DragHandle carries the experimental Material 3 API marker, so this
     * property needs the opt-in to use it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val lambda10: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
}
