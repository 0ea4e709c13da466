/*
 * Carries one notification setting change as JSON, where id, enabled and notificationType are
 * required and value may be null.
 */
package dk.selvelix.featurePushNotifications.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.settings.NotificationSetting

@JsonClass(generateAdapter = true)
internal data class NotificationsSettingsItemUpdateDto(
    @Json(name = "id") val id: String,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "notificationType") val notificationType: NotificationSetting.NotificationType,
    @Json(name = "value") val value: Int?,
)
