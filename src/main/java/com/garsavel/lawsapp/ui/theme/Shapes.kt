/*
 * Defines three Material3 corner sets and a semiBorder modifier that strokes a partial rounded
 * outline behind its content. semiBorder converts its dp sizes to pixels once in a composed
 * factory using LocalDensity. Its drawBehind block then picks straight lines and quarter arcs from
 * the private DrawScope helpers. The helpers share the same radii, so each line ends where its
 * neighbouring arc begins.
 */
package com.garsavel.lawsapp.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Small and medium are uniformly 4dp; large is 8dp.
 */
val LawShapes2 = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(8.dp)
)

/**
 * Small rounds only the top corners, medium none and large only the bottom corners. Shapes stacked
 * in that order therefore join into one outline with 10dp outer corners.
 */
val LawShapes = Shapes(
    small = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    medium = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    large = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp)
)

/**
 * Only small is given, so medium and large keep the Material3 defaults.
 */
val LawShapes_SINGLE = Shapes(
    small = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 10.dp, bottomStart = 10.dp),
)

// Draws an outline whose sides and corners depend on which corner radii are positive
fun Modifier.semiBorder(strokeWidth: Dp, color: Color, cornerRadiusDp: Dp, bottomCornerRadiusDp: Dp) = composed(
    factory = {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        val cornerRadius = density.run { cornerRadiusDp.toPx() }
        val bottomCornerRadius = density.run { bottomCornerRadiusDp.toPx() }

        Modifier.drawBehind {
            // Sizes are in pixels, the same unit as the radii converted above.
            val width = size.width
            val height = size.height

            // With both radii positive, the full outline is drawn: four shortened sides plus four
            // arcs. With only the bottom radius positive, the side lines run up to cornerRadius
            // and the top arcs are skipped.
            if (cornerRadius > 0f && bottomCornerRadius > 0f) {
                TopLine(color, cornerRadius, width, strokeWidthPx)
                LastRowLeftLine(color, height, bottomCornerRadius, cornerRadius, strokeWidthPx)
                LastRowRightLine(color, width, height, bottomCornerRadius, cornerRadius, strokeWidthPx)
                BottomLine(color, bottomCornerRadius, height, width, strokeWidthPx)

                BottomRightArc(color, width, bottomCornerRadius, height, strokeWidthPx)
                BottomLeftArc(color, height, bottomCornerRadius, strokeWidthPx)
                TopLeftArc(color, cornerRadius, strokeWidthPx)
                TopRightArc(color, width, cornerRadius, strokeWidthPx)
            } else  if (bottomCornerRadius > 0f) {
                TopLine(color, cornerRadius, width, strokeWidthPx)
                LastRowLeftLine(color, height, bottomCornerRadius, cornerRadius, strokeWidthPx)
                LastRowRightLine(color, width, height, bottomCornerRadius, cornerRadius, strokeWidthPx)
                BottomLine(color, bottomCornerRadius, height, width, strokeWidthPx)

                BottomRightArc(color, width, bottomCornerRadius, height, strokeWidthPx)
                BottomLeftArc(color, height, bottomCornerRadius, strokeWidthPx)
            } else {
                // With no positive bottom radius, the top is rounded and the sides run down to the
                // full height. No bottom edge is drawn, leaving the shape open at the bottom.
                TopLine(color, cornerRadius, width, strokeWidthPx)
                LeftLine(color, height, cornerRadius, strokeWidthPx)
                RightLine(color, width, height, cornerRadius, strokeWidthPx)
                TopLeftArc(color, cornerRadius, strokeWidthPx)
                TopRightArc(color, width, cornerRadius, strokeWidthPx)
            }
        }
    }
)

/**
 * The line is inset by cornerRadius at each end so the top arcs can fill the corners. For example,
 * with width 200 and radius 10 it runs from x 10 to x 190.
 */
private fun DrawScope.TopLine(
    color: Color,
    cornerRadius: Float,
    width: Float,
    strokeWidthPx: Float
) {
    drawLine(
        color = color,
        start = Offset(cornerRadius, 0f),
        end = Offset(width - cornerRadius, 0f),
        strokeWidth = strokeWidthPx
    )
}

/**
 * Drawn along x 0, so the stroke is centred on the edge and half of it falls outside the bounds.
 */
