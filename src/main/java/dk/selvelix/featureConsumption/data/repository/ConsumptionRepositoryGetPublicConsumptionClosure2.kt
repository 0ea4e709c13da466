/*
 * Turns a PublicConsumptionDto into the display names of its promotions, in the same order.
 */
package dk.selvelix.featureConsumption.data.repository

import dk.selvelix.featureConsumption.data.dto.PublicConsumptionDto

class ConsumptionRepositoryGetPublicConsumptionClosure2 : Function1<PublicConsumptionDto, List<String>> {
    override fun invoke(dto: PublicConsumptionDto): List<String> {
        // An empty promotions list gives an empty list.
        return dto.promotions.map { it.displayName() }
    }
}
