/*
 * Fetches price details through an authenticated or a public call, chosen by whether a user is
 * authorized, and reads and writes the stored tax preference. The logged-in path takes the
 * location id from the dispatcher's current value. The public path takes the delivery area from
 * the settings flow. The tax flag is observed through that same settings flow and saved by
 * rebuilding the whole LocalPrefs value.
 */
package dk.selvelix.featurePrice.domain.component

import app.consumption.contract.ConsumptionUiAction
import app.settings.LocalPrefs
import dk.selvelix.featurePrice.data.repository.PriceRepository
import dk.selvelix.featurePrice.domain.entity.PriceDetails
import dk.selvelix.sharedEntities.DeliveryArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PriceComponent(
    val repository: PriceRepository,
    private val authComponent: ConsumptionUiAction,
) {

    suspend fun fetchPriceDetails(
        from: String?,
        includeTax: Boolean,
        to: String?
    ): Result<PriceDetails> {
        return if (authComponent.hasAuthorizedUser()) {
            // User is logged in, fetch authenticated price details
            val currentSettings = repository.dispatcher.value
            repository.fetchPriceDetails(from, to, currentSettings.locationId, includeTax)
        } else {
            // User is not logged in, fetch public price details
            val deliveryArea: DeliveryArea = repository.priceCache.settingsFlow()
                .map { (it as LocalPrefs).deliveryArea }
                .distinctUntilChanged()
                .first()
            repository.fetchPublicPriceDetails(from, to, includeTax, deliveryArea)
        }
    }

    fun observePriceDetails(): Flow<Boolean> {
        // Emits only when includeTax changes, so edits to other settings, such as dismissing the
        // login promo, do not re-emit.
        return repository.priceCache.settingsFlow()
            .map { (it as LocalPrefs).includeTax }
            .distinctUntilChanged()
    }

    suspend fun saveTaxPreference(includeTax: Boolean) {
        // Copies every other field from the current value so that only includeTax changes; any new
        // LocalPrefs field must be passed here too.
        val s = repository.priceCache.value
        repository.priceCache.updateValue(LocalPrefs(s.deliveryArea, includeTax, s.graphOnboardingShown, s.priceGraphWithColor, s.priceGraphFixedHeight, s.loginPromoDismissed))
    }
}
