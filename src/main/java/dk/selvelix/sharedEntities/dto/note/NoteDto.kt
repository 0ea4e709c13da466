/*
 * Holds a note parsed by Moshi: an id that may be null, a date-time kept as raw text, and the
 * note's text.
 */
package dk.selvelix.sharedEntities.dto.note

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteDto(
    @Json(name = "id")
    val id: String?,
    @Json(name = "dateTime")
    val dateTime: String,
    @Json(name = "text")
    val text: String,
)
