package consumptiondata

import dk.selvelix.featureConsumption.domain.entity.details.Breakdown
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import dk.selvelix.sharedEntities.domain.note.Note
import java.time.LocalDateTime

/** One period of the household's consumption in detail: its records, total, average, comparisons, breakdown and green share. */
data class TelviLor(
    val fromDate: String,
    val toDate: String,
    val previousPeriod: String?,
    val displayPeriod: String,
    val total: String,
    val records: List<ConsumptionRecord>,
    val averageConsumption: AverageConsumption?,
    val breakdown: Breakdown?,
    val comparisonPreviousPeriod: Comparison?,
    val comparisonOthers: Comparison?,
    val greenEnergy: Float?,
)

/** The consumption of one hour, day or month, from [start] to [end]: measured, forecast or missing, with the notes of its day. */
data class ConsumptionRecord(
    @JvmField val start: LocalDateTime,
    @JvmField val end: LocalDateTime,
    val value: Float,
    val type: RecordType,
    val notes: List<Note>,
)

/** The average consumption of the period: [value] over its [description]. */
data class AverageConsumption(val value: String, val description: String)

/** The period's consumption set beside another's: the previous period's, or similar households'. */
data class Comparison(
    val title: String,
    val subtitle: String?,
    val firstValue: ComparisonValue,
    val secondValue: ComparisonValue,
)

/** One side of a [Comparison]. */
data class ComparisonValue(val label: String, val value: Float)
