package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Places the labels of the [LazyRow] User interface (UI).
 *
 * @param placeables A list of [Placeable] objects representing the labels.
 * @param positions The positions of the labels.
 * @param lazyListWidth The width of the lazy list.
 */
internal class CurrentPriceSliderLabelsClosure2x1(
    private val placeables: List<Placeable>,
    private val positions: List<Float>,
    private val lazyListWidth: Float,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = scope.run {
        // Positions are measured from the centre of the lazy list and truncated before use. For
        // example, with position 100.7, lazyListWidth 300 and label width 41, x = 100 + 150 - 20 =
        // 230. positions needs an entry for every placeable.
        placeables.forEachIndexed { index, placeable: Placeable ->
            // Calculate the x position of the label, centered on its position.
            val x = positions[index].toInt() + lazyListWidth / 2 - placeable.width / 2
            placeable.place(IntOffset(x.toInt(), 0), 0f)
        }
    }
}
