package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import notificationsettings.NotificationSettingItemDto

@JsonClass(generateAdapter = true)
data class NotificationSettingsCategoryDto(
    @Json(name = "name") val name: String,
    @Json(name = "items") val items: List<NotificationSettingItemDto>,
)
