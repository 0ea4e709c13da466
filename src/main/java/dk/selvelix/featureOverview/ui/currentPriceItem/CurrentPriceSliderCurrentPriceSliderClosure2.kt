/*
 * Wraps one call to CurrentPriceSlider as a parameterless composable, so the same captured
 * arguments can be passed to it again each time it is invoked. The changed and defaults values are
 * taken but not kept as fields, so invoke uses only the stored arguments.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.selvelix.sharedEntities.Intensity
import entities.IntensityData

internal class CurrentPriceSliderCurrentPriceSliderClosure2(
    private val modifier: Modifier,
    private val intensityPairs: List<Pair<Intensity, String>>,
    private val selectedIndex: Int,
    private val onSelect: (IntensityData) -> Unit,
    private val maxIndex: Int,
    private val labelCount: Int,
    private val onValueChange: (Int) -> Unit,
    // Composer flags of the restarted call; the composer derives them itself here.
    changed: Int,
    defaults: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments follow the slider's own parameter order, with modifier first.
        CurrentPriceSlider(modifier, intensityPairs, selectedIndex, onSelect, maxIndex, labelCount, onValueChange)
    }
}
