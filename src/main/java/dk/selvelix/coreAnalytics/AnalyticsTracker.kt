package dk.selvelix.coreAnalytics

import android.app.Application
import app.consumption.contract.ConsumptionUiAction
import preferences.OnboardingPreferences

/** Starts TelemetryDeck with the device's id and the session provider. */
class AnalyticsTracker(
    application: Application,
    val consumptionUiAction: ConsumptionUiAction,
) : OnboardingPreferences {
    init {
        getDeviceId(application, AnalyticsTrackerClosure(application, this))
    }
}
