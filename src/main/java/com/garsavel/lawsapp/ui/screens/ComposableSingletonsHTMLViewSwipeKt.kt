package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.garsavel.lawsapp.R

// Lambdas without an inline body call this screen's separately declared icon composables.
internal object ComposableSingletonsHTMLViewSwipeKt {
    @JvmField
    val lambda_1: @Composable () -> Unit =
        ComposableSingletonsHTMLViewSwipeLambda1

    /**
     * The called icon suffix does not follow the field number (SwipeIcon12 backs lambda_2), so
     * match fields to icons by name, not by order.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit =
        { SwipeIcon12() }

    @JvmField
    val lambda_3: @Composable () -> Unit =
        { SwipeIcon15() }

    @JvmField
    val lambda_4: @Composable () -> Unit =
        { SwipeIcon16() }

    @JvmField
    val lambda_5: @Composable () -> Unit =
        { SwipeIcon17() }

    @JvmField
    val lambda_6: @Composable () -> Unit =
        { SwipeIcon18() }

    @JvmField
    val lambda_7: @Composable () -> Unit =
        { SwipeIcon19() }

    @JvmField
    val lambda_8: @Composable () -> Unit =
        { SwipeIcon20() }

    /**
     * The tint is read from MaterialTheme during composition, so the icon follows the current
     * color scheme. The description is a fixed English string.
     */
    @JvmField
    val lambda_9: @Composable () -> Unit =
        { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous", tint = MaterialTheme.colorScheme.onSurface) }

    @JvmField
    val lambda_10: @Composable () -> Unit =
        { SwipeIcon2() }

    /**
     * The default drag handle is used with no arguments.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmField
    val lambda_11: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

    /**
     * The description comes from R.string.close, so it follows the device locale, unlike the
     * literal descriptions of the other icons.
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
     * The vector is loaded from a drawable resource inside composition. lambda_14 is its
     * counterpart with the increase icon.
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

    @JvmField
    val lambda_18: @Composable () -> Unit =
        { SwipeIcon10() }

    @JvmField
    val lambda_19: @Composable () -> Unit =
        { SwipeIcon11() }

    @JvmField
    val lambda_20: @Composable () -> Unit =
        { SwipeIcon13() }

    @JvmField
    val lambda_21: @Composable () -> Unit =
        { SwipeIcon14() }
}
