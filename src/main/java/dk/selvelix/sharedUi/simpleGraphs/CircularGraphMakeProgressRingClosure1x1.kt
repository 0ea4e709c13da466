/*
 * Sets up a graphics layer in the same steps as the 3x1 closure, but with the fraction fixed at
 * 0.999f and cornerRadius as the second value. Both sizes are scaled by the layer's density.
 */
package dk.selvelix.sharedUi.simpleGraphs

import a1.m0_2
import a1.y_2
import kotlin.jvm.internal.Lambda

internal class CircularGraphMakeProgressRingClosure1x1(
    val cornerRadius: Float
) : Function1<y_2, Unit>, Lambda<Unit>(1) {
    override fun invoke(graphicsLayer: y_2) {
        val b = ml.a_2.b
        // The cast throws if the layer is not an m0_2.
        val layer = graphicsLayer as m0_2
        layer.j(layer.density * b)
        layer.k(
            ml.b_2(
                0.999f,
                layer.density * cornerRadius
            )
        )
        layer.d(true)
    }
}