private fun DrawScope.LastRowLeftLine(
    color: Color,
    height: Float,
    bottomCornerRadius: Float,
    cornerRadius: Float,
    strokeWidthPx: Float
) {
    drawLine(
        color = color,
        start = Offset(0f, height - bottomCornerRadius),
        end = Offset(0f, cornerRadius),
        strokeWidth = strokeWidthPx
    )
}

/**
 * Mirrors LastRowLeftLine on the x = width edge.
 */
private fun DrawScope.LastRowRightLine(
    color: Color,
    width: Float,
    height: Float,
    bottomCornerRadius: Float,
    cornerRadius: Float,
    strokeWidthPx: Float
) {
    drawLine(
        color = color,
        start = Offset(width, height - bottomCornerRadius),
        end = Offset(width, cornerRadius),
        strokeWidth = strokeWidthPx
    )
}

/**
 * Inset by bottomCornerRadius at both ends to meet the bottom arcs.
 */
private fun DrawScope.BottomLine(
    color: Color,
    bottomCornerRadius: Float,
    height: Float,
    width: Float,
    strokeWidthPx: Float
) {
    drawLine(
        color = color,
        start = Offset(bottomCornerRadius, height),
        end = Offset(width - bottomCornerRadius, height),
        strokeWidth = strokeWidthPx
    )
}

/**
 * Starts at the full height because no bottom arc is drawn in this case.
 */
private fun DrawScope.LeftLine(
    color: Color,
    height: Float,
    cornerRadius: Float,
    strokeWidthPx: Float
) {
    drawLine(
        color = color,
        start = Offset(0f, height),
        end = Offset(0f, cornerRadius),
        strokeWidth = strokeWidthPx
    )
}

/**
 * Like LeftLine, this runs from the bottom edge up to the top arc.
 */
private fun DrawScope.RightLine(
    color: Color,
    width: Float,
    height: Float,
    cornerRadius: Float,
    strokeWidthPx: Float
) {
    drawLine(
        color = color,
        start = Offset(width, height),
        end = Offset(width, cornerRadius),
        strokeWidth = strokeWidthPx
    )
}

/**
 * Compose measures angles clockwise from 3 o'clock, so 180 plus a 90 sweep traces from 9 to 12
 * o'clock. The arc fits a box of twice the radius at the origin.
 */
private fun DrawScope.TopLeftArc(
    color: Color,
    cornerRadius: Float,
    strokeWidthPx: Float
) {
    val diameter = 2 * cornerRadius
    drawArc(
        color = color,
        startAngle = 180f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset.Zero,
        size = Size(diameter, diameter),
        style = Stroke(strokeWidthPx)
    )
}

/**
 * Sweeps from 270 to 360, the top-right quarter. With width 200 and radius 10, the box is 20 by 20
 * at x 180.
 */
private fun DrawScope.TopRightArc(
    color: Color,
    width: Float,
    cornerRadius: Float,
    strokeWidthPx: Float
) {
    val diameter = 2 * cornerRadius
    drawArc(
        color = color,
        startAngle = 270f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(width - diameter, 0f),
        size = Size(diameter, diameter),
        style = Stroke(strokeWidthPx)
    )
}

/**
 * Sweeps from 6 to 9 o'clock. The box is lifted by its diameter so it touches the bottom edge.
 */
private fun DrawScope.BottomLeftArc(
    color: Color,
    height: Float,
    bottomCornerRadius: Float,
    strokeWidthPx: Float
) {
    val diameter = 2 * bottomCornerRadius
    drawArc(
        color = color,
        startAngle = 90f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(0f, height - diameter),
        size = Size(diameter, diameter),
        style = Stroke(strokeWidthPx)
    )
}

/**
 * Sweeps 0 to 90, from 3 to 6 o'clock. The box sits in the bottom-right corner, offset by its
 * diameter on both axes.
 */
private fun DrawScope.BottomRightArc(
    color: Color,
    width: Float,
    bottomCornerRadius: Float,
    height: Float,
    strokeWidthPx: Float
) {
    val diameter = 2 * bottomCornerRadius
    drawArc(
        color = color,
        startAngle = 0f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(width - diameter, height - diameter),
        size = Size(diameter, diameter),
        style = Stroke(strokeWidthPx)
    )
}
