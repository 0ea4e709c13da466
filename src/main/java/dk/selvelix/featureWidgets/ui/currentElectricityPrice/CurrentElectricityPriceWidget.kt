/*
 * Glance home-screen widget that shows the current electricity price above a bar chart of the
 * day's prices. Each composition reads the ElectricityPriceState stored through
 * CurrentElectricityPriceStateDefinition and sizes a square from the widget's reported minimum
 * width. The whole square deep-links to the price details screen. For content, an off-screen
 * BarsView is inflated, configured from the price records, rendered to a bitmap and shown as an
 * Image. An error state shows a generic error message, and any other state leaves the box empty.
 */
package dk.selvelix.featureWidgets.ui.currentElectricityPrice

import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.LocalAppWidgetOptions
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import dk.selvelix.featureWidgets.ui.view.Dimens.textBottomInset as DEFAULT_LABEL_HEIGHT
import dk.selvelix.R
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.featureWidgets.ui.GenericWidgetErrorState
import dk.selvelix.featureWidgets.ui.buildChartBars
import dk.selvelix.featureWidgets.ui.widgetDeeplinkAction as destinationAction
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState
import dk.selvelix.featureWidgets.ui.resolveString
import dk.selvelix.featureWidgets.ui.view.BarsView
import dk.selvelix.featureWidgets.ui.widgetBackground as widgetModifier
import dk.selvelix.sharedEntities.Period
import kotlin.math.max
import dk.selvelix.featureWidgets.ui.widgetTitleStyle as primaryTextStyle
import dk.selvelix.featureWidgets.ui.widgetSecondaryStyle as secondaryTextStyle
import dk.selvelix.featureWidgets.ui.view.toBitmap as renderToBitmap
import dk.selvelix.featureWidgets.ui.view.dpToPx as toPx
import dk.selvelix.featureWidgets.ui.view.toDp

/**
 * The layout passed to the constructor is the one Glance shows if composing this widget fails.
 */
class CurrentElectricityPriceWidget : GlanceAppWidget(R.layout.current_electricity_price_error) {
    override val stateDefinition = CurrentElectricityPriceStateDefinition

    @Composable
    private fun ElectricityPrice() {
        val electricityPriceState = currentState<ElectricityPriceState>()
        // This value is in dp and is used for both sides, so the widget is always square; it is 0
        // if the host has not reported the option.
        val deviceWidth = LocalAppWidgetOptions.current
            .getInt(OPTION_APPWIDGET_MIN_WIDTH)

        val deviceSize = IntSize(
            width = deviceWidth.toPx(),
            height = deviceWidth.toPx(),
        )

        Box(
            modifier = widgetModifier()
                .width(deviceWidth.dp)
                .height(deviceWidth.dp)
                .clickable(
                    destinationAction(
                        WidgetDestination.ElectricityPriceDetails(),
                        "currentElectricityPriceWidget",
                        false
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The click action sits on the outer Box, so it applies in every branch, including the
            // empty one.
            when (electricityPriceState) {
                is ElectricityPriceState.Content -> {
                    Content(electricityPrice = electricityPriceState.electricityPrice, deviceSize)
                }

                is ElectricityPriceState.Error -> {
                    GenericWidgetErrorState(
                        modifier = GlanceModifier
                            .width(deviceWidth.dp)
                            .height(deviceWidth.dp)
                            .padding(24.dp),
                        title = resolveString(R.string.widget_electricity_price_error_title)
                    )
                }

                else -> {
                    // Nothing to show for other states
                }
            }
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { ElectricityPrice() }
    }

    @Composable
    private fun Content(
        electricityPrice: WidgetElectricityPrice,
        deviceSize: IntSize
    ) {
        // We always have a bar representing current price
        // We find the first bar that represents current price, so a visual cue can highlight this bar
        val selectedBar = electricityPrice.records.indexOfFirst { record ->
            record.timestamp == electricityPrice.currentTimestamp
        }

        // Despite the name, this is a pixel width: the device width minus 32 dp. At 200 dp and
        // density 2 it is 400 - 64 = 336 px. The 32 dp matches the Image's 16 dp padding on each
        // side.
        val chartBarsCount = deviceSize.width - 32.toPx()
        // The chart takes 70% of the height, for example 280 of 400 px. The rest is left for the
        // price row and spacers.
        val chartHeight = (deviceSize.height * 0.7).toInt()
        val context: Context = LocalContext.current
        val view =
            LayoutInflater.from(context).inflate(R.layout.barview_layout, null, false)
        view.measure(-1, -2)
        view.layout(0, 0, -1, -2)

        val chartView = view as BarsView
        chartView.selectedIndex = selectedBar
        chartView.barCount = chartBarsCount
        // The bottom text inset is subtracted so the bars stop above the labels drawn under them.
        chartView.chartHeight = chartHeight.toFloat() - DEFAULT_LABEL_HEIGHT

        val bars = electricityPrice.records.buildChartBars(
            Period.DAY
        )
        // The y axis has four ticks; the highest tick is the chart's maximum value
        val tickStep = max(
            bars.maxOf { bar -> bar.value * 1.1f } / 3f,
            bars.maxOf { bar -> bar.forecast * 1.1f } / 3f
        )
        // The largest of ticks 0, 1, 2 and 3 times tickStep is simply 3 * tickStep, for example
        // 3.3. That leaves 10% headroom above the tallest bar or forecast.
        chartView.maxValue = List(4) { index -> index * tickStep }.max()

        // One labelGap is reserved per bar, and the rest is split evenly. For example, 336 px, a
        // gap of 4 and 24 bars gives (336 - 96) / 24 = 10 px per bar.
        val availableWidth = chartView.barCount - chartView.labelGap * bars.count()
        chartView.barWidth = (availableWidth / bars.count().toFloat()).toFloat()

        chartView.bars.clear()

        // Each bar starts half a gap in, then advances by one bar plus one gap. With a width of 10
        // and a gap of 4, bar 2 starts at x = 2 + 14 * 2 = 30; y is always 0.
        bars.forEachIndexed { index, chartBar ->
            chartView.bars.add(
                Offset(
                    chartView.labelGap / 2f + (chartView.barWidth + chartView.labelGap) * index,
                    Offset.Zero.y
                ) to chartBar
            )
        }

        chartView.invalidate()

        // The chart is drawn into a bitmap and shown as an image
        val bitmap = chartView.renderToBitmap(
            chartBarsCount,
            chartHeight,
        )

        // The two weighted spacers share the free height equally, which centres the price row
        // vertically above the chart.
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = GlanceModifier.defaultWeight())

            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .padding(bottom = 2.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = electricityPrice.currentPrice,
                    modifier = GlanceModifier,
                    style = primaryTextStyle()
                )

                Spacer(modifier = GlanceModifier.width(3.dp))

                Text(
                    text = electricityPrice.unit,
                    modifier = GlanceModifier,
                    style = secondaryTextStyle()
                )
            }

            Spacer(modifier = GlanceModifier.defaultWeight())

            Image(
                provider = ImageProvider(bitmap),
                contentDescription = "",
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(chartHeight.toDp())
                    .padding(16.dp)
            )
        }
    }
}
