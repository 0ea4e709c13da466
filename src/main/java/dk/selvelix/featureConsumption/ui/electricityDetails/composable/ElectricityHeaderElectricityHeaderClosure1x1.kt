/*
 * Builds the period and total texts for the electricity header from the shared ContentMap and the
 * given detail, then passes them to ConsumptionHeader together with an optional unit switch. The
 * period text comes from the earliest record's start, formatted according to the period, or falls
 * back to the header's display period. The total text uses the record's value with a decimal range
 * chosen by period, plus a unit label. A null detail or a failed current page gives blank texts.
 * The loading state shows only while the page is loading and no headerData is held.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.BuildConfig as FeatureFlags
import app.telvilor.ConsumptionDetail
import app.telvilor.ContentMap
import dk.selvelix.R
import dk.selvelix.featureConsumption.ui.ConsumptionHeader
import dk.selvelix.featureConsumption.ui.ConsumptionUnitSwitch
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import app.format.DateFormats
import app.format.Failure
import app.format.Loading
import app.format.NumberFormats
import header.HeaderTexts

/**
 * Header content for the given header data: builds the period and total texts
 * and shows the unit switch when energy cost is available.
 */
internal class ElectricityHeaderElectricityHeaderClosure1x1(
    private val headerData: ConsumptionDetail?,
    private val state: ContentMap,
    private val onUnitSelected: (MeasurementUnit) -> Unit,
) : @Composable (ConsumptionDetail?) -> Unit {

    @Composable
    override fun invoke(detail: ConsumptionDetail?) {
        // This is a map lookup by the current page, so it can be null when that page has no entry;
        // null is not a Failure, so the texts are still built.
        val currentConsumptionDetail = state.consumptionDetailMap[state.currentPage]
        val headerDetailInfo = if (detail != null && currentConsumptionDetail !is Failure) {
            val record = state.earliestRecord
            val period = state.period
            val header = detail.header
            // The selected bar's time, else the period of the page
            val headerPeriod = if (record != null) {
                val date = record.start
                when (period) {
                    Period.DAY -> DateFormats.formatHourWithDay(date)
                    Period.WEEK, Period.MONTH -> date.format(DateFormats.longDateFormatter)
                    // replaceFirstChar only titlecases the first character, so formatter output
                    // that begins in lowercase starts with a capital letter.
                    Period.QUARTER, Period.YEAR -> date.format(DateFormats.monthYearFormatter).replaceFirstChar { it.titlecase() }
                }
            } else {
                header.displayPeriod
            }
            // Falls back to the header total when no record is selected
            val headerTotalText = if (detail.verticalGraph.records.isEmpty()) {
                stringResource(R.string.consumption_graph_no_data)
            } else if (record?.type != RecordType.EMPTY) {
                // Days, weeks and months allow one to two decimals, while quarters and years pass
                // zero for both, giving whole numbers.
                val (minimumDecimals, maximumDecimals) = when (period) {
                    Period.DAY, Period.WEEK, Period.MONTH -> Pair(1, 2)
                    Period.QUARTER, Period.YEAR -> Pair(0, 0)
                }
                val unitText = when (state.measurementUnit) {
                    MeasurementUnit.KWH -> R.string.generic_kwh
                    MeasurementUnit.PRICE -> R.string.generic_Currency
                }
                record?.let { "${NumberFormats.formatFloat(it.value, minimumDecimals, maximumDecimals)} ${stringResource(unitText)}" }
                    ?: header.total
            } else {
                stringResource(R.string.generic_no_data)
            }
            HeaderTexts(headerPeriod, headerTotalText, null)
        } else {
            HeaderTexts("", "", null)
        }
        ConsumptionHeader(
            modifier = Modifier.defaultMinSize(minHeight = 89.dp),
            headerTexts = headerDetailInfo,
            isLoading = currentConsumptionDetail is Loading && headerData == null,
            content = {
                if (FeatureFlags.ENERGY_COST_IS_AVAILABLE) {
                    ConsumptionUnitSwitch(
                        measurementUnit = state.measurementUnit,
                        onConsumptionUnitChange = { unit -> onUnitSelected(unit) },
                    )
                }
            },
        )
    }
}
