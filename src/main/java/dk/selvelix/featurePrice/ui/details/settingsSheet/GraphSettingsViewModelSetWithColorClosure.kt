/*
 * Saves the colored-graph flag the same way the fixed-height closure does. The cached LocalPrefs
 * is rebuilt with only its fourth constructor argument replaced by value and written back with
 * updateValue.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import app.settings.LocalPrefs
import dk.selvelix.featurePrice.data.repository.PriceRepository
import dk.selvelix.featurePrice.domain.component.PriceComponent
import kotlinx.coroutines.CoroutineScope

/**
 * Set with color preference.
 */
internal class GraphSettingsViewModelSetWithColorClosure(
    private val viewModel: GraphSettingsViewModel,
    private val value: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every other field, including priceGraphFixedHeight, is carried over from the current
        // cache value.
        val component = viewModel.component as PriceComponent
        (component.repository as PriceRepository).priceCache.let { cache ->
            cache.updateValue(cache.value.let { LocalPrefs(it.deliveryArea, it.includeTax, it.graphOnboardingShown, value, it.priceGraphFixedHeight, it.loginPromoDismissed) })
        }
    }
}
