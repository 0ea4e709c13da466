/*
 * Payload for the device tracking calls, serialized through a generated Moshi adapter.
 */
package dk.selvelix.coreAnalytics.deviceTracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackDeviceDto(
    @Json(name = "deviceId")
    val deviceId: String,

    @Json(name = "appVersion")
    val appVersion: String,
)
