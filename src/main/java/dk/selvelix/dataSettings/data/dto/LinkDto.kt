/*
 * Holds one link entry from JSON: its "link" text and its "url", both required non-null strings.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LinkDto(
    @Json(name = "link")
    val link: String,
    @Json(name = "url")
    val url: String
)
