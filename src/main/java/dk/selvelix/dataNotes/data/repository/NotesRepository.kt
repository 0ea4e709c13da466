/*
 * Keeps a shared notes list in step with a remote notes service, sending the provider's token with
 * each request. A fetch loads the notes, converts them to domain notes and publishes them through
 * a state flow. Delete, save and update send one request and, on success, fetch again, so
 * observers see the server's list after each change.
 */
package dk.selvelix.dataNotes.data.repository

import auth.TokenProvider
import contracts.NotesRepositoryContract
import conversion.toNote
import dk.selvelix.coreUtils.safeNetworkRequest
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedEntities.domain.note.Notes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.CrashLogger
import mapper.toDto
import remote.NotesRemoteSource
import retrofit2.Response

internal class NotesRepository(
    private val remoteSource: NotesRemoteSource,
    private val tokenStore: TokenProvider,
) : NotesRepositoryContract {
    /**
     * Stays null until a fetch succeeds; only getNotes writes it.
     */
    private val mutableNotes = MutableStateFlow<Notes?>(null)
    override val notes: StateFlow<Notes?> = mutableNotes.asStateFlow()

    override suspend fun deleteNote(label: String): Result<Unit> =
        noteNetworkActions {
            remoteSource.deleteNote(label, tokenStore.getToken())
        }

    override suspend fun getNotes(): Result<Unit> {
        return safeNetworkRequest({ it }) {
            remoteSource.getNotes(tokenStore.getToken())
        }.map { response ->
            mutableNotes.value = response.notes
                .map { it.toNote() }
                .let { Notes(it) }
        }
    }

    override suspend fun saveNote(note: Note): Result<Unit> =
        noteNetworkActions {
            // The id is cleared from the request body, so a save never sends one.
            remoteSource.saveNote(
                noteRequestDto = note.toDto().copy(id = null),
                token = tokenStore.getToken(),
            )
        }

    override suspend fun updateNote(note: Note): Result<Unit> =
        noteNetworkActions {
            // The id goes in the call's own parameter instead, and a note without one passes an
            // empty string.
            remoteSource.updateNote(
                id = note.id ?: "",
                noteRequestDto = note.toDto().copy(id = null),
                token = tokenStore.getToken(),
            )
        }

    // Runs the request and reloads the notes when it succeeds; only thrown errors are reported.
    private suspend fun noteNetworkActions(block: suspend () -> Response<*>): Result<Unit> {
        return try {
            val response = block()
            if (!response.isSuccessful) {
                // A non-success status returns the error body text without reloading or reporting.
                return Result.failure(Throwable(response.errorBody()?.string()))
            }
            // The write counts as failed if the reload fails, even though the server accepted it.
            getNotes().map { }
        } catch (e: Throwable) {
            CrashLogger.report(e)
            Result.failure(e)
        }
    }
}
