package dk.selvelix.featureWidgets.ui.currentElectricityPrice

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
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState

class CurrentElectricityPriceWidget : GlanceAppWidget(R.layout.current_electricity_price_error) {
    override val stateDefinition: GlanceStateDefinition<*> = CurrentElectricityPriceStateDefinition

    @Composable
    private fun ElectricityPrice() {
        val electricityPriceState = currentState<ElectricityPriceState>()

        Box(
            modifier = widgetBackground()
                .fillMaxSize()
                .clickable(
                    widgetDeeplinkAction(
                        WidgetDestination.ElectricityPriceDetails(),
                        "currentElectricityPriceWidget",
                        false
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            when (electricityPriceState) {
                is ElectricityPriceState.Content -> {
                    Content(electricityPrice = electricityPriceState.electricityPrice)
                }

                is ElectricityPriceState.Error -> {
                    GenericWidgetErrorState(
                        modifier = GlanceModifier.padding(24.dp),
                        title = resolveString(R.string.widget_electricity_price_error_title)
                    )
                }
            }
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { ElectricityPrice() }
    }

    @Composable
    private fun Content(electricityPrice: WidgetElectricityPrice) {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Text(text = electricityPrice.currentPrice, style = widgetTitleStyle())
                Spacer(modifier = GlanceModifier.width(3.dp))
                Text(text = electricityPrice.unit, style = widgetSecondaryStyle())
            }
        }
    }
}
