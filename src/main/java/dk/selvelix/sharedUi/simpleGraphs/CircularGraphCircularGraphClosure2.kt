/*
 * Rebuilds a CircularGraph call from the nine values captured at construction and passes on the
 * composer it receives. Its own Int argument is ignored. changedFlags has its lowest bit forced on
 * before going through b0_2.Y, while changedFlags2 is passed on as is.
 */
package dk.selvelix.sharedUi.simpleGraphs

import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2
import u0.k_2

internal class CircularGraphCircularGraphClosure2(
    val modifier: k_2,
    val strokeWidth: Float,
    val progress: Float,
    val sweep: Float,
    val trackColor: Long,
    val progressColor: Long,
    val content: Function2<f_2?, Int, Unit>,
    val changedFlags: Int,
    val changedFlags2: Int
) : Function2<f_2?, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: f_2?, i: Int) {
        CircularGraph(
            modifier,
            strokeWidth,
            progress,
            sweep,
            trackColor,
            progressColor,
            content,
            composer,
            b0_2.Y(changedFlags or 1),
            changedFlags2
        )
    }
}
