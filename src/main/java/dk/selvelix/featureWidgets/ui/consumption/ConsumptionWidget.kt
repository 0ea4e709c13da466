/*
 * Draws a home-screen consumption chart with Glance, and the host shows R.layout.consumption_error
 * if composition fails. provideGlance only starts composition. Consumption reads the stored
 * ConsumptionState through the state definition, turns the widget size reported by the host into
 * pixels, and wraps the content in a tappable background that deep-links to the consumption
 * details. Content shrinks that size by the padding and the title height, fills a GraphView with
 * bars built from the records, renders the view to a bitmap and places it in a column, because
 * Glance can show the chart only as an image.
 */
package dk.selvelix.featureWidgets.ui.consumption

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntSize
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.LocalAppWidgetOptions
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.state.GlanceStateDefinition

import dk.selvelix.R
import chart.fromPeriod
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.featureWidgets.ui.widgetDeeplinkAction as deepLinkAction
import dk.selvelix.featureWidgets.ui.buildChartBars
import dk.selvelix.featureWidgets.ui.resolveString as stringResource
import dk.selvelix.featureWidgets.ui.view.GraphView
import dk.selvelix.featureWidgets.ui.view.dpToPx
import dk.selvelix.featureWidgets.ui.view.inflateLayout
import dk.selvelix.featureWidgets.ui.view.toBitmap
import dk.selvelix.featureWidgets.ui.widgetBackground as widgetBackgroundModifier
import dk.selvelix.sharedEntities.Period

import kotlin.math.roundToInt

class ConsumptionWidget : GlanceAppWidget(R.layout.consumption_error) {
    /**
     * The currentState call in Consumption reads its ConsumptionState through this definition, so
     * both must use the same state type.
     */
    override val stateDefinition: GlanceStateDefinition<*> = ConsumptionStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { ConsumptionWidgetProvideGlanceClosure2(this)() }
    }

    @Composable
    internal fun Consumption() {
        val state = currentState<ConsumptionState>()

        // The size pairs the minimum width with the maximum height from the options bundle, both
        // in dp; a missing key reads as 0.
        val maxHeight = LocalAppWidgetOptions.current.getInt("appWidgetMaxHeight")
        val minWidgetSize = IntSize(
            LocalAppWidgetOptions.current.getInt("appWidgetMinWidth").dpToPx(),
            maxHeight.dpToPx(),
        )
        // A tap anywhere on the widget opens the deep link; the period is null unless the state is
        // Content, so every other state links without one.
        Box(
            modifier = widgetBackgroundModifier()
                .fillMaxSize()
                .clickable(
                    // Opens the consumption details for the period shown, if any
                    deepLinkAction(
                        destination = WidgetDestination.ElectricityTelviLor(
                            period = (state as? ConsumptionState.Content)?.period,
                        ),
                        id = "consumptionWidget",
                        requiresLogin = true,
                    ),
                ),
            contentAlignment = Alignment.Center,
            content = { ConsumptionWidgetConsumptionClosure(state, this, minWidgetSize)() },
        )
    }

    /**
     * Sizes the chart to fit under the title, measuring the 19sp title with the system display
     * metrics rather than the widget context. Example: if dpToPx turns the width into 500 and 30dp
     * into 60, and the title takes 70px of a 300px height, the chart is 440 by 230 pixels.
     */
    @Composable
    internal fun Content(consumption: WidgetConsumption, period: Period, widgetSize: IntSize) {
        // Space taken by the title row: 19sp text plus its paddings
        val titleHeightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            19f,
            Resources.getSystem().displayMetrics,
        ) + 2.dpToPx() + 14.dpToPx()

        val widgetWidthPx = widgetSize.width - 30.dpToPx()
        val height = widgetSize.height
        val widgetHeightPx = (height - titleHeightPx).roundToInt()

        // Only DAY gets the pair 1 to 1. The formatter is remembered per pair, so it is rebuilt
        // only when the pair changes.
        val xAxisLines = when (period) {
            Period.DAY -> 1 to 1
            Period.WEEK -> 0 to 0
            Period.MONTH -> 0 to 0
            Period.QUARTER -> 0 to 0
            Period.YEAR -> 0 to 0
        }

        // A new GraphView is inflated and filled on each composition. It uses the same width and
        // height that its bitmap uses later, so the chart fills the image.
        val graphView = inflateLayout<GraphView>(LocalContext.current, R.layout.graphview_layout).apply {
            updateData(
                data = ArrayList(consumption.records.buildChartBars(period)),
                graphType = GraphType.fromPeriod(period),
                unit = stringResource(R.string.generic_kwh),
                width = widgetWidthPx,
                height = widgetHeightPx,
                selectedIndex = null,
                valueFormatter = remember(xAxisLines) { ConsumptionWidgetContentGraphViewClosure1x1x1(xAxisLines) },
            )
        }
        val bitmap = graphView.toBitmap(
            width = widgetWidthPx,
            height = widgetHeightPx,
        )
        // The column receives the bitmap, its pixel height and the consumption through the
        // closure.
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            content = { ConsumptionWidgetContentClosure(bitmap, widgetHeightPx, consumption)(this) },
        )
    }
}
