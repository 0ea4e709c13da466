package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.ui.geometry.Offset

/**
 * Has no state, so one shared instance serves every indicator.
 */
internal object CurrentPriceSliderIndicatorClosure1x1x1 : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // The position is not used.
    }
}
