package dk.selvelix.featureOverview.data.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.featureOverview.data.dto.`CheapestPriceForecastDto$Item$Info`
import dk.selvelix.featureOverview.data.dto.`CheapestPriceForecastDto$Item$Timeslot`
import dtos.TimeSlotDto

internal object MoshiAdapterFactoriesTimeSlotMoshiAdapterFactoryClosure2 : () -> PolymorphicJsonAdapterFactory<TimeSlotDto> {
    override fun invoke(): PolymorphicJsonAdapterFactory<TimeSlotDto> = PolymorphicJsonAdapterFactory
        .b(TimeSlotDto::class.java)
        .withSubtype(`CheapestPriceForecastDto$Item$Info`::class.java, "info")
        .withSubtype(`CheapestPriceForecastDto$Item$Timeslot`::class.java, "timeslot")
}
