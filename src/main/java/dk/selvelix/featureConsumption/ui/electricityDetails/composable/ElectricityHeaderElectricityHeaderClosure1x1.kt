package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.d_2
import composition.Composer
import config.FeatureFlags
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
import helpers.ComposeHelpers
import resources.MappingKeyFactory
import sentinels.ComposerSentinels
import text.TextCase
import ui.ModifierCompanion

/**
 * Header content for the given header data: builds the period and total texts
 * and shows the unit switch when energy cost is available.
 */
internal class ElectricityHeaderElectricityHeaderClosure1x1(
    private val headerData: ConsumptionDetail?,
    private val state: ContentMap,
    private val onUnitSelected: (MeasurementUnit) -> Unit,
) : (ConsumptionDetail?, Composer, Int) -> Unit {

    override fun invoke(
        detail: ConsumptionDetail?,
        composer: Composer,
        p2: Int
    ) {
        val currentConsumptionDetail = state.consumptionDetailMap[state.currentPage]
        val composer = composer as d_2
        composer.W(-425052004)

        val consumptionDetail = state.consumptionDetailMap[state.currentPage]
        val headerDetailInfo = if (detail != null && consumptionDetail !is Failure) {
            val record = state.getEarliestRecord()
            val period = state.period
            val header = detail.header
            val headerPeriod = if (record != null) {
                val date = record.dateTime
                when (period) {
                    Period.DAY -> DateFormats.formatDay(date)
                    Period.WEEK, Period.MONTH -> date.format(DateFormats.weekMonthFormatter)
                    Period.QUARTER, Period.YEAR -> TextCase.capitalize(date.format(DateFormats.quarterYearFormatter))
                }
            } else {
                header.displayPeriod
            }
            // Falls back to the header total when no record value can be formatted
            val headerTotalText = if (detail.verticalGraph.entries.isEmpty()) {
                composer.W(1759102003)
                val s = MappingKeyFactory.stringResource(R.string.consumption_graph_no_data, composer)
                composer.t(false)
                s
            } else if (record?.recordType != RecordType.EMPTY) {
                composer.W(1759102243)
                val total = header.total
                val pair = when (period) {
                    Period.DAY, Period.WEEK, Period.MONTH -> Pair(1, 2)
                    Period.QUARTER, Period.YEAR -> Pair(0, 0)
                }
                val formattedTotal = record?.let { NumberFormats.format(it.value, pair.first, pair.second) }
                val s = formattedTotal?.let { value ->
                    val unitText = when (state.measurementUnit) {
                        MeasurementUnit.KWH -> R.string.generic_kwh
                        MeasurementUnit.PRICE -> R.string.generic_Currency
                    }
                    "$value ${MappingKeyFactory.stringResource(unitText, composer)}"
                } ?: total
                composer.t(false)
                s
            } else {
                composer.W(1759102151)
                val q = MappingKeyFactory.stringResource(R.string.generic_no_data, composer)
                composer.t(false)
                q
            }
            HeaderTexts(headerPeriod!!, headerTotalText, null)
        } else {
            HeaderTexts("", "", null)
        }
        composer.t(false)
        val modifier = r_2.b(ModifierCompanion, 0.0f, 89, 1)
        val isLoading = currentConsumptionDetail is Loading && headerData == null
        ConsumptionHeader(
            modifier = modifier,
            headerDetailInfo = headerDetailInfo,
            isCostLoading = isLoading,
            headerUnit = ComposeHelpers.composableLambda(
                composer,
                -524984963,
                true,
                object : (Composer, Int) -> Unit {
                    override fun invoke(
                        slotComposer: Composer,
                        changed: Int
                    ) {
                        if ((changed and 11) == 2 && (slotComposer as d_2).B()) {
                            (slotComposer as d_2).P()
                            return
                        }
                        if (FeatureFlags.ENERGY_COST_IS_AVAILABLE) {
                            val measurementUnit = state.measurementUnit
                            val unitComposer = slotComposer as d_2
                            unitComposer.W(-722044478)
                            val callbackChanged = unitComposer.i(onUnitSelected)
                            var unitSelectedCallback = unitComposer.K()
                            if (callbackChanged || unitSelectedCallback === ComposerSentinels.EMPTY) {
                                unitSelectedCallback = { unit: MeasurementUnit -> onUnitSelected(unit) }
                                unitComposer.j0(unitSelectedCallback)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onSelected = unitSelectedCallback as (MeasurementUnit) -> Unit
                            unitComposer.t(false)
                            ConsumptionUnitSwitch(
                                modifier = null,
                                selectedUnit = measurementUnit,
                                onUnitSelected = onSelected,
                                composer = unitComposer,
                                changed = 0,
                                flags = 1
                            )
                        }
                    }
                }
            ),
            composer = composer,
            changed = 3078,
            flags = 0
        )
    }
}
