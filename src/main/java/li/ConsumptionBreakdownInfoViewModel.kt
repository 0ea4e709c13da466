package li

import androidx.lifecycle.viewModelScope
import app.settings.Settings
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import onboarding.OnboardingApi
import onboarding.contract.OverviewContract

/** The consumption breakdown's info sheet: how far the current location's home profile is answered, for the promo. */
class ConsumptionBreakdownInfoViewModel(
    contract: OverviewContract,
    val navigator: OnboardingApi,
) : BaseViewModel() {

    val promoIndex: StateFlow<Int> = contract.repository.dispatcher.flow
        .filterIsInstance<Settings>()
        .map { it.findLocationIndex(contract.repository.locationStore.value.locationId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
}
