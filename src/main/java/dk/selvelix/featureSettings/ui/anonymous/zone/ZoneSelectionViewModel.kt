package dk.selvelix.featureSettings.ui.anonymous.zone

import androidx.lifecycle.viewModelScope
import app.ui.tag.Marker
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import dk.selvelix.sharedEntities.DeliveryArea
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import qe.ComponentConfig

/** The price area choice of a logged-out user: stores the chosen area and goes back. */
class ZoneSelectionViewModel(
    val settingsComponent: Marker,
    private val dispatchers: ComponentConfig,
    private val navigator: OnboardingApi,
) : BaseViewModel() {
    fun selectZone(area: DeliveryArea) {
        viewModelScope.launch(dispatchers.dispatcher, block = ZoneSelectionViewModelSelectZoneClosure(this, area))
    }

    fun goBack() {
        navigator.handler?.onBackPressed()
    }
}
