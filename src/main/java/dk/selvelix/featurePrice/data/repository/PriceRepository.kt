/*
 * Fetches price details from a remote service in two ways, by location id or by public delivery
 * area, and hands each call to safeNetworkRequest. That helper gets a block that makes the service
 * call and a transform that maps the response with toPriceDetails. Both ways pass the optional
 * from/to bounds and the tax flag through unchanged.
 */
package dk.selvelix.featurePrice.data.repository

import api.PriceDetailsService
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.OnboardingStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.coreUtils.safeNetworkRequest
import dk.selvelix.sharedEntities.DeliveryArea

class PriceRepository(
    private val priceService: PriceDetailsService,
    val priceCache: LocalPrefsStorage,
    val preferenceStore: OnboardingStorage,
    val dispatcher: ProfileStorage,
) {

    /**
     * from and to may be null and are passed on as given, so a missing bound reaches
     * getPriceDetails as null.
     */
    suspend fun fetchPriceDetails(
        from: String?,
        to: String?,
        locationId: String,
        includeTax: Boolean,
    ) = safeNetworkRequest(
        transform = { it.toPriceDetails() },
        block = {
            priceService.getPriceDetails(
                locationId = locationId,
                from = from,
                to = to,
                includeTax = includeTax
            )
        }
    )

    /**
     * This variant takes no location id; the service's priceArea argument comes from area.name.
     */
    suspend fun fetchPublicPriceDetails(
        from: String?,
        to: String?,
        includeTax: Boolean,
        area: DeliveryArea,
    ) = safeNetworkRequest(
        transform = { it.toPriceDetails() },
        block = {
            priceService.getPublicPriceDetails(
                priceArea = area.name,
                from = from,
                to = to,
                includeTax = includeTax
            )
        }
    )
}
