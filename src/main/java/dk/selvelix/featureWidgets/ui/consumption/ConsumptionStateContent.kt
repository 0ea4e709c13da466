/*
 * Carries the loaded case of the widget state: the consumption figures and the period they cover.
 */
package dk.selvelix.featureWidgets.ui.consumption

import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.sharedEntities.Period
import qc.t_2
import widgetstate.ConsumptionState

@t_2(generateAdapter = true)
data class `ConsumptionState$Content`(
    val consumption: WidgetConsumption,
    val period: Period,
) : ConsumptionState() {
    /**
     * Prints the short name Content instead of the escaped class name.
     */
    override fun toString(): String = "Content(consumption=$consumption, period=$period)"
}
