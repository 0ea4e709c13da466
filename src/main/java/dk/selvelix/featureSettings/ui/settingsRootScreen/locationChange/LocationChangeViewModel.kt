package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange

import androidx.lifecycle.viewModelScope
import app.ui.tag.Marker
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import location.LocationModel
import onboarding.OnboardingApi
import qe.ComponentConfig

/** What the location change sheet shows: the user's locations with the chosen one, or that it is done. */
sealed class LocationChangeState {
    data class Ready(val locations: List<LocationModel>, val selectedId: String) : LocationChangeState()

    object Dismissed : LocationChangeState()
}

/** The location change sheet: the user's locations, and storing the one chosen (or onboarding it first). */
class LocationChangeViewModel(
    component: Marker,
    private val dispatchers: ComponentConfig,
    val navigator: OnboardingApi,
) : BaseViewModel() {
    val repository = component as SettingsComponent
    val apiManager = repository

    val intentSender = MutableSharedFlow<LocationChangeState>(replay = 1)
    val events: SharedFlow<LocationChangeState> = intentSender

    init {
        viewModelScope.launch(block = LocationChangeViewModelClosure(this))
    }

    fun changeDefaultLocation(locationId: String) {
        viewModelScope.launch(dispatchers.dispatcher, block = LocationChangeViewModelChangeDefaultLocationClosure(this, locationId))
    }
}
