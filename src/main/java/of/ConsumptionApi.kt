package of

import dk.selvelix.featureConsumption.data.dto.ConsumptionSummaryDto
import retrofit2.http.GET

/** The back end's consumption of the signed-in user's household. */
interface ConsumptionApi {
    @GET("consumption/summary")
    suspend fun fetchConsumptionSummary(): ConsumptionSummaryDto
}
