package dk.selvelix.coreGraph.bar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.format.NumberFormats
import chart.GraphState
import dk.selvelix.coreGraph.bar.render.graph.Graph
import dk.selvelix.coreGraph.bar.render.graph.GraphFooterHeight
import dk.selvelix.coreGraph.bar.render.graph.GraphSpacing

/** The bar graph of a day's hours, paged by day. */
@Composable
fun DayBarGraph(
    pages: Map<Int, GraphState>,
    unitLabel: String,
    onBarClicked: (Int?) -> Unit,
    onPageChanged: (Int) -> Unit,
    onRetry: (Int) -> Unit,
    canGoBack: (Int) -> Boolean,
    graphHeight: Dp,
) = PeriodBarGraph(GraphType.DAY, pages, unitLabel, onBarClicked, onPageChanged, onRetry, canGoBack, graphHeight)

/** The bar graph of a week's days, paged by week. */
@Composable
fun WeekBarGraph(
    pages: Map<Int, GraphState>,
    unitLabel: String,
    onBarClicked: (Int?) -> Unit,
    onPageChanged: (Int) -> Unit,
    onRetry: (Int) -> Unit,
    canGoBack: (Int) -> Boolean,
    graphHeight: Dp,
) = PeriodBarGraph(GraphType.WEEK, pages, unitLabel, onBarClicked, onPageChanged, onRetry, canGoBack, graphHeight)

/** The bar graph of a month's days, paged by month. */
@Composable
fun MonthBarGraph(
    pages: Map<Int, GraphState>,
    unitLabel: String,
    onBarClicked: (Int?) -> Unit,
    onPageChanged: (Int) -> Unit,
    onRetry: (Int) -> Unit,
    canGoBack: (Int) -> Boolean,
    graphHeight: Dp,
) = PeriodBarGraph(GraphType.MONTH, pages, unitLabel, onBarClicked, onPageChanged, onRetry, canGoBack, graphHeight)

/** The bar graph of a quarter's months, paged by quarter. */
@Composable
fun QuarterBarGraph(
    pages: Map<Int, GraphState>,
    unitLabel: String,
    onBarClicked: (Int?) -> Unit,
    onPageChanged: (Int) -> Unit,
    onRetry: (Int) -> Unit,
    canGoBack: (Int) -> Boolean,
    graphHeight: Dp,
) = PeriodBarGraph(GraphType.QUARTER, pages, unitLabel, onBarClicked, onPageChanged, onRetry, canGoBack, graphHeight)

/** The bar graph of a year's months, paged by year. */
@Composable
fun YearBarGraph(
    pages: Map<Int, GraphState>,
    unitLabel: String,
    onBarClicked: (Int?) -> Unit,
    onPageChanged: (Int) -> Unit,
    onRetry: (Int) -> Unit,
    canGoBack: (Int) -> Boolean,
    graphHeight: Dp,
) = PeriodBarGraph(GraphType.YEAR, pages, unitLabel, onBarClicked, onPageChanged, onRetry, canGoBack, graphHeight)

// Pages go back in time from page 0: one can always try to go back, and forward only while behind page 0.
@Composable
private fun PeriodBarGraph(
    graphType: GraphType,
    pages: Map<Int, GraphState>,
    unitLabel: String,
    onBarClicked: (Int?) -> Unit,
    onPageChanged: (Int) -> Unit,
    onRetry: (Int) -> Unit,
    canGoBack: (Int) -> Boolean,
    graphHeight: Dp,
) {
    Graph(
        modifier = Modifier.fillMaxWidth().height(GraphSpacing + graphHeight + GraphFooterHeight),
        graphType = graphType,
        graphEntry = pages,
        width = 4f,
        verticalAxisUnit = unitLabel,
        onBarClicked = onBarClicked,
        onPageChanged = onPageChanged,
        onRetry = onRetry,
        canSwipeLeft = canGoBack,
        canSwipeRight = { it < 0 },
        formatter = { it?.let { value -> NumberFormats.formatFloat(value.toFloat()) } },
    )
}
