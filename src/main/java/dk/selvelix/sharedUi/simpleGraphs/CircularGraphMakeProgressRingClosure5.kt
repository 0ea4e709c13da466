/*
 * Rebuilds a MakeProgressRing call from the six captured values in field order plus the given
 * composer, ignoring its own Int argument. Only changedFlags is altered: its lowest bit is forced
 * on before b0_2.Y.
 */
package dk.selvelix.sharedUi.simpleGraphs

import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2

internal class CircularGraphMakeProgressRingClosure5(
    val radius: Float,
    val startFraction: Float,
    val endFraction: Float,
    val color: Long,
    val strokeWidth: Float,
    val changedFlags: Int
) : Function2<f_2?, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: f_2?, i: Int) {
        MakeProgressRing(
            radius,
            startFraction,
            endFraction,
            color,
            strokeWidth,
            composer,
            b0_2.Y(changedFlags or 1)
        )
    }
}
