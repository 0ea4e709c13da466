package dk.selvelix.featureSettings.ui.settingsRootScreen

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.tag.Marker
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import onboarding3.OnboardingScreens
import qe.ComponentConfig
import settings.NotesList

/** What the settings menu sends: its items, closing, and logging out (which needs a context). */
sealed interface SettingsEvent

/** The settings menu's items and its close button. */
sealed interface SettingsItem : SettingsEvent {
    object CloseClick : SettingsItem
    object ViewingConfigurationClick : SettingsItem
    object NotesClick : SettingsItem
    object SecurityClick : SettingsItem
    object AboutClick : SettingsItem
}

/** The log-out action in the top bar. */
data class ContextAction(val context: Context) : SettingsEvent

/** The settings menu: opens its screens, and logs out. */
class SettingsViewModel(
    component: Marker,
    private val dispatchers: ComponentConfig,
    private val navigator: OnboardingApi,
) : BaseViewModel() {
    val settingsComponent = component as SettingsComponent

    val events = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = events.asStateFlow()

    fun onEvent(event: SettingsEvent) {
        when (event) {
            SettingsItem.CloseClick -> navigator.handler?.onBackPressed()
            SettingsItem.ViewingConfigurationClick -> navigator.navigate(OnboardingScreens.displayOptionDestination)
            SettingsItem.NotesClick -> navigator.navigate(NotesList)
            SettingsItem.SecurityClick -> navigator.navigate(OnboardingScreens.securitySettingsDestination)
            SettingsItem.AboutClick -> navigator.navigate(OnboardingScreens.aboutTheAppDestination)
            is ContextAction -> {
                events.value = true
                viewModelScope.launch(dispatchers.dispatcher, block = SettingsViewModelLogoutClosure(this, event.context))
            }
        }
    }
}
