package dk.selvelix.coreAnalytics

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.k0_2
import dk.selvelix.coreAuth.domain.component.SessionComponent
import java.lang.ref.WeakReference
import java.util.UUID
import app.consumption.contract.ConsumptionUiAction
import telemetry.TelemetryProvider

class CustomSessionProvider(val sessionComponent: ConsumptionUiAction) : TelemetryProvider, DefaultLifecycleObserver {

    private var trackerRef: WeakReference<com.telemetrydeck.sdk.c_2>? = null

    override fun register(application: Application, tracker: com.telemetrydeck.sdk.c_2) {
        trackerRef = WeakReference(tracker)
        k0_2.x.q.a(this) // register for lifecycle events
    }

    // Signals pass through without extra payload
    override fun enrich(
        signalType: String,
        signalValue: String?,
        additionalPayload: Map<String, Any?>
    ): Map<String, Any?> {
        return additionalPayload
    }

    override fun i(owner: LifecycleOwner) {
        // Track session start
        val eventProperties = mapOf(
            "login_status" to loginStatusOf((sessionComponent as SessionComponent).getSessionState())
        )

        if (trackerRef?.get()?.a?.sessionTrackingEnabled == true) {
            trackerRef?.get()?.c("newSessionBegan", null, eventProperties)
        }
    }

    override fun k(owner: LifecycleOwner) {
        // Begin a new session
        if (trackerRef?.get()?.a?.sessionTrackingEnabled == true) {
            trackerRef?.get()?.a(UUID.randomUUID())
        }
    }
}
