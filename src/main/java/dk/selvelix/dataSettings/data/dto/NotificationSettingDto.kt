/*
 * Models the notification settings JSON as three shapes under one sealed parent: a plain switch, a
 * switch carrying an integer value, and a group that nests switch-like items. The polymorphic
 * factory picks the subtype from the object's "type" label, which none of these classes stores.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.settings.NotificationSetting

internal sealed class NotificationSettingDto {
    @JsonClass(generateAdapter = true)
    internal data class GroupDto(
        @Json(name = "groupControlTitle")
        val controlTitle: String,
        @Json(name = "groupNavigationTitle")
        val navigationTitle: String,
        @Json(name = "items")
        val items: List<GroupItem>
    ) : NotificationSettingDto() {
        /**
         * Carries the same fields as SwitchDto, but the enum property is named type instead of
         * notificationType, so code reading it must use that name.
         */
        @JsonClass(generateAdapter = true)
        internal data class GroupItem(
            @Json(name = "id")
            val id: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "notificationType")
            val type: NotificationSetting.NotificationType,
            @Json(name = "enabled")
            val enabled: Boolean
        )
    }

    @JsonClass(generateAdapter = true)
    internal data class SwitchDto(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "notificationType")
        val notificationType: NotificationSetting.NotificationType,
        @Json(name = "enabled")
        val enabled: Boolean
    ) : NotificationSettingDto()

    /**
     * Same as SwitchDto plus a required integer "value"; a missing or null value fails parsing.
     */
    @JsonClass(generateAdapter = true)
    internal data class SwitchWithPercentageDto(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "notificationType")
        val notificationType: NotificationSetting.NotificationType,
        @Json(name = "enabled")
        val enabled: Boolean,
        @Json(name = "value")
        val value: Int
    ) : NotificationSettingDto()
}
