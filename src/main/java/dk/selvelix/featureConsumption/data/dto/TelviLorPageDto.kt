package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelviLorPageDto(
    @Json(name = "telviLor") val details: TelviLorDto,
    @Json(name = "consumptionBreakdown") val consumptionBreakdownDto: BreakdownDto?,
    @Json(name = "comparisonWithPreviousPeriod") val comparisonWithPreviousPeriod: ComparisonDto?,
    @Json(name = "comparisonWithOthers") val comparisonWithOthers: ComparisonDto?,
    @Json(name = "greenEnergyPercentage") val greenEnergyPercentage: Float?,
)
