/*
 * Draws one shape from buildProgressArc with g_2.J in color, over a size built from radius on both
 * axes. startFraction goes in unchanged. endFraction is first passed through canvas.C and fills
 * the slot the 2x1 closure gives to stroke width.
 */
package dk.selvelix.sharedUi.simpleGraphs

import c1.g_2
import ir.b0_2
import kotlin.jvm.internal.Lambda

internal class CircularGraphMakeProgressRingClosure4x1(
    val radius: Float,
    val startFraction: Float,
    val endFraction: Float,
    val color: Long
) : Function1<g_2, Unit>, Lambda<Unit>(1) {
    override fun invoke(canvas: g_2) {
        val size = b0_2.b(canvas.C(radius), canvas.C(radius))
        val end = canvas.C(endFraction)
        g_2.J(
            canvas,
            buildProgressArc(
                startFraction,
                end,
                size
            ),
            color,
            0.0f,
            null,
            60
        )
    }
}
