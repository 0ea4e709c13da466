/*
 * Builds the Compose UI for an electricity consumption detail screen. The screen is a scaffold
 * with a toolbar over a lazy list. It also has a bar-graph block made of a header, a pageable
 * graph and a period selector, plus smaller card, comparison and note widgets. Data arrives as a
 * ContentMap whose consumptionDetailMap holds a loading, data or failure state per page index.
 * ElectricityGraph turns each entry into one graph page, grouping records by start time into bars
 * that each carry an actual and a forecast value and a label chosen by the period. User input
 * leaves through callbacks, either as ElectricityDetailsActions values or as raw indexes and note
 * lists. The LazyListState remembered in ElectricityDetailsScreen is handed to both the top-bar
 * and the content builders.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Card
import app.format.Failure as ErrorState
import app.format.Loading as LoadingState
import app.format.Data as SuccessState
import app.format.UiState
import app.format.DanishLocale.danishLocale as appLocale
import chart.fromPeriod
import dk.selvelix.R
import dk.selvelix.coreGraph.bar.DayBarGraph
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.coreGraph.bar.MonthBarGraph
import dk.selvelix.coreGraph.bar.QuarterBarGraph
import dk.selvelix.coreGraph.bar.WeekBarGraph
import dk.selvelix.coreGraph.bar.YearBarGraph
import dk.selvelix.coreUi.shadow.dropShadow as advancedShadow
import dk.selvelix.featureConsumption.ui.PeriodSelector
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.consumption.RecordType
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedUi.appBar.Toolbar as ToolbarSurface
import dk.selvelix.sharedUi.button.SmallButton
import dk.selvelix.sharedUi.floatinglabel.FloatingLabel
import dk.selvelix.sharedUi.state.GenericLoadingState
import chart.Bar as BarEntry
import chart.GraphState as GraphPage
import chart.Content as GraphPageContent
import chart.Error as GraphPageError
import chart.Loading as GraphPageLoading
import app.telvilor.ComparisonWithTopEntry
import app.telvilor.ContentMap
import app.telvilor.ConsumptionDetail as ElectricityDetailsData
import dk.selvelix.coreUi.theme.badgeLabel
import dk.selvelix.coreUi.theme.captionRegular
import dk.selvelix.coreUi.theme.noteBody
import dk.selvelix.coreUi.theme.titleBold
import dk.selvelix.coreUi.theme.valueSmall
import dk.selvelix.coreUi.theme.accent
import dk.selvelix.coreUi.theme.accentBackground
import dk.selvelix.coreUi.theme.accentLight
import dk.selvelix.coreUi.theme.accentMuted
import dk.selvelix.coreUi.theme.accentTertiary
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.noteBadgeBackground
import dk.selvelix.coreUi.theme.noteContent
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.textDefault
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.textSecondary
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import java.time.format.TextStyle
import java.util.Locale
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions as UserAction

/**
 * Returns the localized unit suffix passed to every bar graph below. It reads resources through
 * stringResource, so it can only be called during composition.
 */
@Composable
fun MeasurementUnit.unitLabel(): String =
    stringResource(
        when (this) {
            MeasurementUnit.PRICE -> R.string.generic_Currency

            MeasurementUnit.KWH -> R.string.generic_kwh
        }
    )

/**
 * onBetaLabelClick is the last parameter, so a trailing lambda at a call site binds to it and not
 * to composableContent, which must be passed by name.
 */
@Composable
fun CardWithNewLabel(
    modifier: Modifier = Modifier,
    composableContent: @Composable () -> Unit,
    isNew: Boolean = false,
    onBetaLabelClick: () -> Unit
) {
    // Box stacks its children in order, so the label composed after the card is drawn on top of it
    // at the top-start corner.
    Box(modifier = modifier) {
        // The positional arguments follow Material Card's modifier, shape and background-color
        // order. The 15 dp top padding leaves room for the floating label to overlap the card
        // edge. The shadow uses the same 14 dp corner radius as the shape so the two outlines
        // match.
        Card(
            Modifier
                .padding(top = 15.dp)
                .advancedShadow(alpha = 0.08f, cornerRadius = 14.dp, blurRadius = 3.dp, offsetY = 1.dp),
            RoundedCornerShape(14.dp),
            MaterialTheme.colors.cardBackground,
            content = { CardWithNewLabelCardWithNewLabelClosure1x1(composableContent)() }
        )

        // When isNew is false the label is not composed at all, so onBetaLabelClick can never
        // fire.
        if (isNew) {
            FloatingLabel(
                modifier = Modifier.padding(start = 24.dp),
                onClick = onBetaLabelClick
            )
        }
    }
}

