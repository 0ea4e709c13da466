package dk.selvelix.featurePrice.domain.component

import dk.selvelix.coreAuth.domain.component.SessionComponent
import dk.selvelix.featurePrice.data.repository.PriceRepository
import dk.selvelix.featurePrice.domain.entity.PriceDetails
import dk.selvelix.sharedEntities.DeliveryArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import pricing.PriceComponentContract
import pricing.PriceRepositoryContract
import session.SessionComponentContract

class PriceComponent(
    private val repository: PriceRepositoryContract,
    private val authComponent: SessionComponentContract,
) : PriceComponentContract {

    override suspend fun fetchPriceDetails(
        meteringPointId: String,
        includeTax: Boolean,
        customerId: String
    ): Result<PriceDetails> {
        return if ((authComponent as SessionComponent).hasAuthorizedUser()) {
            // User is logged in, fetch authenticated price details
            val currentSettings = (repository as PriceRepository).dispatcher.currentSettings()
            repository.fetchPriceDetails(meteringPointId, customerId, currentSettings.deliveryArea, includeTax)
        } else {
            // User is not logged in, fetch public price details
            val deliveryArea: DeliveryArea = (repository as PriceRepository).priceCache.settingsFlow()
                .map { it.deliveryArea }
                .distinctUntilChanged()
                .first()
            repository.fetchPublicPriceDetails(meteringPointId, customerId, includeTax, deliveryArea)
        }
    }

    override fun observePriceDetails(): Flow<Boolean> {
        return (repository as PriceRepository).priceCache.settingsFlow()
            .map { it.includeTax }
            .distinctUntilChanged()
    }

    override suspend fun saveTaxPreference(includeTax: Boolean) {
        val currentSettings = (repository as PriceRepository).priceCache.getSettings()
        repository.priceCache.updateSettings(currentSettings.copy(includeTax = includeTax))
    }
}
