/*
 * Builds a Moshi factory for CheapestPriceForecastDto.Item, aliased here as TimeSlotDto, and picks
 * the subtype from the "type" field. The label "info" maps to Item.Info and "timeslot" to
 * Item.Timeslot. No fallback is set, and each invoke call returns a new factory.
 */
package dk.selvelix.featureOverview.data.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.featureOverview.data.dto.CheapestPriceForecastDto
import dk.selvelix.featureOverview.data.dto.CheapestPriceForecastDto.Item as TimeSlotDto

internal object MoshiAdapterFactoriesTimeSlotMoshiAdapterFactoryClosure2 : () -> PolymorphicJsonAdapterFactory<TimeSlotDto> {
    override fun invoke(): PolymorphicJsonAdapterFactory<TimeSlotDto> = PolymorphicJsonAdapterFactory
        .of(TimeSlotDto::class.java, "type")
        .withSubtype(CheapestPriceForecastDto.Item.Info::class.java, "info")
        .withSubtype(CheapestPriceForecastDto.Item.Timeslot::class.java, "timeslot")
}