/**
 * Lays out the graph block as header, graph, spacer, period selector and spacer, and funnels all
 * of their callbacks into the single onSelect.
 */
@Composable
internal fun BarGraph(
    state: ContentMap,
    onSelect: (UserAction) -> Unit
) {
    Column(
        modifier = Modifier
            .advancedShadow(alpha = 0.05f, blurRadius = 3.dp, offsetY = 1.dp)
            .background(MaterialTheme.colors.cardBackground)
            .padding(start = 17.dp, end = 9.dp)
    ) {
        // The two arguments fill ElectricityHeader's notes-click and unit-change parameters, both
        // built from onSelect.
        ElectricityHeader(
            state,
            ElectricityDetailsScreenBarGraphClosure1x1x1(onSelect),
            ElectricityDetailsScreenBarGraphClosure1x2x1(onSelect)
        )

        // The graph is recreated whenever the period changes
        key(state.period) {
            // The arguments fill ElectricityGraph's bar-click, page-change and retry parameters in
            // that order. Only the page-change handler is also given the state.
            ElectricityGraph(
                state,
                ElectricityDetailsScreenBarGraphClosure1x3x1(onSelect),
                ElectricityDetailsScreenBarGraphClosure1x4(state, onSelect),
                ElectricityDetailsScreenBarGraphClosure1x5x1(onSelect)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Once the state carries the newly chosen period, the key above changes and the graph
        // subtree is rebuilt.
        PeriodSelector(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            selectedPeriod = state.period,
            onPeriodSelected = ElectricityDetailsScreenBarGraphClosure1x6x1(onSelect)
        )

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Renders the scrolling body for the page currently shown in the graph.
 */
@Composable
fun ElectricityDetailsContent(
    state: ContentMap,
    lazyListState: LazyListState,
    onUserAction: (UserAction) -> Unit,
    padding: Dp,
) {
    // details is null when the current page is loading, failed or missing from the map. For
    // example, if currentPage is 3 and page 3 maps to Loading, the safe cast yields null. A data
    // value of any other type fails the final cast with ClassCastException.
    val details = (state.consumptionDetailMap[state.currentPage] as? SuccessState<*>)?.value as ElectricityDetailsData?

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground),
        state = lazyListState,
        contentPadding = PaddingValues(bottom = 43.dp + padding),
        content = ElectricityDetailsScreenElectricityDetailsContentClosure(details, state, onUserAction)
    )
}

/**
 * Toolbar whose elevation follows the scroll position of the list it is given.
 */
@Composable
fun ElectricityDetailsToolbar(
    modifier: Modifier =
        Modifier,
    listState: LazyListState,
    readOnly: Boolean,
    navigationIcon: @Composable () -> Unit,
    onNewNoteClick: () -> Unit,
    backgroundColor: Color
) {
    // The animation state is derived from listState, so the toolbar must receive the same
    // LazyListState as the content list for the elevation to track scrolling.
    val toolbarState = rememberToolbarAnimationState(listState)
    val title = stringResource(R.string.consumption_electricity_navigation_title)
    // Reading .value during composition makes the toolbar recompose on each animation frame.
    val elevation = toolbarState.animateElevation().value

    // The actions slot is built from onNewNoteClick and readOnly.
    ToolbarSurface(
        title,
        modifier,
        navigationIcon,
        { ElectricityDetailsToolbarElectricityDetailsToolbarClosure(onNewNoteClick, readOnly)() },
        backgroundColor,
        elevation
    )
}

/**
 * Wraps the comparison body in CardWithNewLabel, so isNewType controls both the floating label and
 * a value passed into the body. The nullable onIsNewClicked is adapted to the non-null label
 * callback.
 */
@Composable
fun ComparisonItem(
    modifier: Modifier = Modifier,
    comparison: ComparisonWithTopEntry,
    unit: MeasurementUnit,
    isNewType: Boolean,
    onIsNewClicked: (() -> Unit)?,
    onDetailsClicked: (() -> Unit)?
) {
    CardWithNewLabel(
        modifier = modifier,
        composableContent = { ComparisonItemComparisonItemClosure(isNewType, comparison, unit, onDetailsClicked)() },
        isNew = isNewType,
        onBetaLabelClick = ComparisonItemComparisonItemClosure2x1(onIsNewClicked)
    )
}

/**
 * The text column takes all the width the button leaves via weight(1f), and both sides are
 * bottom-aligned so the button lines up with the category caption.
 */
@Composable
fun CategoryPromo(
    modifier: Modifier = Modifier,
    titleText: String,
    categoryText: String,
    onSeeAllClicked: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            Text(
                text = titleText,
                modifier = Modifier
                    .padding(bottom = 7.dp),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.titleBold,
            )

            Text(
                text = categoryText,
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.captionRegular,
            )
        }

        // Arguments are positional: modifier, button title, three theme colours, a true flag, then
        // the click handler.
        SmallButton(
            Modifier.align(Alignment.Bottom),
            stringResource(R.string.base_ui_top_category_promo_view_button_title),
            MaterialTheme.colors.accentBackground,
            MaterialTheme.colors.accentLight,
            MaterialTheme.colors.accent,
            true,
            onSeeAllClicked
        )
    }
}

