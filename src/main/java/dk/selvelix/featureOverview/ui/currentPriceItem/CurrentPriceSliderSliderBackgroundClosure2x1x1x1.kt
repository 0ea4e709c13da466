package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Represents the implementation for drawing the background of a slider.
 *
 * @property index The index of the background.
 * @property selectedIndex The index of the selected item.
 * @property size The size of the drawn highlight.
 * @property activeColor The color used to represent the active state.
 * @property alphaAnimation The state of the alpha animation.
 */
internal class CurrentPriceSliderSliderBackgroundClosure2x1x1x1(
    private val index: Int,
    private val selectedIndex: Int,
    private val size: Size,
    private val activeColor: Color,
    private val alphaAnimation: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Only the selected index draws. Every other index leaves the area empty.
        if (index == selectedIndex) {
            // Center the highlight inside the draw area
            val topLeft = run {
                // Worked example: in a 100x40 area, a 60x20 highlight gets topLeft (-30 + 50, -10
                // + 20) = (20, 10). A highlight larger than the area gets negative offsets and
                // spills past the edges.
                val halfWidth = (-size.width / 2)
                val halfHeight = (-size.height / 2)
                val centerOffsetX = drawScope.size.width / 2
                val centerOffsetY = drawScope.size.height / 2

                val offsetX = halfWidth + centerOffsetX
                val offsetY = halfHeight + centerOffsetY

                Offset(offsetX, offsetY)
            }
            // alphaAnimation is read during drawing, so as the animation changes it only triggers
            // a redraw, not a recomposition.
            drawScope
                .drawRoundRect(
                    color = activeColor,
                    topLeft = topLeft,
                    size = size,
                    alpha = alphaAnimation.value,
                )
        }
    }
}
