package dk.selvelix.featureSettings.ui.profile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2
import androidx.lifecycle.viewModelScope
import api.OnboardingApi
import app.onboarding.state.OnboardingProgressState
import app.onboarding.state.ProfileValuesState
import app.ui.tag.Marker
import base.BaseViewModel
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import events.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import lr.u_2
import mapping.ProfileMapper
import orders.OrderRepository
import preferences.OnboardingPreferences

class ProfileViewModel(
  val repository: OnboardingApi,
  val component: Marker,
  val mapper: ProfileMapper,
  val validator: OrderRepository,
  val logger: Logger,
  val analytics: OnboardingPreferences,
) : BaseViewModel(), f_2 {
  val loadingState: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
  val profileState: StateFlow<ProfileValuesState>
  init {
    val settingsRepository = (component as SettingsComponent).repository as SettingsRepository
    val storageFlow = settingsRepository.coreStorage.observe()
    val sessionFlow =
      settingsRepository
        .userSession
        .state
    profileState =
      combine(storageFlow, lr.f_2(1, sessionFlow)) { profile, settings ->
        ProfileValuesState(
          state = OnboardingProgressState(
            currentStep = settings.findLocationIndex(profile.locationId),
            dismissed = profile.locationDynamicOnboardingDismissed,
          ),
          locations = settings.locations,
          title = profile.locationId
        )
      }.stateIn(
        viewModelScope,
        u_2.a(),
        ProfileValuesState(
          state = OnboardingProgressState(0, false),
          locations = emptyList(),
          title = ""
        ),
      )
  }

  override fun a(owner: LifecycleOwner) {
    (analytics as AnalyticsTracker).track(
      AnalyticsEvent(9),
    )
  }
}
