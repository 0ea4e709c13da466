/*
 * Passes note deletion, loading, saving and updating straight to the injected repository and
 * returns its Result unchanged.
 */
package dk.selvelix.dataNotes.domain.component

import contracts.NoteComponentContract
import contracts.NotesRepositoryContract
import dk.selvelix.dataNotes.data.repository.NotesRepository
import dk.selvelix.sharedEntities.domain.note.Note

/**
 * Koin supplies the NotesRepository singleton bound to NotesRepositoryContract, which makes the
 * casts below succeed.
 */
class NoteComponent(
    val repository: NotesRepositoryContract
) : NoteComponentContract {
    /**
     * Each method casts to NotesRepository, so any other contract implementation throws
     * ClassCastException.
     */
    suspend fun deleteNote(id: String): Result<Unit> =
        (repository as NotesRepository).deleteNote(id)

    suspend fun getNotes(): Result<Unit> =
        (repository as NotesRepository).getNotes()

    suspend fun saveNote(note: Note): Result<Unit> =
        (repository as NotesRepository).saveNote(note)

    suspend fun updateNote(note: Note): Result<Unit> =
        (repository as NotesRepository).updateNote(note)
}
