/*
 * Supplies an OrderRepository on demand by resolving it from Koin through the holder's
 * KoinComponent.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import org.koin.core.component.KoinComponent
import repository.OrderRepository

class ElectricityPriceStateDefinitionSpecialInlinedInjectDefaultClosure(
    definition: ElectricityPriceStateDefinitionHolder,
) : () -> OrderRepository {
    val component: KoinComponent = definition

    override fun invoke(): OrderRepository {
        // Each call asks the Koin container again; resolution throws if no OrderRepository is
        // registered.
        return component.getKoin().get<OrderRepository>()
    }
}
