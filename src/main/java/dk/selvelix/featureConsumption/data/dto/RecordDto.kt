/*
 * Holds one record: a float value, a timestamp and a type kept as raw strings, and its notes, read
 * from the JSON key notes.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.dto.note.NoteDto

@JsonClass(generateAdapter = true)
data class RecordDto(
    @Json(name = "value")
    val value: Float,
    @Json(name = "timestamp")
    val timestamp: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "notes")
    val notesDto: List<NoteDto>
)
