/*
 * Holds a widget, price, showTime flag and DpSize so a composition can later render the widget's
 * Content with those captured values.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice

internal class ElectricityPriceWidgetContentClosure2(
    val widget: ElectricityPriceWidget,
    val price: WidgetElectricityPrice,
    val showTime: Boolean,
    val time: DpSize,
) : @Composable () -> Unit {

    /**
     * Needed because the override calls the composable Content, which is only allowed from a
     * composable context.
     */
    @Composable
    override fun invoke() {
        widget.Content(price, showTime, time)
    }
}
