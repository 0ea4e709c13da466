package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes the [Indicator] with the arguments it was first called with.
 *
 * @property barHeight the height of the bar.
 * @property onValueChange called with the new position while the indicator is dragged.
 * @property onClick action of the indicator.
 * @property changedFlags the flags indicating the changed arguments.
 */
internal class CurrentPriceSliderIndicatorClosure2(
    private val barHeight: Float,
    private val onValueChange: (Float) -> Unit,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit, which Compose treats as forcing recomposition. The changed value
        // passed in here is ignored in favour of the flags captured at creation.
        Indicator(
            barHeight,
            onValueChange,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 0b1),
        )
    }
}
