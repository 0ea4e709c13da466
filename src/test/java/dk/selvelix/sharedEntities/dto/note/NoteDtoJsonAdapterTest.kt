package dk.selvelix.sharedEntities.dto.note

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NoteDtoJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(NotesDto::class.java)

    @Test
    fun readsABodyIntoItsDto() {
        val notes = adapter.fromJson(
            """{"notes":[{"id":"7","dateTime":"2026-12-10T08:00:00Z","text":"Vask","extra":1},
               {"id":null,"dateTime":"2026-12-11T08:00:00Z","text":"Tørretumbler"}]}"""
        )!!
        assertEquals(
            listOf(NoteDto("7", "2026-12-10T08:00:00Z", "Vask"), NoteDto(null, "2026-12-11T08:00:00Z", "Tørretumbler")),
            notes.notes
        )
    }

    @Test
    fun refusesABodyWithoutARequiredField() {
        val error = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"notes":[{"id":"7","dateTime":"2026-12-10T08:00:00Z"}]}""")
        }
        assertTrue(error.message!!.startsWith("Required value 'text' missing"))
    }
}
