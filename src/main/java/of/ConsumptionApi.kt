package of

import dk.selvelix.featureConsumption.data.dto.ConsumptionSummaryDto
import dk.selvelix.featureConsumption.data.dto.PublicConsumptionDto
import retrofit2.http.GET
import retrofit2.http.Query

/** The back end's consumption of the signed-in user's household. */
interface ConsumptionApi {
    @GET("consumption/summary")
    suspend fun fetchConsumptionSummary(): ConsumptionSummaryDto

    @GET("consumption/public")
    suspend fun fetchPublicConsumption(@Query("platform") platform: String): PublicConsumptionDto
}
