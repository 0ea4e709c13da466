package fg

import dk.selvelix.featureLogin.data.dto.MasterDataDto
import dk.selvelix.sharedEntities.dto.accountStatus.AccountStatusDto
import retrofit2.http.Body
import retrofit2.http.POST

/** The back end's master-data form: what a user whose account can't be verified sends to customer service. */
interface FaqApi {
    @POST("account/masterdata")
    suspend fun submitMasterData(@Body masterData: MasterDataDto): AccountStatusDto
}
