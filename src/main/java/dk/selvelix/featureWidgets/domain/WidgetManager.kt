/*
 * Queues refresh work only for widget types that currently have instances. Each update method
 * looks up the Glance ids of one or two widget classes and enqueues the matching worker when that
 * list is non-empty; updateAllWidgets runs the price, consumption and green-energy groups in turn.
 */
package dk.selvelix.featureWidgets.domain

import android.content.Context
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionWidget
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionWidget
import dk.selvelix.featureWidgets.ui.currentElectricityPrice.CurrentElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.getGlanceIds
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyWidget

class WidgetManager(val context: Context) {

    suspend fun updateAllWidgets() {
        updateElectricityPriceWidgets()
        updateElectricityConsumptionWidgets()
        updateGreenEnergyWidgets()
    }

    /**
     * The two checks are independent: with only ConsumptionWidget placed, the first id list is
     * empty, so only ConsumptionWorker is enqueued.
     */
    suspend fun updateElectricityConsumptionWidgets() {
        val ids = getGlanceIds(context, CurrentConsumptionWidget::class.java)
        // An empty id list means no instance of this widget exists, so nothing is enqueued for it.
        if (ids.isNotEmpty()) {
            CurrentConsumptionWorker.enqueue(context)
        }

        val ids2 = getGlanceIds(context, ConsumptionWidget::class.java)
        if (ids2.isNotEmpty()) {
            ConsumptionWorker.enqueue(context)
        }
    }

    suspend fun updateElectricityPriceWidgets() {
        val ids = getGlanceIds(context, ElectricityPriceWidget::class.java)
        if (ids.isNotEmpty()) {
            ElectricityPriceWorker.enqueue(context)
        }

        val ids2 = getGlanceIds(context, CurrentElectricityPriceWidget::class.java)
        if (ids2.isNotEmpty()) {
            CurrentElectricityPriceWorker.enqueue(context)
        }
    }

    suspend fun updateGreenEnergyWidgets() {
        val ids = getGlanceIds(context, GreenEnergyWidget::class.java)
        if (ids.isNotEmpty()) {
            GreenEnergyWorker.enqueue(context)
        }
    }
}
