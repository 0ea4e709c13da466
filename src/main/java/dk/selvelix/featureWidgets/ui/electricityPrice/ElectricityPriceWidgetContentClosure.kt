/*
 * Lays out the body of the electricity price widget inside a Glance column. The first row holds
 * the current price and its unit, and optionally a divider and a time label. Below it sits a
 * bitmap stretched to full width. Every value arrives through the constructor, so the layout keeps
 * no state. The time text comes in already formatted, and the image height is textSize passed
 * through toDp.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice
import dk.selvelix.featureWidgets.ui.view.toDp
import dk.selvelix.featureWidgets.ui.widgetSecondaryStyle as secondaryTextStyle
import dk.selvelix.featureWidgets.ui.widgetTitleStyle as titleTextStyle

internal class ElectricityPriceWidgetContentClosure(
    val bitmap: Bitmap,
    val textSize: Int,
    val price: WidgetElectricityPrice,
    val showTime: Boolean,
    val time: String,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Spacer(GlanceModifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 18 dp start padding lines the price up with the image below, which uses the same
            // start padding.
            Text(
                price.currentPrice,
                modifier = GlanceModifier.padding(start = 18.dp),
                style = titleTextStyle(),
                maxLines = 1,
            )
            Spacer(GlanceModifier.width(5.dp))
            // The unit has no padding; the 5 dp spacer alone separates it from the price.
            Text(
                price.unit,
                style = secondaryTextStyle(),
                maxLines = 1,
            )
            // When showTime is false the row ends after the unit, and neither the divider nor time
            // is drawn.
            if (showTime) {
                Spacer(GlanceModifier.width(8.dp))
                // The row centers its children vertically; the 2 dp bottom padding shifts the 14
                // dp divider up slightly from that center.
                Box(
                    modifier = GlanceModifier.padding(bottom = 2.dp),
                    content = { ComposableSingletonsElectricityPriceWidgetKtLambda1Closure() },
                )
                Spacer(GlanceModifier.width(8.dp))
                Text(
                    time,
                    style = secondaryTextStyle(),
                    maxLines = 1,
                )
            }
        }
        Spacer(GlanceModifier.height(2.dp))
        // ContentScale.Fit keeps the bitmap's aspect ratio inside a box of full width and
        // textSize.toDp() height, so it may not fill both dimensions.
        Image(
            provider = ImageProvider(bitmap),
            contentDescription = "",
            modifier = GlanceModifier
                .fillMaxWidth()
                .height(textSize.toDp())
                .padding(start = 18.dp, end = 12.dp),
            contentScale = ContentScale.Fit,
        )
    }
}
