package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Places the items of the custom slider layout.
 *
 * @param lazyListWidth The width of the lazy list.
 * @param placeables The list of placeables.
 */
internal class CurrentPriceSliderSliderCustomLayoutClosure1x1x1(
    private val lazyListWidth: Float,
    private val placeables: List<Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = scope.run {
        // At least two placeables are required, because index 0 reads placeables[1]. Any placeable
        // after index 1 is never placed.
        placeables.forEachIndexed { index, placeable: Placeable ->
            // Vertically centers the first item against the second one
            if (index == 0) {
                // Integer division: with heights 41 and 24 (second minus first is 17), y = 8.
                placeable.place(0, (placeables[1].height - (placeables[0].height)) / 2, 0f)
            }
            // Places the second item at the width of the lazy list, above the first one
            if (index == 1) {
                // A zIndex of 1 draws this item over the first one wherever they overlap.
                placeable.place(IntOffset(lazyListWidth.toInt(), 0), 1f)
            }
        }
    }
}
