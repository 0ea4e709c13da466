/*
 * Restart callback for ConsumptionWidget.Content. It captures the widget, the consumption, the
 * period, the time value and the changed flags. When the composer calls it, it re-invokes Content
 * with the same arguments, passing changed with its lowest bit set through b0_2.Y.
 */
package dk.selvelix.featureWidgets.ui.consumption

import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.sharedEntities.Period
import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2

internal class ConsumptionWidgetContentClosure2(
    private val widget: ConsumptionWidget,
    private val consumption: WidgetConsumption,
    private val period: Period,
    private val timeMillis: Long,
    private val changed: Int,
) : Lambda<Unit>(2),
    (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        integer: Int,
    ) {
        ConsumptionWidget.Content(
            widget,
            consumption,
            period,
            timeMillis,
            composer,
            b0_2.Y(changed or 1),
        )
    }
}
