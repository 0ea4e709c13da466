// Stand-in for the TelemetryDeck SDK (not served here): adds the device's platform and version.
package com.telemetrydeck.sdk

import android.app.Application
import android.os.Build

class DefaultPayloadProvider : TelemetryProvider {
    override fun register(application: Application, tracker: TelemetryManager) = Unit

    override fun enrich(signalType: String, signalValue: String?, additionalPayload: Map<String, Any?>): Map<String, Any?> =
        additionalPayload + mapOf("platform" to "Android", "systemVersion" to Build.VERSION.RELEASE)
}
