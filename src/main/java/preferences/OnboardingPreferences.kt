package preferences

import dk.selvelix.coreAnalytics.AnalyticsEvent

/** The analytics the screens send their events to. */
interface OnboardingPreferences {
    fun track(signalType: String, parameters: Map<String, String> = emptyMap())

    fun track(event: AnalyticsEvent) = track(event.signalType, event.parameters)
}
