/*
 * Builds the price details screen: a CollapsingAppBar whose header shows the displayed day, over a
 * scrolling list with a bar graph, a tax indicator and a prediction button. Every interaction
 * becomes a PriceDetailsAction handed to handleAction, and the only state held here is the
 * remembered list and app bar state. ConsumptionDetailContent turns each dataProvider entry into a
 * loading, data or error graph and colours the bars by selection and intensity. FadingHeader
 * chooses between animated placeholders, an error placeholder and the real day header with an
 * optional Today button.
 */
package app.pricedetails

import android.graphics.DashPathEffect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import common.labelBackgroundColor
import common.labelColor
import common.rememberAppBarState
import dk.selvelix.R
import dk.selvelix.coreGraph.bar.BarGraph
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.coreUi.lottie.LottieAnimatedItem
import dk.selvelix.coreUi.utils.dpToPx
import dk.selvelix.featurePrice.domain.entity.PriceDetails
import dk.selvelix.sharedEntities.Intensity
import dk.selvelix.sharedUi.appBar.CollapsingAppBar
import graph.BarEntry
import graph.GraphData
import graph.GraphError
import graph.GraphLoading
import model.ConsumptionState
import theme.barDefault
import theme.barLabel
import theme.barLabelBackground
import theme.barSelected
import theme.intensityExtreme
import theme.intensityExtremeActive
import theme.intensityHigh
import theme.intensityHighActive
import theme.intensityNormal
import theme.intensityNormalActive
import theme.screenBackground
import theme.textPrimary
import typography.headerDate
import typography.headerPrice
import uistate.Failure
import uistate.Loading
import uistate.Success
import uistate.UiState

/**
 * Fills the header's date line and price line with one placeholder character each, with the date
 * line at half opacity, using the same text styles as the real header.
 */
@Composable
fun HeaderError() {
    Text(
        "\u2013",
        modifier = Modifier
            .padding(top = 17.dp)
            .alpha(0.5f),
        style = MaterialTheme.typography.headerDate,
        color = MaterialTheme.colors.textPrimary,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 8.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            "\u2013",
            style = MaterialTheme.typography.headerPrice,
            color = MaterialTheme.colors.textPrimary,
        )
    }
}

/**
 * Only a Success state renders anything in the header and the body; for Loading or Failure the
 * scaffold shows just the app bar with its navigation icon.
 */
@Composable
fun PriceDetailsScreen(
    state: UiState<ConsumptionState>,
    handleAction: (PriceDetailsAction) -> Unit,
    enabled: Boolean,
    navigationIcon: @Composable () -> Unit,
    bottomPadding: Dp = 0.dp
) {
    val listState = rememberLazyListState()
    // The app bar state is built from the same listState that the LazyColumn below scrolls, which
    // ties the bar to the list's scroll position.
    val appBarState = rememberAppBarState(listState)

    Box {
        Scaffold(
            topBar = {
                CollapsingAppBar(state = appBarState, navigationIcon = navigationIcon) {
                    if (state is Success) {
                        FadingHeader(state.data) { handleAction(PriceDetailsAction.OnClickToday) }
                    }
                }
            },
        ) {
            if (state is Success) {
                // Each callback wraps its input in the matching action: the graph's selected index
                // becomes OnDateSelected, the prediction button OnClickPriceButton and the tax
                // indicator OnClickTaxFlags.
                ConsumptionDetailContent(
                    listState = listState,
                    state = state.data,
                    spacing = bottomPadding,
                    onSelect = { handleAction(PriceDetailsAction.OnDateSelected(it)) },
                    showDetails = { handleAction(PriceDetailsAction.OnClickPriceButton) },
                    flags = { handleAction(PriceDetailsAction.OnClickTaxFlags) },
                    enabled = enabled,
                )
            }
        }
    }
}

