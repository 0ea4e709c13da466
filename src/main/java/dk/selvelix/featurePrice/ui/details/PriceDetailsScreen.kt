package dk.selvelix.featurePrice.ui.details

import app.format.NumberFormats
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import app.pricedetails.BarClicked
import app.pricedetails.ChangePage
import app.pricedetails.InitScreen
import app.pricedetails.OpenGraphSettings
import app.pricedetails.OpenPredictionSheet
import app.pricedetails.OpenPriceBreakDown
import app.pricedetails.PriceCardClicked
import app.pricedetails.PriceCards
import app.pricedetails.PriceDetailsEvent
import app.pricedetails.PriceDetailsPages
import app.pricedetails.PublicConsumptionPriceDetailsScreenData as PricePage
import app.pricedetails.TimeStamps
import app.pricedetails.PredictionButton
import app.pricedetails.Retry
import app.pricedetails.TaxIndicator
import app.pricedetails.TodayButton
import app.pricedetails.TodayClicked
import chart.Bar
import chart.Content
import chart.GraphState
import dk.selvelix.R
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.coreGraph.bar.render.graph.Graph
import dk.selvelix.coreUi.theme.barDefault
import dk.selvelix.coreUi.theme.barSelected
import dk.selvelix.coreUi.theme.headerDate
import dk.selvelix.coreUi.theme.headerPrice
import dk.selvelix.coreUi.theme.intensityExtreme
import dk.selvelix.coreUi.theme.intensityHigh
import dk.selvelix.coreUi.theme.intensityNormal
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.utils.dpToPx
import dk.selvelix.featurePrice.domain.entity.PriceDetails
import dk.selvelix.sharedEntities.Intensity
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.ResourceText
import model.PriceSummaryState

/** The price details: a day's price chart (swiped between days), its average, cards, tax and prediction. */
@Composable
fun PriceDetailsScreen(
    uiState: UiState<PriceDetailsPages>,
    handleEvent: (PriceDetailsEvent) -> Unit,
    topAppBar: @Composable () -> Unit,
    scrollToToday: Boolean,
    bottomPadding: Dp = 0.dp,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
    ) {
        topAppBar()
        when (uiState) {
            is Failure -> GenericErrorState(
                title = ResourceText(R.string.consumption_price_details_error_range_message),
                onRetry = { handleEvent(InitScreen.initScreen) }
            )
            Loading -> Unit
            is Data -> key(scrollToToday) {
                PriceDetailsContent(uiState.value, handleEvent, bottomPadding)
            }
        }
    }
}

@Composable
private fun PriceDetailsContent(
    pages: PriceDetailsPages,
    handleEvent: (PriceDetailsEvent) -> Unit,
    bottomPadding: Dp,
) {
    val page = pages.selectedPageState()
    val values = page?.values as List<PriceDetails.Value>?
    val selected = values?.getOrNull(pages.selectedIndex ?: -1)
    val breakdownData = (selected ?: values?.firstOrNull())?.let {
        PriceBreakdownData(it.breakdown, it.timestamp.hour, pages.includeTax)
    }
    LazyColumn(
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 30.dp + bottomPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = page?.displayPeriod ?: "\u2013",
                        style = MaterialTheme.typography.headerDate,
                        color = MaterialTheme.colors.textPrimary,
                    )
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = selected?.breakdown?.let { if (pages.includeTax) it.totalWithTax else it.totalWithoutTax }
                                ?: page?.displayPrice?.price ?: "\u2013",
                            style = MaterialTheme.typography.headerPrice,
                            color = MaterialTheme.colors.textPrimary,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(text = page?.displayPrice?.unit.orEmpty(), color = MaterialTheme.colors.textPrimary)
                    }
                }
                if (pages.currentPageIndex != 0) {
                    TodayButton(enabled = page != null, onClicked = { handleEvent(TodayClicked.todayClicked) })
                }
                if (breakdownData != null) {
                    IconButton(onClick = { handleEvent(OpenGraphSettings(breakdownData)) }) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(R.drawable.ic_settings),
                                contentDescription = stringResource(R.string.consumption_price_details_settings),
                            )
                            Text(stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_title))
                        }
                    }
                }
            }
        }
        item {
            Graph(
                modifier = Modifier.fillMaxWidth().height(260.dp),
                graphType = GraphType.DAY,
                graphEntry = (pages.pageStates as Map<Int, UiState<PricePage>>).mapValues { (_, state) -> graphState(state, pages) },
                width = 4f,
                verticalAxisUnit = page?.displayPrice?.unit.orEmpty(),
                onBarClicked = { handleEvent(BarClicked(it ?: -1)) },
                onPageChanged = { handleEvent(ChangePage(it)) },
                onRetry = { handleEvent(Retry.retry) },
                canSwipeLeft = { index -> pageDetails(pages, index)?.pastPeriod != null },
                canSwipeRight = { index -> pageDetails(pages, index)?.futurePeriod != null },
                // The axis labels as the first commit's day chart formats its values
                formatter = { it?.let { value -> NumberFormats.formatFloat(value.toFloat()) } },
            )
        }
        if (page != null) {
            item {
                PriceCards(
                    loading = false,
                    state = PriceSummaryState(page.priceCards.cheapestPrice, page.priceCards.currentPrice, page.priceCards.highestPrice),
                    onClick = { handleEvent(PriceCardClicked(it.timeStamp)) },
                )
            }
        }
        if (breakdownData != null) {
            item {
                TaxIndicator(selected = pages.includeTax, enabled = true, onclick = { handleEvent(OpenPriceBreakDown(breakdownData)) })
            }
        }
        page?.prediction?.let { prediction ->
            item {
                PredictionButton(accuracyTitle = prediction.accuracyTitle, onClick = { handleEvent(OpenPredictionSheet.openPredictionSheet) })
            }
        }
    }
}

private fun pageDetails(pages: PriceDetailsPages, index: Int): TimeStamps? =
    (pages.pageStates[index] as? Data<PricePage>)?.value?.timeStamps

/** A day page as the bar graph draws it: a bar an hour, coloured by its price level when the chart has colours. */
@Composable
private fun graphState(state: UiState<PricePage>, pages: PriceDetailsPages): GraphState = when (state) {
    is Data -> Content(
        GraphType.DAY,
        ArrayList((state.value.values as List<PriceDetails.Value>).mapIndexed { index, price ->
            val levelColor = price.state?.let { intensityColor(it) }.takeIf { pages.withColor }
            // Predicted prices are outlined with a dashed stroke
            val stroke = Stroke(
                width = dpToPx(0.5f),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dpToPx(2f), dpToPx(2f)), 0f)
            ).takeIf { price.type == PriceDetails.Value.Type.PREDICTION }
            Bar(
                value = price.value,
                color = levelColor ?: MaterialTheme.colors.barSelected,
                unselectedColor = levelColor?.copy(alpha = 0.5f) ?: MaterialTheme.colors.barDefault,
                label = price.timestamp.hour.toString().padStart(2, '0'),
                barStroke = stroke,
                barStrokeColor = MaterialTheme.colors.textPrimary,
            )
        }),
        pages.selectedIndex.takeIf { state.value === pages.selectedPageState() },
    )
    is Failure -> chart.Error(GraphType.DAY)
    Loading -> chart.Loading(GraphType.DAY)
}

@Composable
private fun intensityColor(intensity: Intensity): Color = when (intensity) {
    Intensity.NORMAL -> MaterialTheme.colors.intensityNormal
    Intensity.HIGH -> MaterialTheme.colors.intensityHigh
    Intensity.EXTREME -> MaterialTheme.colors.intensityExtreme
}
