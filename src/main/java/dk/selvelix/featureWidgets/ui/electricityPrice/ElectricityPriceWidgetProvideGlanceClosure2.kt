/*
 * Does exactly what ElectricityPriceWidgetElectricityPriceClosure2 does: calls the widget's
 * ElectricityPrice composable.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import androidx.compose.runtime.Composable

internal class ElectricityPriceWidgetProvideGlanceClosure2(val widget: ElectricityPriceWidget) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        widget.ElectricityPrice()
    }
}
