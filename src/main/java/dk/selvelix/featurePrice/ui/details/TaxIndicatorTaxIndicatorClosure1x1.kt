/*
 * Wraps a click callback as a no-argument function that forwards each call to it.
 */
package dk.selvelix.featurePrice.ui.details

internal class TaxIndicatorTaxIndicatorClosure1x1(
    val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        return this@TaxIndicatorTaxIndicatorClosure1x1.onClick.invoke()
    }
}
