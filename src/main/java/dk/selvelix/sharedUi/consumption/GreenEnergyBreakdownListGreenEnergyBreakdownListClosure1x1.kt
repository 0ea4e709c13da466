/*
 * Non-null click handler that calls onClick when present and otherwise does nothing.
 */
package dk.selvelix.sharedUi.consumption

internal class GreenEnergyBreakdownListGreenEnergyBreakdownListClosure1x1(
    private val onClick: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        onClick?.invoke()
    }
}
