/*
 * Groups several setting changes into one JSON object under a single, required items array.
 */
package dk.selvelix.featurePushNotifications.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NotificationsSettingsUpdateDto(
    @Json(name = "items") val items: List<NotificationsSettingsItemUpdateDto>,
)
