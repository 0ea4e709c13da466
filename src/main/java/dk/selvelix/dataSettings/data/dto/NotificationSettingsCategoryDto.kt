/*
 * Holds one named category of notification settings, read from the JSON keys name and items, with
 * a code-generated Moshi adapter doing the conversion.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.dataSettings.data.dto.NotificationSettingDto as NotificationSettingItemDto

@JsonClass(generateAdapter = true)
internal data class NotificationSettingsCategoryDto(
    @Json(name = "name") val name: String,
    @Json(name = "items") val items: List<NotificationSettingItemDto>,
)
