/*
 * Draws a thin vertical divider, one dp wide and fourteen dp tall, from a colour resource. The
 * content closure places it in a padded box between the total and the period total.
 */
package dk.selvelix.featureWidgets.ui.consumption

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width
import dk.selvelix.R

internal object ComposableSingletonsConsumptionWidgetKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Spacer filled with the brand grey colour
            Spacer(
                GlanceModifier.width(1.dp).height(14.dp).background(R.color.brand_grey_20),
            )
    }
}
