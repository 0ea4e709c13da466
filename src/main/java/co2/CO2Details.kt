package co2

import consumption.CO2Title
import dk.selvelix.sharedEntities.Intensity
import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import java.time.LocalDateTime

/** One period's CO2 emissions of the household: its records, total and green energy share. */
data class CO2Details(
    val startDate: String,
    val endDate: String,
    val currentDateTime: LocalDateTime,
    val previousStartDate: String?,
    val displayPeriod: String,
    val total: CO2Title,
    val zone: String,
    val records: List<CO2Record>,
    val greenEnergyBreakdown: GreenEnergyBreakdown?,
)

/** The CO2 emitted in one hour or day, with its intensity and green energy share. */
data class CO2Record(
    val value: Float,
    val dateTime: LocalDateTime,
    val intensity: Intensity,
    val type: RecordType,
    val greenEnergyBreakdown: GreenEnergyBreakdown?,
)
