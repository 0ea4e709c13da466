/*
 * Rebuilds a MakeCoveringCircles call from the captured values and the given composer, ignoring
 * the incoming Int. The lowest bit of changedFlags is forced on before b0_2.Y.
 */
package dk.selvelix.sharedUi.simpleGraphs

import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2

internal class CircularGraphMakeCoveringCirclesClosure2(
    val size: Float,
    val strokeWidth: Float,
    val padding: Float,
    val changedFlags: Int,
    val color: Long
) : Function2<f_2?, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: f_2?, i: Int) {
        // color is passed before padding, the reverse of the field order.
        MakeCoveringCircles(
            size,
            strokeWidth,
            color,
            padding,
            composer,
            b0_2.Y(changedFlags or 1)
        )
    }
}
