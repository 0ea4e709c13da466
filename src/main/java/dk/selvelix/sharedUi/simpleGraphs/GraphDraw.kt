/*
 * Draws progress graphs with Compose: a shadowed circular ring around a raised center surface, a
 * plain ring whose stroke scales with its size, and a column of horizontal bar rows. CircularGraph
 * stacks full-size layers in one Box. In order, these are the track ring, the progress ring or
 * rings, the covering dots, the center circle and the caller's content, so each later layer paints
 * over the earlier ones. Each progress ring is the filled path from buildProgressArc, used twice:
 * as the clip and shadow outline of a graphics layer, and as the path drawn inside it.
 * VerticalLinearGraph keeps two width states that its size-change callbacks receive. It gives
 * every row a bar width equal to their difference, read during composition.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import dk.selvelix.coreUi.theme.graphProgress
import dk.selvelix.coreUi.theme.graphShadow
import dk.selvelix.coreUi.theme.graphSurface
import dk.selvelix.coreUi.theme.graphTrack
import dk.selvelix.coreUi.theme.graphTrackDisabled

@Composable
fun CircularGraph(
    modifier: Modifier = Modifier,
    size: Dp,
    progress: Float,
    elevation: Dp,
    color: Color = MaterialTheme.colors.graphProgress,
    shadowColor: Color = MaterialTheme.colors.graphShadow,
    content: @Composable () -> Unit,
) {
    // The center circle is inset by one stroke on each side, so only the ring's band stays
    // uncovered. For example, a 100dp graph with a 10dp stroke gets an 80dp center.
    val strokeWidth = circularGraphStrokeWidth
    val innerSize = size - 2 * strokeWidth
    // A full ring is nudged above 1 so the covering circles are drawn
    val adjustedProgress = if (progress == 1f) 1.001f else progress

    // A progress of exactly 1 becomes 1.001 here, which makes MakeProgressRing add its 0.999 base
    // ring and makes MakeCoveringCircles draw its dots.
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        MakeBackRing(size, strokeWidth)
        // The adjusted value picks the branches and shapes the clip layer, while the raw value
        // shapes the drawn arc, so a full ring is still drawn with a sweep of exactly 360 degrees.
        MakeProgressRing(adjustedProgress, size, strokeWidth, color, progress)
        MakeCoveringCircles(adjustedProgress, size, color, strokeWidth)
        CenterCircle(
            Modifier.size(innerSize),
            MaterialTheme.colors.graphSurface,
            elevation,
            shadowColor
        )
        content()
    }
}

@Composable
fun DrawProgress(
    size: Dp,
    strokeWidth: Dp,
    strokeCap: StrokeCap,
    color: Color,
    progress: Float
) {
    // The draw lambda is remembered with every parameter as a key, so it is rebuilt only when one
    // of them changes.
    Canvas(
        modifier = Modifier.size(size),
        onDraw = remember(size, strokeWidth, strokeCap, color, progress) {
            SimpleCircularGraphDrawProgressClosure1x1(strokeWidth, progress, size, strokeCap, color)
        }
    )
}

/**
 * The circle below the text
 */
@Composable
fun MakeBackRing(
    size: Dp,
    strokeWidth: Dp,
    color: Color = MaterialTheme.colors.graphTrack,
) {
    // The draw lambda is rebuilt only when the size, stroke or track color changes.
    Canvas(
        modifier = Modifier.size(size),
        onDraw = remember(size, strokeWidth, color) {
            MakeBackRingMakeBackRingClosure1x1(size, strokeWidth, color)
        }
    )
}

@Composable
fun MakeBar(
    height: Dp,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    fraction: Float,
    color: Color,
    elevation: Dp
) {
    // The track and the bar share CircleShape, so both have fully rounded ends.
    val shape = CircleShape
    // Only the track reflects enabled, and the bar keeps the caller's color either way.
    val trackColor = if (enabled) {
        MaterialTheme.colors.graphTrack
    } else {
        MaterialTheme.colors.graphTrackDisabled
    }
    // With a 200dp wide track, a 10dp height and a fraction of 0.02, the bar would be 4dp wide.
    // The minimum raises it to 10dp, so it shows as a dot. A fraction of 0 leaves it at 0dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(trackColor, shape)
            .height(height)
    ) {
        // A non-empty bar is at least as wide as it is high, so its rounded ends stay round
        Surface(
            modifier = Modifier
                .widthIn(min = if (fraction > 0.0) height else 0.dp)
                .fillMaxWidth(fraction)
                .fillMaxHeight(),
            shape = shape,
            color = color,
            elevation = elevation,
            content = {}
        )
    }
}

