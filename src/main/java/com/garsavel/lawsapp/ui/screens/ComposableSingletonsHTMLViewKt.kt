/*
 * Holds ten parameterless composable lambdas as properties of one object, so each is built once
 * and every access returns the same instance. Nine draw a single Material icon and the tenth draws
 * the Material 3 bottom-sheet drag handle. No state is shared and the lambdas can run in any
 * order, but each must run inside a composition because it reads theme colours or resources.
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

// Static composable lambdas used by HTMLView.
object ComposableSingletonsHTMLViewKt {
    /**
     * The tint is read from the MaterialTheme in effect where the lambda is invoked, so it follows
     * light and dark schemes; the description comes from a string resource and so follows the
     * device locale.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBackIosNew,
            contentDescription = stringResource(R.string.close),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * vectorResource loads the drawable from app resources at composition time, which is why the
     * lambda cannot be called outside a composable scope.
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
     * Unlike the other icons, the tint here is a fixed red, so it stays the same whatever colour
     * scheme is active.
     */
    internal val lambda7: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.ShoppingCart,
            contentDescription = "Cart",
            tint = Color.Red
        )
    }

    /**
     * AutoMirrored icons flip horizontally in right-to-left layouts, so this arrow and the one in
     * lambda9 keep pointing the expected way there.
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
     * The opt-in is required because BottomSheetDefaults.DragHandle is marked with the
     * experimental Material 3 API annotation.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val lambda10: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}
