/*
 * Supplies a no-argument function that, on each call, fetches an object for OrderRepository
 * through the stored holder.
 */
package dk.selvelix.featureWidgets.ui.currentElectricityPrice

import qs.a_2
import repository.OrderRepository

class CurrentElectricityPriceStateDefinitionSpecialInlinedInjectDefaultClosure constructor(
    stateDefinition: CurrentElectricityPriceStateDefinitionHolder
) : () -> Any {
    private val koinComponent: a_2 = stateDefinition
    override fun invoke(): Any {
        // Throws ClassCastException if the value reached through b() is not an xs.a_2.
        return ((koinComponent.b().a as xs.a_2).b.a(null, OrderRepository::class, null))
    }
}
