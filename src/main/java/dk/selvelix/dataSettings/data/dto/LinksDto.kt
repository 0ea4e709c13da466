/*
 * Wraps the "links" array of the settings JSON as a required list of LinkDto.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LinksDto(
    @Json(name = "links")
    val links: List<LinkDto>
)
