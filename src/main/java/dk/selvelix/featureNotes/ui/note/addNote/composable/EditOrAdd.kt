package dk.selvelix.featureNotes.ui.note.addNote.composable

/** Whether the add-note screen creates a note or edits one. */
enum class EditOrAdd { ADD, EDIT }