@Composable
fun MakeCoveringCircles(
    progress: Float,
    size: Dp,
    color: Color,
    strokeWidth: Dp
) {
    // Progress above 1 is only reached here when CircularGraph nudged an exact 1 up, or when the
    // caller passed a value above 1.
    if (progress > 1f) {
        Canvas(
            modifier = Modifier.size(size),
            onDraw = remember(size, strokeWidth, color) {
                coveringCircles(size, strokeWidth, color)
            }
        )
    }
}

@Composable
fun MakeProgressRing(
    progress: Float,
    size: Dp,
    strokeWidth: Dp,
    color: Color,
    rawProgress: Float
) {
    // For a full ring, a 0.999 ring is drawn first as a base under the final ring, with its own
    // clip layer and shadow.
    if (progress > 1f) {
        Canvas(
            modifier = Modifier
                .size(size)
                .graphicsLayer(
                    remember(strokeWidth) {
                        progressRingLayer(0.999f, strokeWidth)
                    }
                ),
            onDraw = remember(size, strokeWidth, color) {
                progressRing(0.999f, size, strokeWidth, color)
            }
        )
    }

    // Zero progress draws no ring at all, leaving only the track.
    if (progress != 0f) {
        Canvas(
            modifier = Modifier
                .size(size)
                .graphicsLayer(
                    remember(progress, strokeWidth) {
                        progressRingLayer(progress, strokeWidth)
                    }
                ),
            onDraw = remember(size, rawProgress, strokeWidth, color) {
                progressRing(rawProgress, size, strokeWidth, color)
            }
        )
    }
}

/**
 * Unlike CircularGraph, this has no center circle, no shadows and no covering dots.
 */
@Composable
fun SimpleCircularGraph(
    modifier: Modifier = Modifier,
    size: Dp,
    progress: Float,
    color: Color = MaterialTheme.colors.graphProgress,
    strokeCap: StrokeCap,
    backgroundColor: Color = MaterialTheme.colors.graphTrack,
    content: @Composable () -> Unit,
) {
    // The stroke width scales with the graph size
    val scale = size / simpleGraphReferenceSize
    // size / simpleGraphReferenceSize gives a plain ratio, so a graph twice the reference size
    // gets twice the reference stroke width.
    val strokeWidth = simpleGraphReferenceStrokeWidth * scale

    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        MakeBackRing(size, strokeWidth, backgroundColor)
        DrawProgress(size, strokeWidth, strokeCap, color, progress)
        content()
    }
}

@Composable
fun VerticalLinearGraph(
    modifier: Modifier = Modifier,
    list: List<LinearGraphEntry>,
    color: Color,
    secondColor: Color = Color.Unspecified,
    enabled: Boolean,
    barHeight: Dp,
    elevation: Dp,
    spacing: Dp,
    secondElevation: Dp = 0.dp
) {
    // labelWidth starts at 0dp and graphWidth at 110dp, so rows are first composed with 110dp of
    // bars until the size callbacks have run.
    val labelWidth = remember {
        mutableStateOf(0.dp)
    }
    val graphWidth = remember {
        mutableStateOf(110.dp)
    }
    val density = LocalDensity.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged(
                remember(density) {
                    // The callback is remembered with density as its key and is handed the
                    // graphWidth state.
                    LinearVerticalGraphVerticalLinearGraphClosure1x1(graphWidth, density)
                }
            )
    ) {
        // Every entry is followed by a spacer, including the last one, so the column ends with one
        // extra gap.
        for (entry in list) {
            // Every row is built with a callback around the same labelWidth state, and barsWidth
            // reads both states here, so the rows recompose when those states change.
            VerticalLinearGraphItem(
                topText = entry.topText,
                endText = entry.endText,
                color = color,
                enabled = enabled,
                barHeight = barHeight,
                elevation = elevation,
                value = entry.value,
                showSecondBar = entry.showSecondValue,
                secondValue = entry.secondValue,
                secondColor = secondColor,
                secondEndText = entry.secondEndText,
                onEndTextWidthChanged = remember {
                    // remember has no keys, so each row's callback is created once for its
                    // position in the loop and kept.
                    LinearVerticalGraphVerticalLinearGraphClosure2x1x3x1(labelWidth)
                },
                barsWidth = graphWidth.value - labelWidth.value,
                secondElevation = secondElevation
            )
            Spacer(
                modifier = Modifier
                    .height(spacing)
            )
        }
    }
}

