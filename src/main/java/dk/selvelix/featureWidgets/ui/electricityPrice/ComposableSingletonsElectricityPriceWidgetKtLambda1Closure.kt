/*
 * Draws a 1 by 14 dp spacer filled with brand_grey_20. ElectricityPriceWidgetContentClosure places
 * it in a Box with 2 dp bottom padding, and only when showTime is true.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider
import dk.selvelix.R

/** Thin vertical divider shown between the price and the time. */
internal object ComposableSingletonsElectricityPriceWidgetKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Spacer(
            modifier = GlanceModifier.width(1.dp).height(14.dp).background(ColorProvider(R.color.brand_grey_20)),
        )
    }
}
