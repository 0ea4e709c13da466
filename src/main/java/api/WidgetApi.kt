package api

import dk.selvelix.featureWidgets.data.dto.WidgetConsumptionDto
import dk.selvelix.featureWidgets.data.dto.WidgetCurrentConsumptionDto
import dk.selvelix.featureWidgets.data.dto.WidgetElectricityPriceDto
import dk.selvelix.featureWidgets.data.dto.WidgetGreenEnergyDto
import retrofit2.http.GET
import retrofit2.http.Query

/** The back end's data for the home-screen widgets: the user's metering point's, or a price area's. */
interface WidgetApi {
    @GET("widgets/consumption")
    suspend fun getConsumption(
        @Query("meteringPoint") meteringPoint: String,
        @Query("unit") unit: String,
        @Query("period") period: String,
    ): WidgetConsumptionDto

    @GET("widgets/currentconsumption")
    suspend fun getCurrentConsumption(
        @Query("meteringPoint") meteringPoint: String,
        @Query("unit") unit: String,
        @Query("period") period: String,
    ): WidgetCurrentConsumptionDto

    @GET("widgets/currentprice")
    suspend fun getCurrentPriceForMeteringPoint(
        @Query("includeTax") includeTax: Boolean,
        @Query("meteringPoint") meteringPoint: String,
    ): WidgetElectricityPriceDto

    @GET("widgets/public/currentprice")
    suspend fun getCurrentPriceForArea(@Query("includeTax") includeTax: Boolean, @Query("area") area: String): WidgetElectricityPriceDto

    @GET("widgets/price")
    suspend fun getPriceForMeteringPoint(
        @Query("includeTax") includeTax: Boolean,
        @Query("meteringPoint") meteringPoint: String,
    ): WidgetElectricityPriceDto

    @GET("widgets/public/price")
    suspend fun getPriceForArea(@Query("includeTax") includeTax: Boolean, @Query("area") area: String): WidgetElectricityPriceDto

    @GET("widgets/greenenergy")
    suspend fun getGreenEnergyForMeteringPoint(@Query("meteringPoint") meteringPoint: String): WidgetGreenEnergyDto

    @GET("widgets/public/greenenergy")
    suspend fun getGreenEnergyForArea(@Query("area") area: String): WidgetGreenEnergyDto
}
