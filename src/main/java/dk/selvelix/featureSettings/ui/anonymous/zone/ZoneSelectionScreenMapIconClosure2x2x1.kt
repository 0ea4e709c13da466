/*
 * Adapts the no-argument onClick to a callback taking a tap offset, which it ignores.
 */
package dk.selvelix.featureSettings.ui.anonymous.zone

internal class ZoneSelectionScreenMapIconClosure2x2x1(
    private val onClick: () -> Unit
) : (Float) -> Unit {

    override fun invoke(offset: Float) {
        onClick()
    }
}
