// Stand-in for the TelemetryDeck SDK (not served here): the members the app calls. Nothing leaves
// the device; each signal, enriched by the providers, goes to the log.
package com.telemetrydeck.sdk

import android.app.Application
import android.util.Log
import java.util.UUID

class TelemetryManager private constructor(val configuration: Configuration) {

    class Configuration(
        val appID: UUID,
        val defaultUser: String?,
        val showDebugLogs: Boolean,
        val sessionTrackingEnabled: Boolean,
    ) {
        var sessionID: UUID = UUID.randomUUID()
    }

    class Builder {
        var appID: UUID? = null
        var defaultUser: String? = null
        var showDebugLogs = false
        var sessionTrackingEnabled = true
        var providers: List<TelemetryProvider> = emptyList()
    }

    private var providers: List<TelemetryProvider> = emptyList()

    fun signal(signalType: String, clientUser: String?, additionalPayload: Map<String, Any?>) {
        val payload = providers.fold(additionalPayload) { payload, provider -> provider.enrich(signalType, clientUser, payload) }
        if (configuration.showDebugLogs) {
            Log.d("TelemetryDeck", "$signalType ${clientUser ?: configuration.defaultUser} ${configuration.sessionID} $payload")
        }
    }

    fun newSession(sessionID: UUID) {
        configuration.sessionID = sessionID
    }

    companion object {
        var instance: TelemetryManager? = null
            private set

        fun start(application: Application, builder: Builder): TelemetryManager {
            val manager = TelemetryManager(
                Configuration(
                    appID = requireNotNull(builder.appID) { "TelemetryDeck needs an app ID" },
                    defaultUser = builder.defaultUser,
                    showDebugLogs = builder.showDebugLogs,
                    sessionTrackingEnabled = builder.sessionTrackingEnabled,
                ),
            )
            manager.providers = builder.providers
            instance = manager
            builder.providers.forEach { it.register(application, manager) }
            return manager
        }

        fun signal(signalType: String, clientUser: String?, additionalPayload: Map<String, Any?>) {
            instance?.signal(signalType, clientUser, additionalPayload)
        }
    }
}
