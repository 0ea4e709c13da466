/*
 * Draws the CO2 details screen: a scaffold whose toolbar is always shown, with the content shown
 * only when the UI state holds data, or an error view with retry on failure. The content is a lazy
 * list holding a card and a green energy breakdown. The card has a summary, a paged bar graph for
 * the day or week period and a period selector. The screen itself remembers only a lazy list
 * state, which the toolbar and the list share. Every user action leaves through the callbacks.
 * Selection comes from TorraTorPages: selectedBarIndex marks a bar on the current page, and
 * selectedBarDetails drives the summary and the breakdown.
 */
package dk.selvelix.featureConsumption.ui.co2Details.composable

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chart.Bar
import chart.GraphState
import chart.fromPeriod
import torrator.TorraTorPages
import co2.CO2Details
import co2.CO2Record
import app.format.Data
import app.format.DateFormats
import app.format.Failure
import app.format.Loading
import app.format.UiState
import app.format.DanishLocale.danishLocale
import dk.selvelix.R
import dk.selvelix.coreGraph.bar.DayBarGraph
import dk.selvelix.coreGraph.bar.WeekBarGraph
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.coreUi.shadow.dropShadow
import dk.selvelix.featureConsumption.ui.PeriodSelector
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.consumption.GreenEnergyBreakdownList
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.ResourceText
import java.time.format.TextStyle
import dk.selvelix.coreUi.theme.body1Style
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.h1Style
import dk.selvelix.coreUi.theme.screenBackground
import uikit.colorOf
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState as rememberToolbarState
import uikit.unselectedColorOf

@Composable
fun CO2DetailsScreen(
    uiState: UiState<TorraTorPages>,
    navigationIcon: @Composable () -> Unit,
    onInfoClicked: () -> Unit,
    onPeriodChanged: (Period) -> Unit,
    onPageChanged: (Period, Int) -> Unit,
    onRetryClicked: (Int) -> Unit,
    onBarClicked: (Int?) -> Unit,
    padding: Dp = 0.dp
) {
    // Hoisted here so the toolbar and the list below both read the same scroll state.
    val lazyListState = rememberLazyListState()

    Scaffold(
        topBar = {
            CO2DetailsToolbar(
                lazyListState = lazyListState,
                navigationIcon = navigationIcon,
                isInfoEnabled = uiState is Data,
                onInfoClicked = onInfoClicked,
                backgroundColor = MaterialTheme.colors.background
            )
        },
        content = {
            if (uiState is Data) {
                // Passes both the unwrapped pages and the wrapping state, because the summary
                // needs the state as well as the pages. While loading, no content is drawn under
                // the toolbar.
                CO2DetailsContent(
                    uiState.value,
                    uiState,
                    lazyListState,
                    onPeriodChanged,
                    onPageChanged,
                    onRetryClicked,
                    onBarClicked,
                    padding
                )
            } else if (uiState is Failure) {
                // The whole-screen retry always asks for page 0.
                GenericErrorState(
                    modifier = Modifier.padding(bottom = padding),
                    title = ResourceText(R.string.consumption_error_title_label),
                    onRetry = { onRetryClicked(0) }
                )
            }
        }
    )
}

@Composable
fun CO2DetailsToolbar(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    navigationIcon: @Composable () -> Unit,
    isInfoEnabled: Boolean,
    onInfoClicked: () -> Unit,
    backgroundColor: Color
) {
    // Built from the list state shared with CO2DetailsContent. Its animated elevation is read
    // below on each recomposition.
    val toolbarState = rememberToolbarState(lazyListState)

    Toolbar(
        title =
            stringResource(
                R.string.consumption_co2_details_navigation_title
            ),
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = {
            IconButton(
                onClick = onInfoClicked,
                enabled = isInfoEnabled
            ) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null
                )
            }
        },
        backgroundColor = backgroundColor,
        elevation =
            toolbarState.animateElevation()
                .value
    )
}

