package api

import dk.selvelix.data.dto.StatusMessageResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The back end's status message: one for everybody, and one for the signed-in user. */
interface StatusMessageApi {
    @GET("statusmessage/public")
    suspend fun publicStatusMessage(@Query("platform") platform: String): StatusMessageResponse

    @GET("statusmessage")
    suspend fun statusMessage(@Query("platform") platform: String): StatusMessageResponse
}
