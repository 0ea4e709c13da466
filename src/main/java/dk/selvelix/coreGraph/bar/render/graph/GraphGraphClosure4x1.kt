package dk.selvelix.coreGraph.bar.render.graph

import h2.k_2
import j0.p0_2
import j0.p1_2

/**
 * Stores the measured width (the upper 32 bits of the packed size) in [scrollState].
 */
internal class GraphGraphClosure4x1(
    private val scrollState: p0_2,
) : (k_2) -> Unit {
    override fun invoke(size: k_2) {
        (scrollState as p1_2).h((size.a shr 32).toInt().toFloat())
    }
}
