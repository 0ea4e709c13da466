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
import co2data.CO2Record
import app.format.UiState
import common.danishLocale
import dk.selvelix.R
import dk.selvelix.coreGraph.bar.BarChart
import dk.selvelix.coreGraph.bar.BarChartWithLabels
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.coreUi.shadow.dropShadow
import dk.selvelix.featureConsumption.ui.PeriodSelector
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedUi.appBar.Toolbar
import java.time.format.TextStyle
import theme.cardBackground
import theme.screenBackground
import uikit.colorOf
import uikit.rememberToolbarState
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
    val lazyListState = rememberLazyListState()

    Scaffold(
        topBar = {
            CO2DetailsToolbar(
                lazyListState = lazyListState,
                navigationIcon = navigationIcon,
                isInfoEnabled = uiState is UiState.Data,
                onInfoClicked = onInfoClicked,
                backgroundColor = MaterialTheme.colors.background
            )
        },
        content = {
            if (uiState is UiState.Data) {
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
    val toolbarState = rememberToolbarState(lazyListState)

    Toolbar(
        navigationTitle =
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
        color = backgroundColor,
        toolbarElevation =
            toolbarState.elevation()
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
    val bars =
        mutableMapOf<Int, GraphState<Bar>>()
    val type = GraphType.fromPeriod(period)
    for ((page, pageState) in co2Pages.pageStates) {
        when (pageState) {
            is UiState.Loading -> {
                bars[page] = GraphState.Loading(type)
            }

            is UiState.Data -> {
                bars[page] =
                    if (pageState.value.records.isNotEmpty()) {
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
                        GraphState.Content(
                            type = type,
                            bars = records,
                            selectedIndex = selectedIndex
                        )
                    } else {
                        GraphState.Empty(type)
                    }
            }

            is UiState.Failure -> {
                bars[page] = GraphState.Error(type)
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
                    blurRadius = 3,
                    offsetY = 1
                )
                .background(MaterialTheme.colors.cardBackground)
    ) {
        Crossfade(
            targetState = selectedPage,
            animationSpec = tween(500),
            label = ""
        ) {
            CO2DetailsSummary(uiState, co2Pages, selectedPage)
        }
        when (co2Pages.period) {
            Period.DAY -> {
                BarChartWithLabels(
                    modifier = Modifier.padding(start = 17.dp),
                    bars = bars,
                    valueSuffix = stringResource(R.string.generic_kilogram),
                    onBarClicked = { onBarClicked(it) },
                    onPageChanged = { onPageChanged(co2Pages.period, it) },
                    onRetry = { onRetryClicked(it) },
                    currentPage = { co2Pages.currentPage },
                    graphHeight = 50.dp,
                    labelFormatter = { "%.2f".format(it) }
                )
            }

            Period.WEEK -> {
                BarChart(
                    modifier = Modifier.padding(start = 17.dp),
                    bars = bars,
                    valueSuffix = stringResource(R.string.generic_kilogram),
                    onBarClicked = { onBarClicked(it) },
                    onPageChanged = { onPageChanged(co2Pages.period, it) },
                    onRetry = { onRetryClicked(it) },
                    currentPage = { co2Pages.currentPage },
                    graphHeight = 50.dp,
                    labelFormatter = { "%.2f".format(it) }
                )
            }

            else -> {}
        }
        Spacer(Modifier.height(16.dp))
        PeriodSelector(
            modifier = Modifier.padding(horizontal = 17.dp),
            possiblePeriods =
                listOf(
                    Period.DAY,
                    Period.WEEK
                ),
            selectedPeriod = co2Pages.period,
            spacing = Arrangement.spacedBy(13.dp),
            onPeriod = { onPeriodChanged(it) }
        )
        Spacer(Modifier.height(30.dp))
    }
}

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
                record.date.dayOfWeek
                    .getDisplayName(
                        TextStyle.NARROW,
                        danishLocale
                    )
            } else {
                index.toString().padStart(2)
            }
    )
