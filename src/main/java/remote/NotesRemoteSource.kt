package remote

import dk.selvelix.sharedEntities.dto.note.NoteDto
import dk.selvelix.sharedEntities.dto.note.NotesDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The back end's notes on days of use. */
interface NotesRemoteSource {
    @GET("notes")
    suspend fun getNotes(@Header("Authorization") token: String?): Response<NotesDto>

    @POST("notes")
    suspend fun saveNote(@Body noteRequestDto: NoteDto, @Header("Authorization") token: String?): Response<Unit>

    @PUT("notes/{id}")
    suspend fun updateNote(
        @Path("id") id: String,
        @Body noteRequestDto: NoteDto,
        @Header("Authorization") token: String?,
    ): Response<Unit>

    @DELETE("notes/{id}")
    suspend fun deleteNote(@Path("id") id: String, @Header("Authorization") token: String?): Response<Unit>
}
