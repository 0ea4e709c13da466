/*
 * Binds a price, the time flag and a Long time to ElectricityPriceWidget.Content, so the call can
 * be passed as a parameterless composable lambda.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import androidx.compose.runtime.Composable
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice

internal class ElectricityPriceWidgetContentClosure2(
    val widget: ElectricityPriceWidget,
    val price: WidgetElectricityPrice,
    val showTime: Boolean,
    val time: Long,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        widget.Content(price, showTime, time)
    }
}
