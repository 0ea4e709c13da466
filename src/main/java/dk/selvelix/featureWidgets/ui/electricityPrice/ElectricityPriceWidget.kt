/*
 * Draws an electricity-price home-screen widget with Glance. ElectricityPrice reads the stored
 * ElectricityPriceState and the host's size options, then builds a full-size clickable box that
 * opens the price details. Content renders the day's price bars in a GraphView and turns that view
 * into a bitmap, since a Glance layout can show a bitmap but not a custom View. It then hands the
 * bitmap, height, data, refresh flag and hour label to ElectricityPriceWidgetContentClosure inside
 * a centred column.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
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
import chart.Bar
import dk.selvelix.R
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.featureWidgets.ui.axisLabel
import dk.selvelix.featureWidgets.ui.resolveColor
import dk.selvelix.featureWidgets.ui.resolveString
import dk.selvelix.featureWidgets.ui.widgetBackground
import dk.selvelix.featureWidgets.ui.widgetDeeplinkAction
import dk.selvelix.featureWidgets.ui.view.GraphView
import dk.selvelix.featureWidgets.ui.view.GraphView.Companion.setData
import dk.selvelix.sharedEntities.Period
import dk.selvelix.featureWidgets.ui.intensityColor
import dk.selvelix.featureWidgets.ui.intensityBackgroundColor
import dk.selvelix.featureWidgets.ui.view.dpToPx
import dk.selvelix.featureWidgets.ui.view.toBitmap as viewToBitmap

/**
 * The layout passed to the GlanceAppWidget constructor is the one Glance shows if composing the
 * widget throws.
 */
class ElectricityPriceWidget : GlanceAppWidget(R.layout.electricity_price_error) {

    /**
     * Every currentState call in this widget reads through this definition.
     */
    override val stateDefinition: GlanceStateDefinition<*> = ElectricityPriceStateDefinition

    @Composable
    internal fun Content(
        data: WidgetElectricityPrice,
        refreshing: Boolean,
        widgetDimensions: DpSize,
    ) {
        // Vertical space kept free for text above the graph: 19sp converted with the system
        // display metrics, plus 2dp and 14dp in pixels; the rest of the widget height goes to the
        // bitmap.
        val canvasPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            19f,
            Resources.getSystem().displayMetrics,
        ) + 2.dpToPx() + 14.dpToPx()
        val canvasWidth = widgetDimensions.width.value.toInt() - 30.dpToPx()
        val height = (widgetDimensions.height.value - canvasPadding).toInt()
        // Index of the record whose timestamp equals currentTimestamp, used as the selected bar;
        // it is -1 when no record matches.
        val currentHour = data.records.indexOfFirst { record ->
            record.timestamp == data.currentTimestamp
        }

        // Inflate and lay out the graph view so it can be drawn into a bitmap
        val context = LocalContext.current
        val graphView = LayoutInflater.from(context)
            .inflate(R.layout.graphview_layout, null, false) as GraphView
        graphView.measure(
            (ViewGroup.LayoutParams.MATCH_PARENT),
            (ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        graphView.layout(
            0,
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Day labels go with GraphType.DAY below, so axis labels and the graph layout agree.
        val period = Period.DAY
        graphView.setData(
            bars = data.records.mapTo(ArrayList()) {
                // Bars with an intensity take their colours from intensityColor and
                // intensityBackgroundColor; bars without one fall back to brand purple when
                // selected and grey 5 when not.
                Bar(
                    value = it.value,
                    label = axisLabel(
                        interval = period,
                        actual = it,
                        forecasted = null
                    ),
                    color = it.intensity?.let { intensityColor(it) }
                        ?: Color(resolveColor(R.color.brand_strong_purple)),
                    unselectedColor = it.intensity?.let { intensityBackgroundColor(it) }
                        ?: Color(resolveColor(R.color.brand_grey_5)),
                    forecastedColor = Color(resolveColor(R.color.brand_grey_5)),
                    forecastedSelectedColor = Color(resolveColor(R.color.brand_grey_10))
                )
            },
            graphType = GraphType.DAY,
            labels = resolveString(R.string.Generic_currency_dk),
            width = canvasWidth,
            height = height,
            selectedIndex = currentHour
        )

        // The bitmap uses the same width and height that were passed to setData, so the drawing is
        // not rescaled.
        val bitmap = graphView.viewToBitmap(
            width = canvasWidth,
            height = height
        )

        // Labels the current hour as a range, for example hour 14 gives 14 and 15.
        val time = context.resources.getString(
            R.string.widget_electricity_price_hour,
            data.currentTimestamp.hour,
            data.currentTimestamp.hour + 1
        )

        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            content = { ElectricityPriceWidgetContentClosure(bitmap, height, data, refreshing, time)(this) }
        )
    }

    @Composable
    internal fun ElectricityPrice() {
        val data = currentState<ElectricityPriceState>()
        val appWidgetOptions = LocalAppWidgetOptions.current
        val maxHeight = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        // Both options are converted with dpToPx before being wrapped as dp values in the DpSize
        // passed on, together with the raw maxHeight.
        val minWidthDp = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).dpToPx()
        val height = maxHeight.dpToPx().dp

        // Tapping anywhere on the widget fires the deeplink to ElectricityPriceDetails.
        Box(
            modifier = widgetBackground()
                .fillMaxSize()
                .clickable(
                    widgetDeeplinkAction(
                        WidgetDestination.ElectricityPriceDetails(),
                        "electricityPriceWidget",
                        false
                    )
                ),
            contentAlignment = Alignment.Center,
            content = { ElectricityPriceWidgetElectricityPriceClosure(
                data,
                this,
                DpSize(minWidthDp.dp, height),
                maxHeight
            )() }
        )
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { ElectricityPriceWidgetProvideGlanceClosure2(this)() }
    }
}
