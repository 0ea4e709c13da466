package conversion

import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedEntities.dto.note.NoteDto
import java.time.ZonedDateTime

fun NoteDto.toNote(): Note = Note(id, ZonedDateTime.parse(dateTime).toLocalDate(), text)