/**
 * Top-level screen: a Scaffold with the toolbar and the content list, plus an optional full-screen
 * loading overlay.
 */
@Composable
fun ElectricityDetailsScreen(
    uiState: UiState<ContentMap>,
    showLoading: Boolean,
    onUserAction: (UserAction) -> Unit,
    navigationIcon: @Composable () -> Unit,
    padding: Dp = 0.dp,
) {
    // One list state is remembered here and shared by the top bar and the content, so toolbar
    // elevation reacts to scrolling of this list.
    val lazyListState = rememberLazyListState()

    Box {
        // The content lambda receives the Scaffold's inner PaddingValues (it) and forwards them
        // together with the extra bottom padding.
        Scaffold(
            topBar = { ElectricityDetailsScreenElectricityDetailsScreenClosure1x1(
                uiState,
                lazyListState,
                navigationIcon,
                onUserAction
            )() },
            content = { ElectricityDetailsScreenElectricityDetailsScreenClosure1x2(
                uiState,
                lazyListState,
                onUserAction,
                padding
            )(it) }
        )

        // showLoading is independent of uiState. The overlay is composed after the Scaffold, so it
        // draws above the screen while shown.
        if (showLoading) {
            GenericLoadingState()
        }
    }
}

/**
 * Converts each page state into a graph page and picks the graph composable matching the period.
 */
