/*
 * Places the background layer shifted horizontally by the gradient offset, scaled from the content
 * width to twice the given width, with no vertical shift.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import intensity.IntensityData

internal class CurrentPriceItemGradientMovingBackgroundClosure1x2x1(
    private val gradientData: IntensityData,
    private val width: Float,
    private val contentWidth: Float,
    private val layer: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        val offsetPixels = gradientData.offsetLists[0] - gradientData.pixelsPerIntervalDp
        // For example, width 300 gives 600, and an offsetPixels of -400 over contentWidth 1200
        // becomes -200, which is inside the range -1200 to 0 when the list has three entries.
        val doubleWidth = width.toInt() * 2
        // Horizontal shift, kept between the start of the last gradient section and zero
        val offsetX = (offsetPixels * doubleWidth / contentWidth).toInt()
            .coerceIn((gradientData.list.size - 1) * -1 * doubleWidth, 0)
        layer.place(IntOffset(offsetX, 0))
    }
}
