package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale

/**
 * Draws the dashed circle, then a second one scaled down around the center.
 *
 * @param radius The amount the inner circle is pulled in from the outer one.
 * @param color The color of the dashed circles.
 * @param pathEffect The dash pattern used for the stroke.
 */
internal class EmptyCurrentConsumptionDashedCircleClosure(
    private val radius: Float,
    private val color: Color,
    private val pathEffect: PathEffect,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        fun drawDashedCircle() {
            drawScope.drawCircle(
                color = color,
                style = Stroke(
                    width = 1f,
                    pathEffect = pathEffect
                )
            )
        }
        drawDashedCircle()
        // Fraction of the outer radius kept after pulling in by radius. For example, minDimension
        // 200 gives an outer radius of 100, so radius 20 gives 1 - 20/100 = 0.8. Radius 0 draws
        // both circles on top of each other.
        val innerScale = 1 - radius / (drawScope.size.minDimension / 2)
        // The scale pivots on the centre, so the inner circle stays concentric. The 1px stroke is
        // scaled along with it.
        drawScope.scale(innerScale) {
            drawDashedCircle()
        }
    }
}
