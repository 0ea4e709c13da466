/*
 * Holds one CO2 reading from JSON; the JsonClass annotation lets Moshi find
 * CO2RecordDtoJsonAdapter by name, and only greenEnergyBreakdown may be null or absent.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.dto.consumption.GreenEnergyBreakdownDto

@JsonClass(generateAdapter = true)
data class CO2RecordDto(
        @Json(name = "value")
        val value: Float,
        @Json(name = "timestamp")
        val timestamp: String,
        @Json(name = "state")
        val state: String,
        @Json(name = "type")
        val type: String,
        @Json(name = "greenEnergyBreakdown")
        val greenEnergyBreakdown: GreenEnergyBreakdownDto?
)
