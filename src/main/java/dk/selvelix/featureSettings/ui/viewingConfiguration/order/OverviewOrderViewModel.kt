package dk.selvelix.featureSettings.ui.viewingConfiguration.order

import analytics.AnalyticsApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.telemetrydeck.sdk.c_2
import dk.selvelix.R
import dk.selvelix.coreAnalytics.asName
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import events.AnalyticsEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation.OnboardingApi
import settings.SettingsComponentApi
import app.format.ContextStrings

class OverviewOrderViewModel(
    val component: SettingsComponentApi,
    val navigator: OnboardingApi,
    private val analytics: AnalyticsApi,
    val stringProvider: ContextStrings,
) : BaseViewModel(), DefaultLifecycleObserver {

    val modules = component.repository.coreStorage
        .observe()
        .map { it.overviewModulesOrder }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            mutableListOf(),
        )

    override fun onCreate(owner: LifecycleOwner) {
        analytics.track(AnalyticsEvent(8))
    }

    override fun onStart(owner: LifecycleOwner) {
        c_2.a(
            "overview_layout_top_module_choice",
            null,
            mapOf(
                "login_status" to analytics.session.userState.asName(),
                "module_name" to getModuleTitle(modules.value[0]),
            ),
        )
    }

    fun getModuleTitle(module: RearrangeableOverviewModule): String {
        return stringProvider.getString2(
            when (module) {
                RearrangeableOverviewModule.ElectricityPriceToday -> R.string.settings_overview_layout_todays_electricity_price_title
                RearrangeableOverviewModule.BestTimeToUse -> R.string.settings_overview_layout_lowest_electricity_prices_title
                RearrangeableOverviewModule.ConsumptionBreakdown -> R.string.settings_overview_layout_consumption_breakdown_title
                RearrangeableOverviewModule.GreenEnergy -> R.string.settings_overview_layout_green_energy_title
                RearrangeableOverviewModule.EnergyInspiration -> R.string.settings_overview_layout_inspiration_title
            },
        )
    }
}
