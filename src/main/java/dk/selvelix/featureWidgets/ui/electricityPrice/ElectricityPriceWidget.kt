package dk.selvelix.featureWidgets.ui.electricityPrice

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
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.text.Text

import dk.selvelix.R
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.featureWidgets.ui.GenericWidgetErrorState
import dk.selvelix.featureWidgets.ui.resolveString
import dk.selvelix.featureWidgets.ui.widgetBackground
import dk.selvelix.featureWidgets.ui.widgetDeeplinkAction
import dk.selvelix.featureWidgets.ui.widgetSecondaryStyle
import dk.selvelix.featureWidgets.ui.widgetTitleStyle
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice

class ElectricityPriceWidget : GlanceAppWidget(R.layout.electricity_price_error) {

    override val stateDefinition: GlanceStateDefinition<*> = ElectricityPriceStateDefinition

    @Composable
    internal fun Content(
        data: WidgetElectricityPrice,
        refreshing: Boolean,
    ) {
        val time = resolveString(R.string.widget_electricity_price_hour)
            .format(data.currentTimestamp.hour, data.currentTimestamp.hour + 1)

        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(data.currentPrice, modifier = GlanceModifier.padding(start = 18.dp), style = widgetTitleStyle(), maxLines = 1)
                Spacer(GlanceModifier.width(5.dp))
                Text(data.unit, style = widgetSecondaryStyle(), maxLines = 1)
                if (refreshing) {
                    Spacer(GlanceModifier.width(8.dp))
                    Text(time, style = widgetSecondaryStyle(), maxLines = 1)
                }
            }
        }
    }

    @Composable
    internal fun ElectricityPrice() {
        val data = currentState<ElectricityPriceState>()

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
        ) {
            when (data) {
                is ElectricityPriceState.Content -> Content(data.electricityPrice, data.showTime)
                is ElectricityPriceState.Error -> GenericWidgetErrorState(
                    modifier = GlanceModifier.padding(horizontal = 24.dp),
                    title = resolveString(R.string.widget_electricity_price_error_title),
                )
            }
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { ElectricityPrice() }
    }
}
