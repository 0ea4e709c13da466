/*
 * Holds the settings payload: a JSON object whose locations key maps to a list of LocationDto.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.dto.LocationDto

@JsonClass(generateAdapter = true)
data class SettingsDto(
    @Json(name = "locations") val locations: List<LocationDto>,
)
