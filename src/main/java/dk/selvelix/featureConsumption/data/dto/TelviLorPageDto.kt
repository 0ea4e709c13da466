/*
 * Holds one decoded consumption page and converts it into the domain TelviLor model. toTelviLor
 * copies the period strings and the total. It turns each record's timestamp into a start and an
 * end time, with a span that depends on the chosen Period. It maps the average, breakdown and
 * comparison sections only when they are present and leaves them null otherwise.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import consumptiondata.AverageConsumption
import consumptiondata.Comparison
import consumptiondata.ComparisonValue
import consumptiondata.ConsumptionRecord
import consumptiondata.TelviLor
import conversion.toNote
import dk.selvelix.featureConsumption.domain.entity.details.Breakdown
import dk.selvelix.featureConsumption.domain.entity.details.Category
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TelviLorPageDto(
    @Json(name = "telviLor") val details: TelviLorDto,
    @Json(name = "consumptionBreakdown") val consumptionBreakdownDto: BreakdownDto?,
    @Json(name = "comparisonWithPreviousPeriod") val comparisonWithPreviousPeriod: ComparisonDto?,
    @Json(name = "comparisonWithOthers") val comparisonWithOthers: ComparisonDto?,
    @Json(name = "greenEnergyPercentage") val greenEnergyPercentage: Float?,
) {
    /** The page of [period]: each record lasts an hour of a day, a day of a week or month, or a month of a quarter or year. */
    fun toTelviLor(period: Period): TelviLor = TelviLor(
        details.fromDate,
        details.toDate,
        details.previousPeriod,
        details.displayPeriod,
        details.total,
        details.recordsDto.map { record ->
            val start = ZonedDateTime.parse(record.timestamp).toLocalDateTime()
            // ZonedDateTime.parse throws if a timestamp is not in ISO zoned form, and
            // toLocalDateTime drops the offset, so plusHours counts wall-clock hours. The end is
            // one step after the start at the period's granularity. LocalDateTime.plusMonths
            // clamps to the end of the month, so a start on the 31st followed by a 30-day month
            // ends on the 30th.
            val end = when (period) {
                Period.DAY -> start.plusHours(1)
                Period.WEEK, Period.MONTH -> start.plusDays(1)
                Period.QUARTER, Period.YEAR -> start.plusMonths(1)
            }
            // Each record's notes are converted one by one with toNote, keeping their order.
            ConsumptionRecord(start, end, record.value, RecordType.fromValue(record.type), record.notesDto.map { it.toNote() })
        },
        details.averageConsumptionDto?.let { AverageConsumption(it.title, it.averageTitle) },
        consumptionBreakdownDto?.let { breakdown ->
            Breakdown(
                breakdown.title,
                breakdown.topCategoryTitle,
                breakdown.categories.map { Category(it.name, it.value, it.percentage, it.categoryInfo?.let { info -> CategoryInfo(info.description) }) },
            )
        },
        comparisonWithPreviousPeriod?.toComparison(),
        comparisonWithOthers?.toComparison(),
        greenEnergyPercentage,
    )

    /**
     * Copies the title and value of each side into a ComparisonValue, left first.
     */
    private fun ComparisonDto.toComparison() =
        Comparison(title, subTitle, ComparisonValue(leftDto.title, leftDto.value), ComparisonValue(rightDto.title, rightDto.value))
}
