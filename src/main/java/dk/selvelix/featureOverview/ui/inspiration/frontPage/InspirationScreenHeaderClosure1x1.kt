/*
 * Adapts a size callback to onHeightChanged, passing on only the height and dropping the width.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.ui.unit.IntSize

internal class InspirationScreenHeaderClosure1x1(
    private val onHeightChanged: (Int) -> Unit
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        onHeightChanged(size.height)
    }
}
