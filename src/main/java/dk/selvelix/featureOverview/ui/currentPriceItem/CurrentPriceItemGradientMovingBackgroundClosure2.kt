/*
 * Re-runs GradientMovingBackground with the stored gradient data and spacing plus the supplied
 * composer. The incoming changed value is ignored; the stored flags, with the lowest bit set, are
 * used instead.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import intensity.IntensityData

internal class CurrentPriceItemGradientMovingBackgroundClosure2(
    private val gradientData: IntensityData,
    private val spacing: Float,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        GradientMovingBackground(
            gradientData,
            spacing,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