@Composable
private fun ConsumptionDetailContent(
    listState: LazyListState,
    state: ConsumptionState,
    spacing: Dp,
    onSelect: (index: Int) -> Unit,
    showDetails: () -> Unit,
    flags: () -> Unit,
    enabled: Boolean,
) {
    // Null unless the selected day has loaded successfully, which leaves the tax indicator's text
    // hidden.
    val priceDay = (state.selectedDay as? Success)?.data

    // The LinkedHashMap keeps graphs in dataProvider iteration order, and it is rebuilt on every
    // recomposition because bar colours are read from MaterialTheme here.
    val graphStates = LinkedHashMap<Int, Any>()
    val type = GraphType.DAY
    for ((key, value) in state.dataProvider) {
        // Each entry maps to a DAY graph according to its UI state; every loaded graph gets the
        // same selectedIndex, not only the one under selectedKey.
        when (value) {
            is Loading -> graphStates[key] = GraphLoading(type)
            is Success -> graphStates[key] = GraphData(
                type,
                value.data.values.mapIndexed { index, price ->
                    // Another bar is selected: this one gets the plain intensity colours
                    val intensityColor = if (state.selectedIndex != null && state.selectedIndex != index) {
                        price.intensity?.let { intensity ->
                            when (intensity) {
                                Intensity.NORMAL -> MaterialTheme.colors.intensityNormal
                                Intensity.HIGH -> MaterialTheme.colors.intensityHigh
                                Intensity.EXTREME -> MaterialTheme.colors.intensityExtreme
                            }
                        }
                    } else {
                        // No bar is selected, or this bar is the selected one, so it gets the
                        // active colours; the takeIf after the whole if yields null when
                        // showIntensity is off, and so does a null intensity.
                        price.intensity?.let { intensity ->
                            when (intensity) {
                                Intensity.NORMAL -> MaterialTheme.colors.intensityNormalActive
                                Intensity.HIGH -> MaterialTheme.colors.intensityHighActive
                                Intensity.EXTREME -> MaterialTheme.colors.intensityExtremeActive
                            }
                        }
                    }.takeIf { state.showIntensity }

                    // Fallback when there is no intensity colour. With selectedIndex 3, bar 3 gets
                    // barSelected and bar 5 barDefault. With intensity shown and a HIGH price, bar
                    // 3 gets intensityHighActive and bar 5 intensityHigh instead.
                    val barColor = intensityColor
                        ?: if (state.selectedIndex == null || state.selectedIndex != index) {
                            MaterialTheme.colors.barDefault
                        } else {
                            MaterialTheme.colors.barSelected
                        }

                    // Labels use the intensity's own colours only when intensity is shown and
                    // known; otherwise the theme's bar label colours apply.
                    val labelTint = price.intensity?.labelColor()
                        .takeIf { state.showIntensity }
                        ?: MaterialTheme.colors.barLabel

                    val labelBackground = price.intensity?.labelBackgroundColor()
                        .takeIf { state.showIntensity }
                        ?: MaterialTheme.colors.barLabelBackground

                    // Predicted prices are outlined with a dashed stroke
                    val stroke = Stroke(
                        width = dpToPx(0.5.dp),
                        pathEffect = DashPathEffect(floatArrayOf(dpToPx(2.dp), dpToPx(2.dp)), 0f)
                            .asComposePathEffect()
                    ).takeIf { price.type == PriceDetails.Value.Type.PREDICTION }

                    // The label is the hour of the price's time padded to two digits, so 7 becomes
                    // 07; stroke stays null for prices that are not predictions.
                    BarEntry(
                        value = price.value,
                        labelColor = labelTint,
                        labelBackgroundColor = labelBackground,
                        label = price.time.hour.toString().padStart(2, '0'),
                        stroke = stroke,
                        color = barColor,
                    )
                },
                state.selectedIndex
            )

            is Failure -> graphStates[key] = GraphError(type)
        }
    }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.screenBackground)
            .fillMaxSize()
    ) {
        // The bottom padding is 30 dp plus the caller's bottomPadding, so a bottomPadding of 56 dp
        // leaves 86 dp below the last item.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = 30.dp + spacing),
        ) {
            item {
                BarGraph(
                    graphs = graphStates,
                    selectedKey = state.selectedKey,
                    onSelect = onSelect,
                )
            }
            item {
                TaxIndicator(selected = priceDay?.includeTax, enabled = enabled, onclick = flags)
            }
            item {
                PredictionButton(accuracyTitle = state.predictionAccuracyTitle, onClick = showDetails)
            }
        }
    }
}

/**
 * Header inside the app bar; the 105 dp minimum height holds in every branch below.
 */
@Composable
private fun FadingHeader(state: ConsumptionState, onGoToToday: () -> Unit) {
    Column(modifier = Modifier.defaultMinSize(minHeight = 105.dp)) {
        val selectedState = state.selectedDay
        val isFailure = selectedState is Failure
        // A failed selected day gives no day; Success or Loading uses displayedDay, which may
        // still be null.
        val day = when (selectedState) {
            is Failure -> null
            is Success, Loading -> state.displayedDay
        }
        if (day == null) {
            // No day yet and no failure: two Lottie animations stand in for the date and price
            // lines.
            if (!isFailure) {
                LottieAnimatedItem(
                    R.raw.date,
                    modifier = Modifier.padding(top = 21.dp, bottom = 19.dp)
                )
                LottieAnimatedItem(
                    R.raw.price,
                    modifier = Modifier.padding(bottom = 24.dp)
                )
            } else {
                HeaderError()
            }
        } else {
            // The real header is skipped only while a refresh is running and the selected day is
            // still loading, and the error placeholder is shown in its place.
            if (!state.refreshing || selectedState !is Loading) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Crossfade(
                        targetState = day,
                        modifier = Modifier.weight(1f),
                        animationSpec = tween(500),
                        label = "",
                    ) { shownDay ->
                        PriceHeader(day = shownDay, state = state)
                    }

                    // Whether the selected day holds the current time
                    val isToday = (state.dataProvider[state.selectedKey] as? Success)?.data?.let {
                        // The selected day counts as today when its first value's date equals the
                        // date of its current value; if that entry is not a Success, isToday is
                        // false and the Today button shows.
                        it.values.first().time.toLocalDate() == it.current.time.toLocalDate()
                    } ?: false
                    AnimatedVisibility(
                        visible = !isToday,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // The button stays visible but disabled while the selected day loads; a
                        // tap sends OnClickToday through onGoToToday.
                        TodayButton(enabled = selectedState !is Loading, onClicked = onGoToToday)
                    }
                }
            } else {
                HeaderError()
            }
        }
    }
}
