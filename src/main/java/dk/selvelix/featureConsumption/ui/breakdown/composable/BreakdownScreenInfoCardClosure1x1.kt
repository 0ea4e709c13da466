package dk.selvelix.featureConsumption.ui.breakdown.composable

/**
 * Forwards each invocation to the captured onClick lambda, adding no behaviour of its own.
 */
internal class BreakdownScreenInfoCardClosure1x1(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
