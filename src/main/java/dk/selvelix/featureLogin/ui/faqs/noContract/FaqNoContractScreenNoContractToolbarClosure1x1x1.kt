/*
 * Graphics layer block for the toolbar background that applies the given alpha and sets the
 * shadow. The elevation is a dp value turned into pixels by multiplying by the layer density, so
 * an elevation of 4 at density 2 gives 8.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.material.AppBarDefaults

internal class FaqNoContractScreenNoContractToolbarClosure1x1x1(
    private val alpha: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
        // The shadow is shown only while the toolbar background is visible
        val elevation = if (alpha > 0f) AppBarDefaults.TopAppBarElevation.value else 0f
        graphicsLayer.shadowElevation = graphicsLayer.density * elevation
    }
}
