package fg

import dk.selvelix.sharedEntities.dto.accountStatus.AccountStatusDto
import retrofit2.http.GET
import retrofit2.http.Header

/** The back end's account check: whether the signed-in MitID user is a customer the app can show. */
interface LoginApi {
    @GET("account/status")
    suspend fun verifyAccount(@Header("Authorization") token: String?): AccountStatusDto
}
