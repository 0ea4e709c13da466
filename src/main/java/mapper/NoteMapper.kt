package mapper

import app.format.DateFormats
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedEntities.dto.note.NoteDto

fun Note.toDto(): NoteDto = NoteDto(id, DateFormats.formatStartOfDayIso(date), text)
