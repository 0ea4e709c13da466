/*
 * Glance content for the widget. Invoking it just renders the widget's Consumption composable.
 */
package dk.selvelix.featureWidgets.ui.consumption

import androidx.compose.runtime.Composable

internal class ConsumptionWidgetProvideGlanceClosure2(
    private val widget: ConsumptionWidget,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        widget.Consumption()
    }
}