@Composable
fun CO2DetailsContent(
    co2Pages: TorraTorPages,
    uiState: UiState<TorraTorPages>,
    lazyListState: LazyListState,
    onPeriodChanged: (Period) -> Unit,
    onPageChanged: (Period, Int) -> Unit,
    onRetryClicked: (Int) -> Unit,
    onBarClicked: (Int?) -> Unit,
    bottomPadding: Dp
) {
    // The effect exists only while no bar is selected, and its key is then always null. It
    // therefore launches on first composition and each time a selection is cleared, scrolling the
    // list back to the top. Selecting a bar removes it from composition and cancels it.
    if (co2Pages.selectedBarDetails == null) {
        LaunchedEffect(co2Pages.selectedBarDetails) {
            lazyListState.animateScrollToItem(0)
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground),
        state = lazyListState,
        contentPadding = PaddingValues(bottom = 38.dp + bottomPadding),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Fixed item keys keep each item's state tied to its slot across recompositions.
        item("BarGraph") {
            BarGraph(
                co2Pages,
                uiState,
                onPeriodChanged,
                onPageChanged,
                onRetryClicked,
                onBarClicked
            )
        }
        item("GreenEnergy") {
            (co2Pages.selectedBarDetails?.greenEnergyBreakdown ?: co2Pages.selectedPage?.greenEnergyBreakdown)?.let {
                GreenEnergyBreakdownList(
                    modifier = Modifier.padding(horizontal = 17.dp),
                    greenEnergyBreakdown = it,
                    title = stringResource(R.string.emission_sustainable_energy_module_title, it.totalPercentage),
                    contentPadding = PaddingValues(24.dp, 22.dp, 24.dp, 24.dp)
                )
            }
        }
    }
}

@Composable
fun BarGraph(
    co2Pages: TorraTorPages,
    uiState: UiState<TorraTorPages>,
    onPeriodChanged: (Period) -> Unit,
    onPageChanged: (Period, Int) -> Unit,
    onRetryClicked: (Int) -> Unit,
    onBarClicked: (Int?) -> Unit
) {
    val period = co2Pages.period
    // Rebuilt on every composition from pageStates, mapping each page number to the graph state
    // the bar graph composable draws.
    val bars =
        mutableMapOf<Int, GraphState>()
    // One graph type, derived from the period, is shared by every page in the map.
    val type = GraphType.fromPeriod(period)
    for ((page, pageState) in co2Pages.pageStates) {
        when (pageState) {
            is Loading -> {
                // Each page state maps to its own graph state. A loaded page with no records
                // becomes Empty rather than Content.
                bars[page] = chart.Loading(type)
            }

            is Data -> {
                bars[page] =
                    if (pageState.value.records.isNotEmpty()) {
                        // Records become bars in list order, and each record's index is passed on
                        // for its label.
                        val records =
                            if (period == Period.DAY) {
                                pageState.value.records.mapIndexed { index, record ->
                                    createBar(record, index, type)
                                }
                            } else {
                                pageState.value.records.mapIndexed { index, record ->
                                    createBar(record, index, type)
                                }
                            }
                        // The selection only applies to the current page; -1 means no bar is selected.
                        val selectedIndex =
                            if (page == co2Pages.currentPage) {
                                co2Pages.selectedBarIndex?.takeIf { it != -1 }
                            } else {
                                null
                            }
                        chart.Content(
                            type,
                            ArrayList(records),
                            selectedIndex
                        )
                    } else {
                        chart.Empty(type)
                    }
            }

            is Failure -> {
                bars[page] = chart.Error(type)
            }
        }
    }
    val selectedPage = co2Pages.selectedPage
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .dropShadow(
                    alpha = 0.05f,
                    blurRadius = 3.dp,
                    offsetY = 1.dp
                )
                .background(MaterialTheme.colors.cardBackground)
    ) {
        // Fades the summary over 500 ms whenever the selected page changes.
        Crossfade(
            targetState = selectedPage,
            animationSpec = tween(500),
            label = ""
        ) {
            CO2DetailsSummary(uiState, co2Pages, selectedPage)
        }
        // Only DAY and WEEK have a graph. Any other period leaves the card with just the summary
        // and the selector.
        when (co2Pages.period) {
            Period.DAY -> {
                DayBarGraph(
                    pages = bars,
                    unitLabel = stringResource(R.string.generic_kilogram),
                    onBarClicked = { onBarClicked(it) },
                    onPageChanged = { onPageChanged(co2Pages.period, it) },
                    onRetry = { onRetryClicked(it) },
                    canGoBack = { co2Pages.canGoBack },
                    graphHeight = 50.dp,
                )
            }

            Period.WEEK -> {
                WeekBarGraph(
                    pages = bars,
                    unitLabel = stringResource(R.string.generic_kilogram),
                    onBarClicked = { onBarClicked(it) },
                    onPageChanged = { onPageChanged(co2Pages.period, it) },
                    onRetry = { onRetryClicked(it) },
                    canGoBack = { co2Pages.canGoBack },
                    graphHeight = 50.dp,
                )
            }

            else -> {}
        }
        Spacer(Modifier.height(16.dp))
        // Offers the same two periods that the graph branch above can draw.
        PeriodSelector(
            modifier = Modifier.padding(horizontal = 17.dp),
            periods =
                listOf(
                    Period.DAY,
                    Period.WEEK
                ),
            selectedPeriod = co2Pages.period,
            horizontalArrangement = Arrangement.spacedBy(13.dp),
            onPeriodSelected = { onPeriodChanged(it) }
        )
        Spacer(Modifier.height(30.dp))
    }
}

