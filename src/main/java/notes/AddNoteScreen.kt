package notes

/** The add-note screen destination (see [notes.screen.AddNoteScreen]). */
typealias AddNoteScreen = notes.screen.AddNoteScreen
