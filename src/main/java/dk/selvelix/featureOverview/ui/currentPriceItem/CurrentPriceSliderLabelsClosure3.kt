package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [Labels] with the arguments it was first called with.
 *
 * @param labels The list of labels.
 * @param width The width of the labels.
 * @param positions List of position value for each label in the lazyRow
 * @param changedFlags The flags indicating the change in the labels.
 */
internal class CurrentPriceSliderLabelsClosure3(
    private val labels: List<*>,
    private val width: Int,
    private val positions: List<Float>,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Forces recomposition through the lowest bit and reuses the flags captured at creation.
        // The changed argument passed in is ignored.
        Labels(
            labels,
            width,
            positions,
            composer,
            updateChangedFlags(changedFlags or 0b1),
        )
    }
}
