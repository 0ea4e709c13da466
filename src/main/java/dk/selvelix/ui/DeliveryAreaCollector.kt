/*
 * Refreshes the electricity price and green energy widgets whenever a delivery area value is
 * collected.
 */
package dk.selvelix.ui

import dk.selvelix.sharedEntities.DeliveryArea
import kotlinx.coroutines.flow.FlowCollector

class DeliveryAreaCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<DeliveryArea?> {
    /**
     * The emitted area itself is ignored, null included.
     */
    override suspend fun emit(value: DeliveryArea?) {
        viewModel.widgetRepository.updateElectricityPriceWidgets()
        viewModel.widgetRepository.updateGreenEnergyWidgets()
    }
}
