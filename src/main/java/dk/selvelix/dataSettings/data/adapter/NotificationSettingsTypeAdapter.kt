/*
 * Converts the notificationType strings of the settings JSON to and from the shared
 * NotificationType enum.
 */
package dk.selvelix.dataSettings.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import dk.selvelix.sharedEntities.settings.NotificationSetting

class NotificationSettingsTypeAdapter {
    /**
     * Matching is exact and case-sensitive, so "Warning" or an empty string throws.
     */
    @FromJson
    fun fromJson(value: String): NotificationSetting.NotificationType = when (value) {
        "warning" -> NotificationSetting.NotificationType.WARNING
        "notification" -> NotificationSetting.NotificationType.NOTIFICATION
        else -> throw IllegalArgumentException("Unexpected notification type: $value")
    }

    /**
     * The when covers each enum constant without an else, so adding a constant stops compilation
     * until it gets a string here.
     */
    @ToJson
    fun toJson(type: NotificationSetting.NotificationType): String = when (type) {
        NotificationSetting.NotificationType.WARNING -> "warning"
        NotificationSetting.NotificationType.NOTIFICATION -> "notification"
    }
}
