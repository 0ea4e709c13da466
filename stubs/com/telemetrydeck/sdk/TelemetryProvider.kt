// Stand-in for the TelemetryDeck SDK (not served here): what a provider of session data implements.
package com.telemetrydeck.sdk

import android.app.Application

interface TelemetryProvider {
    fun register(application: Application, tracker: TelemetryManager)

    fun enrich(signalType: String, signalValue: String?, additionalPayload: Map<String, Any?>): Map<String, Any?>
}
