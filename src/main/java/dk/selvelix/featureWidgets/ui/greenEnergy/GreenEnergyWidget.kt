package dk.selvelix.featureWidgets.ui.greenEnergy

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

class GreenEnergyWidget : GlanceAppWidget(errorUiLayout = R.layout.glance_error_layout) {

    override val stateDefinition: GlanceStateDefinition<*>? = GreenEnergyStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { GreenEnergy() }
    }

    @Composable
    fun GreenEnergy(){
        val greenEnergyState = currentState<GreenEnergyState>()

        Box(
            modifier = widgetBackground()
                .fillMaxSize()
                .clickable(
                    widgetDeeplinkAction(
                        WidgetDestination.CO2Details(),
                        "greenEnergyWidget",
                        false
                    )
                ),
            contentAlignment = Alignment.Center,
        ) {
            when (greenEnergyState) {
                is GreenEnergyState.Content -> Content(greenEnergyState.greenEnergyPercentage)
                is GreenEnergyState.Error -> GenericWidgetErrorState(
                    modifier = GlanceModifier.padding(24.dp),
                    title = resolveString(R.string.widget_green_energy_error_title),
                )
            }
        }
    }

    @Composable
    fun Content(greenEnergy: Int) {
        val subTitle = when {
            greenEnergy > 0 -> resolveString(R.string.widget_green_energy_title)
            else -> resolveString(R.string.widget_green_energy_alternate_title)
        }
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(resolveString(R.string.general_percentage_title).format(greenEnergy), style = widgetTitleStyle())
            Text(subTitle, style = widgetSecondaryStyle())
        }
    }
}
