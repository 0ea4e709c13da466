package dk.selvelix.featureSettings.ui.anonymous.profile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.settings.LocalPrefs
import app.ui.tag.Marker
import dk.selvelix.coreAnalytics.AnalyticsEvent
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import dk.selvelix.featureWhatsNew.WhatsNewUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import onboarding.OnboardingApi
import preferences.OnboardingPreferences

/** The logged-out profile: the chosen price area, and where its items lead. */
class AnonymousProfileViewModel(
    val component: Marker,
    val repository: OnboardingApi,
    val analytics: OnboardingPreferences,
    val whatsNew: WhatsNewUtils,
) : BaseViewModel(), DefaultLifecycleObserver {
    val flow: Flow<AnonymousProfileState> =
        (component as SettingsComponent).repository.modelStorage.settingsFlow().map { prefs ->
            AnonymousProfileState(deliveryArea = (prefs as LocalPrefs).deliveryArea)
        }

    override fun onResume(owner: LifecycleOwner) {
        analytics.track(AnalyticsEvent("profile_view", mapOf("login_status" to "logged_out")))
    }
}
