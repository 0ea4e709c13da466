package dk.selvelix.coreAnalytics

import android.app.Application
import java.util.UUID
import telemetry.DefaultPayloadProvider

internal class AnalyticsTrackerClosure(
    private val application: Application,
    private val tracker: AnalyticsTracker,
) : (String) -> Unit {

    override fun invoke(id: String) {
        val builder = com.telemetrydeck.sdk.b_2()
        builder.d = UUID.fromString("00000000-0000-0000-0000-000000000000")
        builder.e = id
        builder.h = true
        builder.b = listOf(
            CustomSessionProvider(tracker.consumptionUiAction),
            DefaultPayloadProvider()
        )
        com.telemetrydeck.sdk.c_2.b(application, builder)
    }
}
