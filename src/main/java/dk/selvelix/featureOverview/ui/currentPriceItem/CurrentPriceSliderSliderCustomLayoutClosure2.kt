package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [SliderCustomLayout] with the arguments it was first called with.
 *
 * @param lazyListWidth The width of the lazy list.
 * @param content The content of the composable.
 * @param changedFlags The changed flags.
 */
internal class CurrentPriceSliderSliderCustomLayoutClosure2(
    private val lazyListWidth: Float,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Forces recomposition through the lowest bit and reuses the flags captured at creation.
        // The changed argument passed in is ignored.
        SliderCustomLayout(
            lazyListWidth,
            content,
            composer,
            updateChangedFlags(changedFlags or 0b1),
        )
    }
}
