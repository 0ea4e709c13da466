/*
 * Holds a CO2 period response and turns it into the CO2Details domain model. toCO2Details parses
 * the timestamps, maps the total to a CO2Title and maps each entry of "values" to a CO2Record. It
 * also converts green-energy breakdowns, at the period level and per record, into
 * GreenEnergyBreakdown with an immutable source list. Any malformed timestamp or unrecognised
 * state makes the whole conversion throw.
 */
package dk.selvelix.featureConsumption.data.dto

import dk.selvelix.sharedEntities.domain.consumption.EnergySource
import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.Intensity
import consumption.CO2Title
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import dk.selvelix.sharedEntities.dto.consumption.GreenEnergyBreakdownDto
import kotlinx.collections.immutable.toImmutableList
import co2.CO2Details
import co2.CO2Record
import java.time.ZonedDateTime

/**
 * "from", "to" and "values" land in differently named properties; previousPeriod and
 * greenEnergyBreakdown may be null.
 */
@JsonClass(generateAdapter = true)
data class CO2DetailsDto(
    @Json(name = "from") val fromDate: String,
    @Json(name = "to") val toDate: String,
    @Json(name = "currentTimestamp") val currentTimestamp: String,
    @Json(name = "previousPeriod") val previousPeriod: String?,
    @Json(name = "displayPeriod") val displayPeriod: String,
    @Json(name = "zone") val zone: String,
    @Json(name = "total") val total: CO2TitleDto,
    @Json(name = "values") val co2Records: List<CO2RecordDto>,
    @Json(name = "greenEnergyBreakdown") val greenEnergyBreakdown: GreenEnergyBreakdownDto?,
) {
    /**
     * The arguments are positional, so they must follow the CO2Details constructor order, with
     * zone after the total. ZonedDateTime.parse needs ISO text with an offset, and toLocalDateTime
     * drops that offset. State is upper-cased before the enum lookup, so a lowercase state matches
     * an upper-case constant name.
     */
    fun toCO2Details(): CO2Details = CO2Details(
        fromDate,
        toDate,
        ZonedDateTime.parse(currentTimestamp).toLocalDateTime(),
        previousPeriod,
        displayPeriod,
        CO2Title(total.value, total.unit),
        zone,
        co2Records.map { record ->
            CO2Record(
                record.value,
                ZonedDateTime.parse(record.timestamp).toLocalDateTime(),
                Intensity.valueOf(record.state.uppercase()),
                RecordType.fromValue(record.type),
                record.greenEnergyBreakdown?.let {
                    it.toBreakdown()
                    /**
                     * A record without a breakdown keeps null rather than getting an empty
                     * breakdown.
                     */
                    GreenEnergyBreakdown(
                        it.totalPercentage,
                        it.energySources.map { energySource ->
                            EnergySource(energySource.title, energySource.percentage)
                        }.toImmutableList()
                    )
                }
            )
        },
        greenEnergyBreakdown?.let { breakdown ->
            breakdown.toBreakdown()
            // Each source keeps its title and percentage, and the mapped list becomes an immutable
            // list.
            GreenEnergyBreakdown(
                breakdown.totalPercentage,
                breakdown.energySources.map { source ->
                    EnergySource(source.title, source.percentage)
                }.toImmutableList()
            )
        }
    )
}
