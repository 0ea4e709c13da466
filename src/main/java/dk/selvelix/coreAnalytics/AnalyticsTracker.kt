package dk.selvelix.coreAnalytics

import android.app.Application
import app.consumption.contract.ConsumptionUiAction
import com.telemetrydeck.sdk.TelemetryManager
import preferences.OnboardingPreferences

/** Starts TelemetryDeck with the device's id and the session provider. */
class AnalyticsTracker(
    application: Application,
    val consumptionUiAction: ConsumptionUiAction,
) : OnboardingPreferences {
    init {
        getDeviceId(application, AnalyticsTrackerClosure(application, this))
    }

    override fun track(signalType: String, parameters: Map<String, String>) {
        TelemetryManager.signal(signalType, null, parameters)
    }
}
