/*
 * Passes the include-tax choice to the PriceComponent's saveTaxPreference, unlike the closures
 * beside it, which rewrite the price cache directly.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import dk.selvelix.featurePrice.domain.component.PriceComponent
import kotlinx.coroutines.CoroutineScope

/**
 * Set include tax preference.
 */
internal class GraphSettingsViewModelSetIncludeTaxClosure(
    private val viewModel: GraphSettingsViewModel,
    private val value: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException for any other component type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.component as PriceComponent).saveTaxPreference(value)
    }
}