/**
 * Maps one record to a bar. Its colours come from the record's intensity, and its label depends on
 * the graph type.
 */
@Composable
fun createBar(
    record: CO2Record,
    index: Int,
    type: GraphType
): Bar =
    Bar(
        value = record.value,
        color = record.intensity.colorOf(),
        unselectedColor =
            record.intensity
                .unselectedColorOf(),
        label =
            if (type == GraphType.WEEK) {
                // Week bars are labelled with the narrow Danish name of the record's weekday.
                record.dateTime.dayOfWeek
                    .getDisplayName(
                        TextStyle.NARROW,
                        danishLocale
                    )
            } else {
                // Other bars are labelled with their index, left-padded to two characters. Index 7
                // gives " 7" and index 12 gives "12", so one-digit labels keep the same width.
                index.toString().padStart(2)
            }
    )

/** The period and CO2 total of the page shown, or the time and CO2 of the bar chosen in it. */
@Composable
private fun CO2DetailsSummary(
    uiState: UiState<TorraTorPages>,
    co2Pages: TorraTorPages,
    details: CO2Details?
) {
    // A selected bar's details take over both lines of the summary.
    val record = co2Pages.selectedBarDetails
    Column(modifier = Modifier.padding(start = 17.dp, top = 20.dp, end = 17.dp, bottom = 12.dp)) {
        Text(
            text = when {
                // With no bar selected, the line shows the page's period text, or an empty string
                // if no page is selected.
                record == null -> details?.displayPeriod.orEmpty()
                // A day bar shows its hour with the day, and a week bar shows a long date.
                co2Pages.period == Period.DAY -> DateFormats.formatHourWithDay(record.dateTime)
                else -> record.dateTime.format(DateFormats.longDateFormatter)
            },
            style = MaterialTheme.typography.body1Style
        )
        // A selected bar's value is shown with two decimals in the Danish locale, so 1.234 becomes
        // "1,23" followed by the kilogram label. Otherwise the page total's value and unit are
        // joined by a space, or the line is empty.
        Text(
            text = record?.let { "%.2f %s".format(danishLocale, it.value, stringResource(R.string.generic_kilogram)) }
                ?: details?.total?.let { "${it.value} ${it.unit}" }.orEmpty(),
            style = MaterialTheme.typography.h1Style
        )
    }
}
