package dk.selvelix.coreAnalytics.deviceTracker

import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonSerializable

@JsonSerializable(generateAdapter = true)
data class TrackDeviceDto(
    @JsonField(name = "deviceId")
    val deviceId: String,

    @JsonField(name = "appVersion")
    val appVersion: String,
)
