/*
 * View model for the overview-order screen. It exposes the stored module order as a StateFlow and
 * maps each module to its display title. As a lifecycle observer, it sends analytics when the
 * screen is created and started. The start event names the module that is currently first.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order

import preferences.OnboardingPreferences as AnalyticsApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.R
import dk.selvelix.coreAnalytics.loginStatusOf
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import dk.selvelix.coreAnalytics.AnalyticsEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import onboarding.OnboardingApi
import dk.selvelix.featureSettings.domain.component.SettingsComponent as SettingsComponentApi
import pe.OrderRepository as ContextStrings

class OverviewOrderViewModel(
    val component: SettingsComponentApi,
    val navigator: OnboardingApi,
    private val analytics: AnalyticsApi,
    val stringProvider: ContextStrings,
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Eagerly starts collecting in viewModelScope at construction. The initial value is read
     * directly from coreStorage.value, so modules.value is usable before the first emission.
     */
    val modules = component.repository.coreStorage
        .observe()
        .map { it.overviewModulesOrder }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            component.repository.coreStorage.value.overviewModulesOrder,
        )

    override fun onCreate(owner: LifecycleOwner) {
        analytics.track(AnalyticsEvent("overview_layout_view"))
    }

    /**
     * Runs on every start, so coming back to the screen logs the event again. The top module is
     * the first entry of the current order.
     */
    override fun onStart(owner: LifecycleOwner) {
        analytics.track(
            "overview_layout_top_module_choice",
            mapOf(
                "login_status" to loginStatusOf((analytics as AnalyticsTracker).consumptionUiAction.getSessionState()),
                "module_name" to getModuleTitle(modules.value[0]),
            ),
        )
    }

    /**
     * The when has no else branch, so every enum entry needs a title here. Adding an entry to
     * RearrangeableOverviewModule without a matching branch stops this from compiling.
     */
    fun getModuleTitle(module: RearrangeableOverviewModule): String {
        return stringProvider.getString(
            when (module) {
                RearrangeableOverviewModule.CURRENT_PRICE -> R.string.settings_overview_layout_todays_electricity_price_title
                RearrangeableOverviewModule.CHEAPEST_TIME -> R.string.settings_overview_layout_lowest_electricity_prices_title
                RearrangeableOverviewModule.CONSUMPTION_BREAKDOWN -> R.string.settings_overview_layout_consumption_breakdown_title
                RearrangeableOverviewModule.GREEN_ENERGY_BREAKDOWN -> R.string.settings_overview_layout_green_energy_title
                RearrangeableOverviewModule.INSPIRATION -> R.string.settings_overview_layout_inspiration_title
            },
        )
    }
}
