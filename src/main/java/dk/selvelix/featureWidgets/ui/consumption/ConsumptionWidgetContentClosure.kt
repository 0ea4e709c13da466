/*
 * Lays out the body of the consumption widget inside a column. A header row holds the period
 * label, the total, a thin divider and the period total. Below it a full-width image shows the
 * given bitmap. A 10 dp spacer above the row and a 2 dp spacer between the row and the image set
 * the vertical spacing.
 */
package dk.selvelix.featureWidgets.ui.consumption

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.featureWidgets.ui.view.toDp
import dk.selvelix.featureWidgets.ui.widgetSecondaryStyle
import dk.selvelix.featureWidgets.ui.widgetTitleStyle

/**
 * padding sets the image's height, after conversion with toDp. It is not used as padding anywhere.
 */
internal class ConsumptionWidgetContentClosure(
    private val bitmap: Bitmap,
    private val padding: Int,
    private val consumption: WidgetConsumption,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        Spacer(
            GlanceModifier.height(10.dp),
        )
        val verticalAlignment = Alignment.CenterVertically
        // Vertical centring keeps the labels and the short divider on one line, whatever their
        // heights.
        Row(
            GlanceModifier.fillMaxWidth(),
            Alignment.Start,
            verticalAlignment,
            {
                    // Only this label has the 18 dp start inset, which lines it up with the
                    // image's 18 dp start padding below. The argument 1 limits it to a single
                    // line.
                    Text(
                        consumption.displayPeriod,
                        GlanceModifier.padding(start = 18.dp, end = 6.dp),
                        widgetTitleStyle(),
                        1,
                    )
                    // The total and the period total share the secondary style and the one-line
                    // limit.
                    Text(
                        consumption.total,
                        style = widgetSecondaryStyle(),
                        maxLines = 1,
                    )
                    // The 8 dp gaps here and after the box sit on each side of the divider. The
                    // box's 2 dp bottom padding nudges the divider slightly upward.
                    Spacer(
                        GlanceModifier.width(8.dp),
                    )
                    // Separator between the two values
                    Box(
                        GlanceModifier.padding(bottom = 2.dp),
                        content = { ComposableSingletonsConsumptionWidgetKtLambda1Closure() },
                    )
                    Spacer(
                        GlanceModifier.width(8.dp),
                    )
                    Text(
                        consumption.totalPeriod,
                        style = widgetSecondaryStyle(),
                        maxLines = 1,
                    )
            },
        )
        Spacer(
            GlanceModifier.height(2.dp),
        )
        // The image fills the row width minus 18 dp at the start and 12 dp at the end. Its height
        // follows the padding field.
        Image(
            ImageProvider(bitmap),
            "",
            GlanceModifier.fillMaxWidth().height(padding.toDp()).padding(
                start = 18.dp,
                end = 12.dp,
            ),
        )
    }
}
