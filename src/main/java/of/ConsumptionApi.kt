package of

import dk.selvelix.featureConsumption.data.dto.BreakdownDetailsDto
import dk.selvelix.featureConsumption.data.dto.CO2DetailsDto
import dk.selvelix.featureConsumption.data.dto.ConsumptionSummaryDto
import dk.selvelix.featureConsumption.data.dto.PublicConsumptionDto
import dk.selvelix.featureConsumption.data.dto.TelviLorPageDto
import retrofit2.http.GET
import retrofit2.http.Query

/** The back end's consumption of the signed-in user's household. */
interface ConsumptionApi {
    @GET("consumption/summary")
    suspend fun fetchConsumptionSummary(): ConsumptionSummaryDto

    @GET("consumption/public")
    suspend fun fetchPublicConsumption(@Query("platform") platform: String): PublicConsumptionDto

    @GET("consumption/breakdown")
    suspend fun getBreakdownDetails(
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("unit") unit: String?,
    ): BreakdownDetailsDto

    @GET("consumption/co2")
    suspend fun getCO2Details(
        @Query("period") period: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
    ): CO2DetailsDto

    @GET("consumption/co2/public")
    suspend fun getPublicCO2Details(
        @Query("period") period: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
    ): CO2DetailsDto

    /** The consumption of the period from `from` to `to` in the unit, the latest period when they are null. */
    @GET("consumption/details")
    suspend fun getTelviLor(
        @Query("period") period: String,
        @Query("unit") unit: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
    ): TelviLorPageDto
}
