/*
 * Holds the display options screen's state and acts on its user actions. The state comes from the
 * stored profile, and each emission is mapped to that profile's overview and consumption
 * configurations. handelUserActions turns each action into a back navigation, a move to the order
 * destination or a saved setting.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.settings

import analytics.EnergyTypeOptionEvent
import displayoptions.DisplayOptionsAction
import displayoptions.DisplayOptionsScreenData
import displayoptions.GoBack
import displayoptions.NavigateToOrder
import displayoptions.UpdateConsumptionConfigPeriod
import displayoptions.UpdateConsumptionConfigUnit
import displayoptions.UpdateOverviewConfigPeriod
import displayoptions.UpdateOverviewConfigUnit
import onboarding3.OnboardingScreens
import app.settings.ProfileInfo
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import onboarding.OnboardingApi
import preferences.OnboardingPreferences

/** The display options: the period and unit of the overview and of the consumption pages, as the profile keeps them. */
class DisplayOptionViewModel(
    val useCase: OnboardingPreferences,
    val navigator: OnboardingApi,
    val component: SettingsComponent,
) : BaseViewModel() {
    /**
     * The mapping is cold: each collector starts its own observation of storage and gets new
     * screen data for every profile emitted.
     */
    val stateCollector: Flow<DisplayOptionsScreenData> = component.repository.coreStorage.observe()
        .map { profile: ProfileInfo -> DisplayOptionsScreenData(profile.overviewConfiguration, profile.consumptionConfiguration) }
}

 suspend fun handelUserActions(
    action: DisplayOptionsAction,
    viewModel: DisplayOptionViewModel,
) {
    when (action) {
        // If the navigator has no handler, going back does nothing.
        GoBack.INSTANCE -> viewModel.navigator.handler?.onBackPressed()
        NavigateToOrder.INSTANCE -> viewModel.navigator.navigate(
            OnboardingScreens.overviewOrderDestination,
        )
        is UpdateConsumptionConfigPeriod -> {
            // Only a change to the consumption period is tracked, and the event is sent before the
            // setting is saved.
            val event = EnergyTypeOptionEvent.SelectPeriod(action.config.period)
            viewModel.useCase.track(event)
            viewModel.component.saveDisplaySettings(config = action.config)
        }

        is UpdateConsumptionConfigUnit -> {
            viewModel.component.saveDisplaySettings(
                config = action.config
            )
        }

        is UpdateOverviewConfigPeriod -> {
            viewModel.component.saveNotificationSettings(
                config = action.config
            )
        }

        is UpdateOverviewConfigUnit -> {
            viewModel.component.saveNotificationSettings(
                config = action.config
            )
        }
    }
}
