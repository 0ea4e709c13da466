/*
 * Restart callback for the Consumption composable. When the composer calls it, it re-invokes
 * ConsumptionWidget.Consumption with the captured changed value, lowest bit set, passed through
 * b0_2.Y.
 */
package dk.selvelix.featureWidgets.ui.consumption

import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2

internal class ConsumptionWidgetConsumptionClosure2(
    private val widget: ConsumptionWidget,
    private val changed: Int,
) : Lambda<Unit>(2),
    (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        integer: Int,
    ) {
        ConsumptionWidget.Consumption(widget, composer, b0_2.Y(changed or 1))
    }
}
