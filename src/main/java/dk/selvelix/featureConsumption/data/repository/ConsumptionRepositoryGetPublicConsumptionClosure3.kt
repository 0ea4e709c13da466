/*
 * Wraps a repository as a no-argument suspend function that fetches public consumption data.
 */
package dk.selvelix.featureConsumption.data.repository

import dk.selvelix.featureConsumption.data.dto.PublicConsumptionDto

class ConsumptionRepositoryGetPublicConsumptionClosure3(
    private val repository: ConsumptionRepository
) : suspend () -> PublicConsumptionDto {
    override suspend fun invoke(): PublicConsumptionDto {
        // Always passes "android"; any exception from the api call reaches the caller unchanged.
        return repository.api.fetchPublicConsumption("android")
    }
}
