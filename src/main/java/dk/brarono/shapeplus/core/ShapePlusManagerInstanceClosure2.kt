/*
 * Supplies the factory that `lazy` calls once to build the shared ShapePlus instance.
 */
package dk.brarono.shapeplus.core

internal object ShapePlusManagerInstanceClosure2 : () -> ShapePlus {
    override fun invoke(): ShapePlus = ShapePlus()
}
