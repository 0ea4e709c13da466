package li

import androidx.lifecycle.viewModelScope
import app.settings.Settings
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import onboarding.OnboardingApi
import overview.module.ModuleStatusReceiver

/** The consumption breakdown's info sheet: how far the current location's home profile is answered, for the promo. */
class ConsumptionBreakdownInfoViewModel(
    settings: ModuleStatusReceiver,
    profileStorage: ProfileStorage,
    val navigator: OnboardingApi,
) : BaseViewModel() {

    val promoIndex: StateFlow<Int> = settings.flow
        .filterIsInstance<Settings>()
        .map { it.findLocationIndex(profileStorage.value.locationId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
}