@Composable
fun ElectricityGraph(
    contentMap: ContentMap,
    onBarClicked: (Int?) -> Unit,
    onPageChanged: (Int) -> Unit,
    onRetry: (Int) -> Unit
) {
    // All five period graphs use the same fixed height.
    val graphHeight = 59.dp
    // LinkedHashMap keeps pages in the iteration order of consumptionDetailMap.
    val pages = LinkedHashMap<Int, GraphPage>()
    // One graph type is derived from the period and reused for every page, including loading and
    // error pages.
    val graphType = GraphType.fromPeriod(contentMap.period)

    // Each map entry yields exactly one page under the same key: Loading becomes a loading page,
    // Data a content page, Failure an error page.
    for ((page, value) in contentMap.consumptionDetailMap) {
        when (value) {
            is LoadingState -> pages[page] = GraphPageLoading(graphType)

            is SuccessState<*> -> {
                // A successful page is expected to hold ElectricityDetailsData. Any other value
                // type throws ClassCastException.
                val records = (value.value as ElectricityDetailsData).verticalGraph.records
                // Records sharing a start time form one bar, in first-seen order of start.
                // Example: ACTUAL 10:00 = 2.5, FORECAST 10:00 = 3.0, FORECAST 11:00 = 1.2 gives
                // two bars, (2.5, 3.0) and (0, 1.2).
                val bars = records
                    .groupBy { it.start }
                    .map { (_, dateRecords) ->
                        val actual = dateRecords.firstOrNull {
                            // EMPTY records count as the actual side. If a group has several
                            // matches, only the first is used.
                            it.type == RecordType.ACTUAL || it.type == RecordType.EMPTY
                        }
                        // Only the first forecast in a group is used. Later duplicates at the same
                        // start are ignored.
                        val forecast = dateRecords.firstOrNull { it.type == RecordType.FORECAST }
                        // Forecast notes come before actual notes in the bar's note list.
                        val notes = (forecast?.notes ?: emptyList()) + (actual?.notes ?: emptyList())
                        // A missing side is drawn as 0, so a forecast-only hour shows an empty
                        // actual bar.
                        val actualValue = actual?.value ?: 0f
                        val forecastValue = forecast?.value ?: 0f

                        // The label prefers the actual record's start and falls back to the
                        // forecast's.
                        val label = when (contentMap.period) {
                            // The hour is left-padded with spaces to two characters: 7 becomes "
                            // 7", 14 stays "14".
                            Period.DAY ->
                                (actual?.start?.hour ?: forecast?.start?.hour).toString().padStart(2)

                            // Narrow weekday name in appLocale, or an empty string when neither
                            // record exists.
                            Period.WEEK ->
                                actual?.start?.dayOfWeek?.getDisplayName(TextStyle.NARROW, appLocale)
                                    ?: forecast?.start?.dayOfWeek?.getDisplayName(TextStyle.NARROW, appLocale)
                                    ?: ""

                            // Plain day of month with no padding, so 5 stays "5".
                            Period.MONTH ->
                                (actual?.start?.dayOfMonth ?: forecast?.start?.dayOfMonth).toString()

                            // Full month name in appLocale with its first character title-cased,
                            // so a lower-case name such as "march" becomes "March".
                            Period.QUARTER -> {
                                val monthName = actual?.start?.month?.getDisplayName(TextStyle.FULL, appLocale)
                                    ?: forecast?.start?.month?.getDisplayName(TextStyle.FULL, appLocale)
                                monthName?.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                                } ?: ""
                            }

                            // Narrow month name, here taken in the device's default locale rather
                            // than appLocale.
                            Period.YEAR ->
                                actual?.start?.month?.getDisplayName(TextStyle.NARROW, Locale.getDefault())
                                    ?: forecast?.start?.month?.getDisplayName(TextStyle.NARROW, Locale.getDefault())
                                    ?: ""
                        }

                        // Theme colours are read per bar during composition, so all bars switch
                        // together when the theme changes.
                        BarEntry(
                            actualValue,
                            forecastValue,
                            MaterialTheme.colors.accent,
                            MaterialTheme.colors.accentBackground,
                            MaterialTheme.colors.accentTertiary,
                            MaterialTheme.colors.textPrimary,
                            label,
                            notes,
                            forecastedCoSelectedColor = MaterialTheme.colors.accentMuted
                        )
                    }
                // Every content page receives the same selectedIndex from the map. The bars are
                // copied into a new ArrayList.
                pages[page] = GraphPageContent(graphType, ArrayList(bars), contentMap.selectedIndex)
            }

            is ErrorState -> pages[page] = GraphPageError(graphType)
        }
    }

    // The five branches pass identical arguments and differ only in the graph composable.
    // canGoBack is computed from the whole contentMap.
    when (contentMap.period) {
        Period.DAY -> DayBarGraph(
            pages = pages,
            unitLabel = contentMap.measurementUnit.unitLabel(),
            onBarClicked = onBarClicked,
            onPageChanged = ElectricityGraphElectricityGraphClosure1x1(onPageChanged),
            onRetry = ElectricityGraphElectricityGraphClosure2x1(onRetry),
            canGoBack = ElectricityGraphElectricityGraphClosure3(contentMap),
            graphHeight = graphHeight
        )

        Period.WEEK -> WeekBarGraph(
            pages = pages,
            unitLabel = contentMap.measurementUnit.unitLabel(),
            onBarClicked = onBarClicked,
            onPageChanged = ElectricityGraphElectricityGraphClosure5x1(onPageChanged),
            onRetry = ElectricityGraphElectricityGraphClosure6x1(onRetry),
            canGoBack = ElectricityGraphElectricityGraphClosure7(contentMap),
            graphHeight = graphHeight
        )

        Period.MONTH -> MonthBarGraph(
            pages = pages,
            unitLabel = contentMap.measurementUnit.unitLabel(),
            onBarClicked = onBarClicked,
            onPageChanged = ElectricityGraphElectricityGraphClosure9x1(onPageChanged),
            onRetry = ElectricityGraphElectricityGraphClosure10x1(onRetry),
            canGoBack = ElectricityGraphElectricityGraphClosure11(contentMap),
            graphHeight = graphHeight
        )

        Period.QUARTER -> QuarterBarGraph(
            pages = pages,
            unitLabel = contentMap.measurementUnit.unitLabel(),
            onBarClicked = onBarClicked,
            onPageChanged = ElectricityGraphElectricityGraphClosure13x1(onPageChanged),
            onRetry = ElectricityGraphElectricityGraphClosure14x1(onRetry),
            canGoBack = ElectricityGraphElectricityGraphClosure15(contentMap),
            graphHeight = graphHeight
        )

        Period.YEAR -> YearBarGraph(
            pages = pages,
            unitLabel = contentMap.measurementUnit.unitLabel(),
            onBarClicked = onBarClicked,
            onPageChanged = ElectricityGraphElectricityGraphClosure17x1(onPageChanged),
            onRetry = ElectricityGraphElectricityGraphClosure18x1(onRetry),
            canGoBack = ElectricityGraphElectricityGraphClosure19(contentMap),
            graphHeight = graphHeight
        )
    }
}

