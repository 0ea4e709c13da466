/*
 * Holds one energy source's title and whole-number percentage, which Moshi parses from JSON.
 */
package dk.selvelix.sharedEntities.dto.consumption

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergySourceDto(
    @Json(name = "title")
    val title: String,
    @Json(name = "percentage")
    val percentage: Int,
)
