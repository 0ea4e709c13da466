package contracts

import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedEntities.domain.note.Notes
import kotlinx.coroutines.flow.StateFlow

interface NotesRepositoryContract {
    val notes: StateFlow<Notes?>

    suspend fun deleteNote(label: String): Result<Unit>

    suspend fun getNotes(): Result<Unit>

    suspend fun saveNote(note: Note): Result<Unit>

    suspend fun updateNote(note: Note): Result<Unit>
}