/**
 *  A single item of [VerticalLinearGraph]: a text on top, then a row with one or two bars
 *  of width [barsWidth] and the end texts. The width of the end texts is reported through
 *  [onEndTextWidthChanged].
 */
@Composable
fun VerticalLinearGraphItem(
    modifier: Modifier = Modifier,
    topText: @Composable () -> Unit,
    endText: @Composable () -> Unit,
    color: Color,
    enabled: Boolean,
    barHeight: Dp,
    elevation: Dp,
    value: Float,
    showSecondBar: Boolean = false,
    secondValue: Float = 0f,
    secondColor: Color = Color.Transparent,
    secondEndText: @Composable () -> Unit = {},
    onEndTextWidthChanged: (Dp) -> Unit = {},
    barsWidth: Dp = 100.dp,
    secondElevation: Dp
) {
    Column(modifier = modifier) {
        Box(modifier = Modifier.wrapContentSize()) {
            topText()
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The bars get the fixed width that the parent computed, and the end texts take what
            // is left of the row.
            Column(modifier = Modifier.width(barsWidth)) {
                MakeBar(
                    height = barHeight,
                    enabled = enabled,
                    fraction = value,
                    color = color,
                    elevation = elevation
                )
                if (showSecondBar) {
                    // The second bar sits 8dp below the first and reuses the same height and track
                    // rules.
                    Spacer(Modifier.height(8.dp))
                    MakeBar(
                        height = barHeight,
                        enabled = enabled,
                        fraction = secondValue,
                        color = secondColor,
                        elevation = secondElevation
                    )
                }
            }

            // The weighted spacer pushes the end-text column against the row's end.
            Spacer(Modifier.weight(1f))

            val density = LocalDensity.current
            Column(
                modifier = Modifier.onSizeChanged(
                    remember(density, onEndTextWidthChanged) {
                        // The callback is rebuilt when density or the callback instance changes,
                        // and it reports this column's size.
                        LinearVerticalGraphVerticalLinearGraphItemClosure2x2x2x1(density, onEndTextWidthChanged)
                    }
                ),
                horizontalAlignment = Alignment.End
            ) {
                endText()
                // The second end text appears only together with the second bar.
                if (showSecondBar) {
                    secondEndText()
                }
            }
        }
    }
}

/**
 * Builds the progress arc as a ring segment starting at the top, with a rounded start
 * and a round cap at the end of the arc.
 */
