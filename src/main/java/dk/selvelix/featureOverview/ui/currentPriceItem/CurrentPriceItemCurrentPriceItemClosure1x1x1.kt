/*
 * Forwards each invocation unchanged to the wrapped no-argument block.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem

internal class CurrentPriceItemCurrentPriceItemClosure1x1x1(
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        block()
    }
}
