/*
 * Builds the profile screen state from two repository streams. On init it reaches the settings
 * repository through the component, then combines stored profile values with the user session. The
 * result is held as a StateFlow in viewModelScope. As a lifecycle observer, it also sends a view
 * event to analytics on every resume.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import onboarding.OnboardingApi
import app.onboarding.state.OnboardingProgressState
import app.onboarding.state.ProfileValuesState
import app.ui.tag.Marker
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import dk.selvelix.coreAnalytics.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import nl.ToastManager as Logger
import pe.OrderRepository
import qe.ComponentConfig as ProfileMapper
import overview.module.ModuleStatusReceiver
import app.settings.Settings
import location.LocationModel
import preferences.OnboardingPreferences

class ProfileViewModel(
  val profileRepository: OnboardingApi,
  val component: Marker,
  val dispatcherProvider: ProfileMapper,
  val profileActionHandler: OrderRepository,
  val logger: Logger,
  val profileAnalytics: AnalyticsTracker,
) : BaseViewModel(), DefaultLifecycleObserver {
  /**
   * The MutableStateFlow is not kept, so nothing in this class can change the value from false.
   */
  val isLoading: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
  val profileState: StateFlow<ProfileValuesState>
  init {
    // Throws ClassCastException if the component is not a SettingsComponent or its repository is
    // not a SettingsRepository.
    val settingsRepository = (component as SettingsComponent).repository as SettingsRepository
    val storageFlow = settingsRepository.coreStorage.observe()
    val sessionFlow =
      settingsRepository
        .userSession
        .flow
    // Session values that are not Settings are dropped, and combine emits only after both flows
    // have produced a value. Sharing is Eagerly, so collection starts in init, and readers see
    // index 0, no dismissal, no locations and an empty location id until then. The location index
    // comes from findLocationIndex on the stored locationId.
    profileState =
      combine(storageFlow, sessionFlow.filterIsInstance<Settings>()) { profile, settings ->
        ProfileValuesState(
          OnboardingProgressState(
            settings.findLocationIndex(profile.locationId),
            profile.locationDynamicOnboardingDismissed,
          ),
          settings.locations.filterIsInstance<LocationModel>(),
          profile.locationId
        )
      }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ProfileValuesState(
          OnboardingProgressState(0, false),
          emptyList<LocationModel>(),
          ""
        ),
      )
  }

  /**
   * Fires on each resume of a lifecycle this observer is registered with, so returning to the
   * screen tracks the event again.
   */
  override fun onResume(owner: LifecycleOwner) {
    profileAnalytics.track(
      AnalyticsEvent("profile_view"),
    )
  }
}
