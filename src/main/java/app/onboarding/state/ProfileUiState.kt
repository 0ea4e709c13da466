package app.onboarding.state

import location.LocationModel

/** What the logged-in profile screen sends when the user acts on it. */
sealed class OnboardingEvent

object Back : OnboardingEvent()

object ChangeLocation : OnboardingEvent()

object CopyCustomerNumber : OnboardingEvent()

object CopyInstallationNumber : OnboardingEvent()

object DismissDynamicOnboarding : OnboardingEvent()

data class HomeProfile(val pendingHomeOnboarding: Boolean) : OnboardingEvent()

object OpenSettings : OnboardingEvent()

object SelvelixProducts : OnboardingEvent()

object WhatsNewClicked : OnboardingEvent()

/** How far the home profile of the chosen location has come, in percent, and whether its promo was dismissed. */
data class OnboardingProgressState(val progress: Int, val dismissed: Boolean)

/** The profile screen's state: the home profile's progress, the user's locations and the chosen one's id. */
data class ProfileValuesState(
    val onboardingProgressState: OnboardingProgressState,
    val locations: List<LocationModel>,
    val selectedLocation: String,
)
