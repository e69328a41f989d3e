package com.garsavel.lawsapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.garsavel.lawsapp.R

// Lambdas without an inline body wrap the separately compiled singleton lambda classes of this screen.
internal object ComposableSingletonsHTMLViewSwipeKt {
    @JvmField
    val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(1130454033, false, `ComposableSingletons$HTMLViewSwipeKt$1`.INSTANCE)
                as (@Composable () -> Unit)

    /**
     * The wrapped class suffix does not follow the field number ($12 backs lambda_2), so match
     * fields to classes by name, not by order.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(-865179063, false, `ComposableSingletons$HTMLViewSwipeKt$12`.INSTANCE)
                as (@Composable () -> Unit)

    @JvmField
    val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(1473641320, false, `ComposableSingletons$HTMLViewSwipeKt$15`.INSTANCE)
                as (@Composable () -> Unit)

    @JvmField
    val lambda_4: @Composable () -> Unit =
        composableLambdaInstance(-2067366762, false, `ComposableSingletons$HTMLViewSwipeKt$16`.INSTANCE)
                as (@Composable () -> Unit)

    @JvmField
    val lambda_5: @Composable () -> Unit =
        composableLambdaInstance(-1508338994, false, `ComposableSingletons$HTMLViewSwipeKt$17`.INSTANCE)
                as (@Composable () -> Unit)

    @JvmField
    val lambda_6: @Composable () -> Unit =
        composableLambdaInstance(-1405862001, false, `ComposableSingletons$HTMLViewSwipeKt$18`.INSTANCE)
                as (@Composable () -> Unit)

    @JvmField
    val lambda_7: @Composable () -> Unit =
        composableLambdaInstance(1936292876, false, `ComposableSingletons$HTMLViewSwipeKt$19`.INSTANCE)
                as (@Composable () -> Unit)

    @JvmField
    val lambda_8: @Composable () -> Unit =
        composableLambdaInstance(-1303385008, false, `ComposableSingletons$HTMLViewSwipeKt$20`.INSTANCE)
                as (@Composable () -> Unit)

    /**
     * The tint is read from MaterialTheme during composition, so the icon follows the current
     * color scheme. The description is a fixed English string.
     */
    @JvmField
    val lambda_9: @Composable () -> Unit =
        { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous", tint = MaterialTheme.colorScheme.onSurface) }

    @JvmField
    val lambda_10: @Composable () -> Unit =
        composableLambdaInstance(676930126, false, `ComposableSingletons$HTMLViewSwipeKt$2`.INSTANCE)
                as (@Composable () -> Unit)

    /**
     * The default drag handle is used with no arguments.
     */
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
        composableLambdaInstance(-551710354, false, `ComposableSingletons$HTMLViewSwipeKt$10`.INSTANCE)
                as (@Composable () -> Unit)

    @JvmField
    val lambda_19: @Composable () -> Unit =
        composableLambdaInstance(-248223697, false, `ComposableSingletons$HTMLViewSwipeKt$11`.INSTANCE)
                as (@Composable () -> Unit)

    @JvmField
    val lambda_20: @Composable () -> Unit =
        composableLambdaInstance(2130183826, false, `ComposableSingletons$HTMLViewSwipeKt$13`.INSTANCE)
                as (@Composable () -> Unit)

    @JvmField
    val lambda_21: @Composable () -> Unit =
        composableLambdaInstance(1012003313, false, `ComposableSingletons$HTMLViewSwipeKt$14`.INSTANCE)
                as (@Composable () -> Unit)
}
