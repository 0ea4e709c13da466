package model

import dk.selvelix.sharedEntities.domain.note.Note

/** The notes that the notes list shows. */
data class NoteListData(val notes: List<Note>)