/**
 * Header with a crossfading summary above a crossfading notes row.
 */
@Composable
fun ElectricityHeader(
    contentMap: ContentMap,
    onNotesClicked: (List<Note>) -> Unit,
    onUnitChange: (MeasurementUnit) -> Unit,
) {
    // Reserves at least 105 dp of height even when no notes are shown.
    Column(
        modifier = Modifier.defaultMinSize(minHeight = 105.dp)
    ) {
        // The summary fades over 500 ms each time consumptionDetail changes to a different value.
        val details = contentMap.consumptionDetail
        Crossfade(
            targetState = details,
            animationSpec = tween(durationMillis = 500),
            label = "",
            content = { ElectricityHeaderElectricityHeaderClosure1x1(details, contentMap, onUnitChange)(it) }
        )

        // For the day period the notes of all records are shown, otherwise those of the selected record
        val notes = if (contentMap.period == Period.DAY) {
            contentMap.consumptionDetail?.verticalGraph?.records?.flatMap { it.notes }
        } else {
            contentMap.earliestRecord?.notes
        }
        // The forecast flag always follows earliestRecord, even in the day period where the notes
        // come from all records.
        val isForecast = contentMap.earliestRecord?.type == RecordType.FORECAST

        Box {
            // The notes row uses Crossfade's default animation. The notes passed in may be null or
            // empty, and the content handles those cases.
            Crossfade(
                targetState = notes,
                label = "Note Transition",
                content = { ElectricityHeaderElectricityHeaderClosure1x2x1(onNotesClicked, isForecast)(it) }
            )
        }
    }
}

/**
 * notes must be non-empty, because first() throws NoSuchElementException on an empty list. A click
 * passes the whole list, not just the displayed note.
 */
@Composable
internal fun HeaderNotes(
    modifier: Modifier = Modifier,
    notes: List<Note>,
    onNotesClick: (List<Note>) -> Unit,
) {
    Row(
        modifier = modifier.clickable(onClick = ElectricityHeaderHeaderNotesClosure(notes, onNotesClick)),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.ic_note),
            contentDescription = null,
            tint = MaterialTheme.colors.noteContent
        )

        // Only the first note's text is shown, on one line with an ellipsis, and weight(1f) gives
        // it the space between the icon and the badge.
        Text(
            text = notes.first().text,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.noteContent,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.noteBody,
        )

        // The count badge appears only for two or more notes. For example, three notes show the
        // first note's text and a badge reading "3".
        if (notes.size > 1) {
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 16.dp)
                    .background(MaterialTheme.colors.noteBadgeBackground, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = notes.size.toString(),
                    modifier = Modifier.padding(top = 1.dp),
                    color = MaterialTheme.colors.noteContent,
                    style = MaterialTheme.typography.badgeLabel,
                )
            }
        }
    }
}

/**
 * One column of a comparison chart: a bottom-anchored bar inside a fixed 182 dp track, with a
 * label underneath.
 */
@Composable
internal fun ComparisonEntry(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    fillFraction: Float,
    isHighlighted: Boolean
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .height(182.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            val barColor = if (isHighlighted) {
                MaterialTheme.colors.accent
            } else {
                MaterialTheme.colors.accentMuted
            }

            // The bar height is fillFraction of 182 dp but never less than 32 dp, which keeps room
            // for the value text. A fraction of 0.5 gives 91 dp, while 0.1 gives 18.2 dp, raised
            // to 32 dp.
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 32.dp)
                    .fillMaxHeight(fillFraction)
                    .fillMaxWidth()
                    .background(barColor, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                // A highlighted bar uses the card background colour for its text, to contrast with
                // the accent fill.
                val valueColor = if (isHighlighted) {
                    MaterialTheme.colors.cardBackground
                } else {
                    MaterialTheme.colors.textDefault
                }

                Text(
                    text = value,
                    color = valueColor,
                    style = MaterialTheme.typography.valueSmall,
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The label is fully opaque only when highlighted, and otherwise drawn at half alpha.
        Text(
            text = label,
            color = MaterialTheme.colors.textDefault.copy(alpha = if (isHighlighted) 1f else 0.5f),
            style = MaterialTheme.typography.titleBold,
        )
    }
}
