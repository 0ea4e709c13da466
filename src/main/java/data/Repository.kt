package data

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** Ends the user's MitID session at the sign-in provider. */
interface Repository {
    @POST
    suspend fun post(@Url url: String, @Header("Authorization") idToken: String): Response<Unit>
}
