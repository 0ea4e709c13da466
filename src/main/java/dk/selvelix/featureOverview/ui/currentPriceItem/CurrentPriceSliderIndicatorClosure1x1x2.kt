/*
 * Adapts the stored drag-stop callback into a function that forwards each call.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem

internal class CurrentPriceSliderIndicatorClosure1x1x2(
    private val onDragStopped: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onDragStopped()
    }
}
