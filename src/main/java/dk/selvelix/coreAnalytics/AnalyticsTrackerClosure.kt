/*
 * Invoked with a user id, configures and starts the TelemetryDeck manager for the application,
 * using that id as the default user and with debug logs turned on.
 */
package dk.selvelix.coreAnalytics

import android.app.Application
import com.telemetrydeck.sdk.DefaultPayloadProvider
import com.telemetrydeck.sdk.TelemetryManager
import java.util.UUID

internal class AnalyticsTrackerClosure(
    private val application: Application,
    private val tracker: AnalyticsTracker,
) : (String) -> Unit {

    override fun invoke(id: String) {
        val builder = TelemetryManager.Builder()
        builder.appID = UUID.fromString("00000000-0000-0000-0000-000000000000")
        builder.defaultUser = id
        builder.showDebugLogs = true
        // The session provider is listed first, followed by the default payload provider.
        builder.providers = listOf(
            CustomSessionProvider(tracker.consumptionUiAction),
            DefaultPayloadProvider()
        )
        TelemetryManager.start(application, builder)
    }
}
