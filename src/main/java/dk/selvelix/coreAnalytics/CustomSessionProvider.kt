/*
 * Acts as a TelemetryDeck provider that follows the process lifecycle. Register keeps the manager
 * weakly and subscribes to process start and stop events. Each start sends a newSessionBegan
 * signal carrying the login status, and each stop moves the manager to a new random session id.
 * Both happen only while session tracking is enabled.
 */
package dk.selvelix.coreAnalytics

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.telemetrydeck.sdk.TelemetryManager
import com.telemetrydeck.sdk.TelemetryProvider
import dk.selvelix.coreAuth.domain.component.SessionComponent
import java.lang.ref.WeakReference
import java.util.UUID
import app.consumption.contract.ConsumptionUiAction

class CustomSessionProvider(val sessionComponent: ConsumptionUiAction) : TelemetryProvider, DefaultLifecycleObserver {

    /**
     * Held weakly, so once the manager has been collected every lifecycle callback below does
     * nothing.
     */
    private var trackerRef: WeakReference<TelemetryManager>? = null

    override fun register(application: Application, tracker: TelemetryManager) {
        trackerRef = WeakReference(tracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this) // register for lifecycle events
    }

    // Signals pass through without extra payload
    override fun enrich(
        signalType: String,
        signalValue: String?,
        additionalPayload: Map<String, Any?>
    ): Map<String, Any?> {
        return additionalPayload
    }

    override fun onStart(owner: LifecycleOwner) {
        // Track session start
        val eventProperties = mapOf(
            "login_status" to loginStatusOf((sessionComponent as SessionComponent).getSessionState())
        )

        // The weak reference is read again on each call, so no signal is sent if the manager is
        // gone or tracking is off.
        if (trackerRef?.get()?.configuration?.sessionTrackingEnabled == true) {
            trackerRef?.get()?.signal("newSessionBegan", null, eventProperties)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Begin a new session
        if (trackerRef?.get()?.configuration?.sessionTrackingEnabled == true) {
            // Signals sent after the next start, including newSessionBegan, go under this new id.
            trackerRef?.get()?.newSession(UUID.randomUUID())
        }
    }
}
