package mapping

import dk.selvelix.sharedEntities.domain.note.Note

/** The note as the list of one that the notes popup shows. */
fun Note.toNotes(): List<Note> = listOf(this)
