package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.lifecycle.viewModelScope
import app.settings.LocalPrefs
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featurePrice.domain.component.PriceComponent
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import preferences.OnboardingPreferences
import zi.ColorToggled
import zi.GraphSettingsAction
import zi.GraphSettingsData
import zi.GraphSettingsEvent

/** The price chart's settings: follows the stored tax, colour and height choices and stores the user's changes. */
class GraphSettingsViewModel(
    priceBreakdownData: PriceBreakdownData,
    private val component: PriceComponent,
    analytics: OnboardingPreferences,
) : BaseViewModel() {

    val chartData: Flow<GraphSettingsData> =
        combine(component.observePriceDetails(), component.repository.priceCache.settingsFlow()) { includeTax, prefs ->
            prefs as LocalPrefs
            GraphSettingsData(priceBreakdownData.copy(includeTax = includeTax), prefs.priceGraphWithColor, prefs.priceGraphFixedHeight)
        }

    // Each change reads the stored preferences and writes them back: one at a time, so none is lost
    private val writes = Mutex()

    init {
        analytics.track("electricity_prices_chart_settings_view")
    }

    fun onAction(event: GraphSettingsEvent) {
        viewModelScope.launch {
            writes.withLock {
                when (event) {
                    is ColorToggled -> component.saveTaxPreference(event.enabled)
                    GraphSettingsAction.WithColor -> update { it.withChart(withColor = true) }
                    GraphSettingsAction.WithoutColor -> update { it.withChart(withColor = false) }
                    GraphSettingsAction.FixedHeight -> update { it.withChart(fixedHeight = true) }
                    GraphSettingsAction.DynamicHeight -> update { it.withChart(fixedHeight = false) }
                    else -> Unit
                }
            }
        }
    }

    private suspend fun update(change: (LocalPrefs) -> LocalPrefs) {
        val storage = component.repository.priceCache
        storage.updateValue(change(storage.value))
    }

    private fun LocalPrefs.withChart(withColor: Boolean = priceGraphWithColor, fixedHeight: Boolean = priceGraphFixedHeight) =
        LocalPrefs(deliveryArea, includeTax, graphOnboardingShown, withColor, fixedHeight, loginPromoDismissed)
}
