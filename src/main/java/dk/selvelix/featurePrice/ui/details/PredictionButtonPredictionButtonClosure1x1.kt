/*
 * Wraps a click callback in a function object that forwards each invocation.
 */
package dk.selvelix.featurePrice.ui.details

internal class PredictionButtonPredictionButtonClosure1x1(
    val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        this.onClick()
    }
}
