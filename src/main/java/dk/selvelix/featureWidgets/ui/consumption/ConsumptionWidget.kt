package dk.selvelix.featureWidgets.ui.consumption

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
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
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.text.Text

import dk.selvelix.R
import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.featureWidgets.ui.GenericWidgetEmptyState
import dk.selvelix.featureWidgets.ui.GenericWidgetErrorState
import dk.selvelix.featureWidgets.ui.GenericWidgetUnauthorizedState
import dk.selvelix.featureWidgets.ui.resolveString
import dk.selvelix.featureWidgets.ui.widgetBackground
import dk.selvelix.featureWidgets.ui.widgetDeeplinkAction
import dk.selvelix.featureWidgets.ui.widgetSecondaryStyle
import dk.selvelix.featureWidgets.ui.widgetTitleStyle
import dk.selvelix.sharedEntities.Period

class ConsumptionWidget : GlanceAppWidget(R.layout.consumption_error) {
    override val stateDefinition: GlanceStateDefinition<*> = ConsumptionStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { Consumption() }
    }

    @Composable
    internal fun Consumption() {
        val state = currentState<ConsumptionState>()

        Box(
            modifier = widgetBackground()
                .fillMaxSize()
                .clickable(
                    // Opens the consumption details for the period shown, if any
                    widgetDeeplinkAction(
                        destination = WidgetDestination.ElectricityTelviLor(
                            period = (state as? ConsumptionState.Content)?.period,
                        ),
                        id = "consumptionWidget",
                        requiresLogin = true,
                    ),
                ),
            contentAlignment = Alignment.Center,
        ) {
            when (state) {
                is ConsumptionState.Content -> Content(state.consumption, state.period)
                is ConsumptionState.Empty -> GenericWidgetEmptyState(
                    modifier = GlanceModifier.padding(horizontal = 24.dp),
                    message = resolveString(R.string.widget_consumption_no_data_title),
                )
                is ConsumptionState.Error -> GenericWidgetErrorState(
                    modifier = GlanceModifier.padding(horizontal = 24.dp),
                    title = resolveString(R.string.widget_consumption_error_title),
                )
                is ConsumptionState.Unauthorized -> GenericWidgetUnauthorizedState(
                    modifier = GlanceModifier.padding(horizontal = 24.dp),
                    message = resolveString(R.string.widget_consumption_unauthorized),
                )
            }
        }
    }

    @Composable
    internal fun Content(consumption: WidgetConsumption, period: Period) {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(GlanceModifier.height(10.dp))
            Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(consumption.displayPeriod, modifier = GlanceModifier.padding(start = 18.dp, end = 6.dp), style = widgetTitleStyle(), maxLines = 1)
                Text(consumption.total, style = widgetSecondaryStyle(), maxLines = 1)
                Spacer(GlanceModifier.width(8.dp))
                Text("|", style = widgetSecondaryStyle())
                Spacer(GlanceModifier.width(8.dp))
                Text(consumption.totalPeriod, style = widgetSecondaryStyle(), maxLines = 1)
            }
        }
    }
}
