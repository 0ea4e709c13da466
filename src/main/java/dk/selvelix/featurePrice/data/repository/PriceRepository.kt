package dk.selvelix.featurePrice.data.repository

import api.PriceDetailsService
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.OnboardingStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.coreUtils.safeNetworkRequest
import dk.selvelix.sharedEntities.DeliveryArea
import domain.RepositoryContract

internal class PriceRepository(
    private val priceService: PriceDetailsService,
    private val priceCache: LocalPrefsStorage,
    private val preferenceStore: OnboardingStorage,
    private val dispatcher: ProfileStorage,
) : RepositoryContract {

    suspend fun fetchPriceDetails(
        customerId: String,
        meteringPointId: String,
        priceArea: String,
        forceRefresh: Boolean,
    ) = safeNetworkRequest(
        mapToDomain = { it.toPriceDetails() },
        sendRequest = {
            priceService.getPriceDetails(
                priceArea = priceArea,
                customerId = customerId,
                meteringPointId = meteringPointId,
                forceRefresh = forceRefresh
            )
        }
    )

    suspend fun fetchPublicPriceDetails(
        meteringPointId: String,
        period: String,
        forceRefresh: Boolean,
        area: DeliveryArea,
    ) = safeNetworkRequest(
        mapToDomain = { it.toPriceDetails() },
        sendRequest = {
            priceService.getPublicPriceDetails(
                priceArea = area.name,
                meteringPointId = meteringPointId,
                period = period,
                forceRefresh = forceRefresh
            )
        }
    )
}
