package dk.selvelix.coreAnalytics.deviceTracker

import serialization.JsonField
import serialization.JsonSerializable

@JsonSerializable(generateAdapter = true)
data class TrackDeviceDto(
    @JsonField(name = "deviceId")
    val deviceId: String,

    @JsonField(name = "appVersion")
    val appVersion: String,
)
