package dk.selvelix.featureWidgets.ui.currentConsumption

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.text.Text

import dk.selvelix.R
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.featureWidgets.ui.GenericWidgetEmptyState
import dk.selvelix.featureWidgets.ui.GenericWidgetErrorState
import dk.selvelix.featureWidgets.ui.GenericWidgetUnauthorizedState
import dk.selvelix.featureWidgets.ui.resolveString
import dk.selvelix.featureWidgets.ui.view.CircleGraphView
import dk.selvelix.featureWidgets.ui.view.dpToPx
import dk.selvelix.featureWidgets.ui.view.inflateLayout
import dk.selvelix.featureWidgets.ui.view.toBitmap
import dk.selvelix.featureWidgets.ui.widgetBackground
import dk.selvelix.featureWidgets.ui.widgetDeeplinkAction
import dk.selvelix.featureWidgets.ui.widgetSecondaryStyle
import dk.selvelix.featureWidgets.ui.widgetTitleStyle
import dk.selvelix.featureWidgets.domain.entities.WidgetCurrentConsumption
import kotlin.math.roundToInt

/** The home-screen widget of this period's consumption so far against the estimate. */
class CurrentConsumptionWidget : GlanceAppWidget(R.layout.current_consumption_error) {
    override val stateDefinition: GlanceStateDefinition<*> = CurrentConsumptionStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { CurrentConsumption() }
    }

    @Composable
    private fun CurrentConsumption() {
        val state = currentState<CurrentConsumptionState>()

        Box(
            modifier = widgetBackground()
                .fillMaxSize()
                .clickable(widgetDeeplinkAction(WidgetDestination.Overview(), "currentConsumptionWidget", true)),
            contentAlignment = Alignment.Center,
        ) {
            when (state) {
                is CurrentConsumptionState.Content -> Content(state.consumption)
                is CurrentConsumptionState.Empty -> GenericWidgetEmptyState(
                    modifier = GlanceModifier.padding(horizontal = 16.dp),
                    message = resolveString(R.string.widget_consumption_no_data_title),
                )
                is CurrentConsumptionState.Error -> GenericWidgetErrorState(
                    modifier = GlanceModifier.padding(horizontal = 16.dp),
                    title = resolveString(R.string.widget_consumption_error_title),
                )
                is CurrentConsumptionState.Unauthorized -> GenericWidgetUnauthorizedState(
                    modifier = GlanceModifier.padding(horizontal = 16.dp),
                    message = resolveString(R.string.widget_consumption_unauthorized),
                )
            }
        }
    }

    @Composable
    private fun Content(consumption: WidgetCurrentConsumption) {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The ring of the share used so far, drawn by its view into a bitmap
            val ring = inflateLayout<CircleGraphView>(LocalContext.current, R.layout.circle_graph_layout).apply { setData(consumption) }
            Box(contentAlignment = Alignment.Center) {
                Image(ImageProvider(ring.toBitmap(72.dpToPx(), 72.dpToPx())), contentDescription = null, modifier = GlanceModifier.size(72.dp))
                Text(resolveString(R.string.general_percentage_title).format(consumption.consumptionPercentage.roundToInt()), style = widgetTitleStyle())
            }
            Text(consumption.consumptionTitle, style = widgetSecondaryStyle())
            Text(consumption.estimatedConsumptionTitle, style = widgetSecondaryStyle())
        }
    }
}
