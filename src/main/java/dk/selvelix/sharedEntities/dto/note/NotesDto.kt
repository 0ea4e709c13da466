/*
 * Wraps the list of notes that Moshi reads from the JSON key "notes".
 */
package dk.selvelix.sharedEntities.dto.note

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesDto(
    @Json(name = "notes")
    val notes: List<NoteDto>,
)
