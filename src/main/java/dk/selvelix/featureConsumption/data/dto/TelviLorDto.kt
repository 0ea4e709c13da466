/*
 * Maps the telviLor JSON object onto Kotlin names and renames from, to and values. Only
 * previousPeriod and averageConsumption may be null, and all amounts stay strings.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelviLorDto(
    @Json(name = "from") val fromDate: String,
    @Json(name = "to") val toDate: String,
    @Json(name = "previousPeriod") val previousPeriod: String?,
    @Json(name = "displayPeriod") val displayPeriod: String,
    @Json(name = "total") val total: String,
    @Json(name = "unit") val unit: String,
    @Json(name = "values") val recordsDto: List<RecordDto>,
    @Json(name = "averageConsumption") val averageConsumptionDto: AverageConsumptionDto?,
)
