package dk.selvelix.featureSettings.ui.viewingConfiguration.settings

import analytics.EnergyTypeOptionEvent
import displayoptions.DisplayOptionsAction
import displayoptions.GoBack
import displayoptions.NavigateToOrder
import displayoptions.UpdateConsumptionConfigPeriod
import displayoptions.UpdateConsumptionConfigUnit
import displayoptions.UpdateOverviewConfigPeriod
import displayoptions.UpdateOverviewConfigUnit
import onboarding3.OnboardingScreens

 suspend fun handelUserActions(
    action: DisplayOptionsAction,
    viewModel: DisplayOptionViewModel,
) {
    when (action) {
        GoBack -> viewModel.navigator.goBack()
        NavigateToOrder -> viewModel.navigator.navigate(
            OnboardingScreens.overviewOrderDestination,
        )
        is UpdateConsumptionConfigPeriod -> {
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
