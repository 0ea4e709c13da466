package api

import dk.selvelix.featureWidgets.data.dto.WidgetConsumptionDto
import dk.selvelix.featureWidgets.data.dto.WidgetCurrentConsumptionDto
import dk.selvelix.featureWidgets.data.dto.WidgetElectricityPriceDto
import dk.selvelix.featureWidgets.data.dto.WidgetGreenEnergyDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The back end's data for the home-screen widgets: the user's metering point's, or a price area's. */
interface WidgetApi {
    @GET("widgets/consumption/{meteringPoint}")
    suspend fun getConsumption(
        @Path("meteringPoint") meteringPoint: String,
        @Query("unit") unit: String,
        @Query("period") period: String,
    ): WidgetConsumptionDto

    @GET("widgets/currentconsumption/{meteringPoint}")
    suspend fun getCurrentConsumption(
        @Path("meteringPoint") meteringPoint: String,
        @Query("unit") unit: String,
        @Query("period") period: String,
    ): WidgetCurrentConsumptionDto

    @GET("widgets/currentprice/{meteringPoint}")
    suspend fun getCurrentPriceForMeteringPoint(
        @Query("includeTax") includeTax: Boolean,
        @Path("meteringPoint") meteringPoint: String,
    ): WidgetElectricityPriceDto

    @GET("widgets/public/currentprice/{area}")
    suspend fun getCurrentPriceForArea(@Query("includeTax") includeTax: Boolean, @Path("area") area: String): WidgetElectricityPriceDto

    @GET("widgets/price/{meteringPoint}")
    suspend fun getPriceForMeteringPoint(
        @Query("includeTax") includeTax: Boolean,
        @Path("meteringPoint") meteringPoint: String,
    ): WidgetElectricityPriceDto

    @GET("widgets/public/price/{area}")
    suspend fun getPriceForArea(@Query("includeTax") includeTax: Boolean, @Path("area") area: String): WidgetElectricityPriceDto

    @GET("widgets/greenenergy/{meteringPoint}")
    suspend fun getGreenEnergyForMeteringPoint(@Path("meteringPoint") meteringPoint: String): WidgetGreenEnergyDto

    @GET("widgets/public/greenenergy/{area}")
    suspend fun getGreenEnergyForArea(@Path("area") area: String): WidgetGreenEnergyDto
}