fun buildProgressArc(
    progress: Float,
    strokeWidth: Float,
    size: Size
): Path {
    val path = Path()
    path.reset()
    // Angles in Compose run clockwise from three o'clock, because y points down, so -90 degrees is
    // the top of the circle.
    val startAngle = -90f
    val sweepAngle360 = 360f * progress
    // The outer edge runs clockwise from the top along the full radius. For example, a progress of
    // 0.25 sweeps 90 degrees, ending at three o'clock.
    path.arcTo(
        rect = Rect(
            center = Offset(size.width / 2, size.height / 2),
            radius = size.width / 2
        ),
        startAngleDegrees = startAngle,
        sweepAngleDegrees = sweepAngle360,
        forceMoveTo = false
    )
    // From the outer end, the path jumps inward to the inner edge and runs back counter-clockwise
    // to the top. The ring band is therefore a closed area, not a stroke.
    path.arcTo(
        rect = Rect(
            center = Offset(size.width / 2, size.height / 2),
            radius = size.width / 2 - strokeWidth
        ),
        startAngleDegrees = sweepAngle360 + startAngle,
        sweepAngleDegrees = -360f * progress,
        forceMoveTo = false
    )
    // A half circle of stroke diameter, centered mid-band at the top, joins the inner top point
    // (width/2, strokeWidth) to the outer top point (width/2, 0). It bulges counter-clockwise,
    // which rounds the start.
    path.arcTo(
        rect = Rect(
            center = Offset(size.width / 2, strokeWidth / 2),
            radius = strokeWidth / 2
        ),
        startAngleDegrees = 90f,
        sweepAngleDegrees = 180f,
        forceMoveTo = false
    )
    // Only the width sets the radii, so the shape assumes a square size, as the callers'
    // Modifier.size gives.
    path.close()

    val endCircle = Path()
    // The angle is in radians and matches the arc's end. Progress 0.25 gives 0, so the dot's
    // center is at x = (width - strokeWidth)/2 + width/2, y = height/2, in the middle of the band
    // at three o'clock.
    val angle = progress * 2f * PI - PI / 2
    val x = (cos(angle) * ((size.width - strokeWidth) / 2) + size.width / 2).toFloat()
    val y = (sin(angle) * ((size.height - strokeWidth) / 2) + size.height / 2).toFloat()
    endCircle.addOval(
        Rect(
            center = Offset(x, y),
            radius = strokeWidth / 2
        )
    )

    val result = Path()
    // Joining the band with the end dot gives the arc its round cap.
    result.op(path, endCircle, PathOperation.Union)
    return result
}

/** The raised circle in the middle of a [CircularGraph]. */
@Composable
fun CenterCircle(
    modifier: Modifier,
    color: Color,
    elevation: Dp,
    shadowColor: Color,
) {
    // The shadow uses the circle outline with one color for both ambient and spot light, and the
    // fill is drawn on top of it.
    Box(
        modifier = modifier
            .shadow(elevation, CircleShape, ambientColor = shadowColor, spotColor = shadowColor)
            .background(color, CircleShape)
    )
}

/** The elevation of a circular graph's progress ring. */
private val ProgressRingElevation = 2.dp

/** A shape that is the progress arc of [buildProgressArc]. */
private class ProgressArcShape(
    private val progress: Float,
    private val strokeWidth: Float,
) : Shape {
    /**
     * The outline is rebuilt from the layer's current size, while the stroke width is already in
     * pixels.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(buildProgressArc(progress, strokeWidth, size))
}

/** Clips a layer to the progress arc and lets it cast its shadow. */
private fun progressRingLayer(progress: Float, strokeWidth: Dp): GraphicsLayerScope.() -> Unit = {
    shadowElevation = ProgressRingElevation.toPx()
    shape = ProgressArcShape(progress, strokeWidth.toPx())
    clip = true
}

/** Draws the progress arc in [color]. */
private fun progressRing(progress: Float, size: Dp, strokeWidth: Dp, color: Color): DrawScope.() -> Unit = {
    drawPath(buildProgressArc(progress, strokeWidth.toPx(), Size(size.toPx(), size.toPx())), color)
}

/** Draws three dots just behind the top of a full ring, so that its end overlaps its start. */
private fun coveringCircles(size: Dp, strokeWidth: Dp, color: Color): DrawScope.() -> Unit = {
    val sizePx = size.toPx()
    val strokePx = strokeWidth.toPx()
    val radius = (sizePx - strokePx) / 2
    for (i in 1..3) {
        // Dot i sits 0.02πi radians (3.6, 7.2, then 10.8 degrees) counter-clockwise from the top.
        // On a 100px ring with a 10px stroke, the mid-band radius is 45px, and the first dot's
        // center is at about (47.2, 5.1), with a 5px radius filling the band.
        val angle = -0.02 * PI * i - PI / 2
        drawCircle(
            color = color,
            radius = strokePx / 2,
            center = Offset((cos(angle) * radius + sizePx / 2).toFloat(), (sin(angle) * radius + sizePx / 2).toFloat())
        )
    }
}
