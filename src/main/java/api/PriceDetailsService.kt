package api

import dk.selvelix.featurePrice.data.dto.PriceDetailsDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The back end's electricity prices: one day's hourly prices with their breakdown, for the user's location or for a price area. */
interface PriceDetailsService {
    @GET("prices/details")
    suspend fun getPriceDetails(
        @Query("locationId") locationId: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("includeTax") includeTax: Boolean,
    ): Response<PriceDetailsDto>

    @GET("prices/details/public")
    suspend fun getPublicPriceDetails(
        @Query("priceArea") priceArea: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("includeTax") includeTax: Boolean,
    ): Response<PriceDetailsDto>
}
