/*
 * Draws three small filled dots on a ring inside a square of side size, using g_2.Y for each dot.
 * Every coordinate and radius is first passed through canvas.C.
 */
package dk.selvelix.sharedUi.simpleGraphs

import c1.g_2
import kotlin.jvm.internal.Lambda

internal class CircularGraphMakeCoveringCirclesClosure1x1(
    val size: Float,
    val strokeWidth: Float,
    val color: Long
) : Function1<g_2, Unit>, Lambda<Unit>(1) {
    override fun invoke(canvas: g_2) {
        // Three dots on the ring, each a hundredth of a turn further back from the top
        var i = 0
        while (i < 3) {
            val color = this.color
            // Incrementing before use makes i run 1, 2, 3, so no dot lands exactly on the top
            // point.
            i++
            val f2 = 2f
            val size = this.size
            val f3 = size / f2
            // Subtracting a quarter turn moves angle zero from the right to the top. With size 100
            // and strokeWidth 10 the first raw center is about (47.2, 5.1) before canvas.C, just
            // left of the top.
            val sin = -0.06283185307179587 * i
            val cos = Math.cos(sin - 1.5707963267948966)
            val strokeWidth = this.strokeWidth
            // Half of size minus strokeWidth places each center midway across a stroke of that
            // width.
            val f4 = (size - strokeWidth) / f2
            val center =
                k8.a_2.f(
                    canvas.C(cos.toFloat() * f4 + f3),
                    canvas.C((Math.sin(sin - 1.5707963267948966).toFloat() * f4 + f3))
                )
            // The dot radius is half of canvas.C(strokeWidth).
            g_2.Y(
                canvas,
                color,
                canvas.C(strokeWidth) / f2,
                center,
                null,
                120
            )
        }
    }
}
