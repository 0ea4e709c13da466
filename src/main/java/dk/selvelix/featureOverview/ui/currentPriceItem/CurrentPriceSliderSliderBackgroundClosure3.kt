/*
 * Re-invokes SliderBackground with its captured values, size, tap handler and change flags, so the
 * composer can rerun it with the arguments it was first called with.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset

/**
 * Recomposes [SliderBackground] with the arguments it was first called with.
 */
internal class CurrentPriceSliderSliderBackgroundClosure3(
    private val width: Int,
    private val height: Int,
    private val changedFlags: Int,
    private val values: List<*>,
    private val onTap: (Offset) -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored, and only the stored flags are forwarded, with bit 0
     * set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // values is passed first here, unlike the constructor order.
        SliderBackground(
            values,
            width,
            height,
            onTap,
            composer,
            updateChangedFlags(changedFlags or 0b1),
        )
    }
}
