package destinations

import notes.screen.NoteScreenAction

/** The list of all notes. */
data object NotesScreen : NoteScreenAction()
