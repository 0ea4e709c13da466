/*
 * Renders the overview tab: a loading view, an error view with retry, an empty view, or a
 * scrolling list of module cards under a toolbar that fades in as the list scrolls. OverviewScreen
 * picks the view from the UiState, and OverviewContent hosts the list whose items come from
 * overviewModules, which matches each module's type to a card composable. Every user action flows
 * out through the single handleActions callback as an OverviewAction. CurrentConsumption writes
 * the top-level consumption value that CircularGraphContent later reads, so it has to run first in
 * the same card. Most graph animations keep a saved played flag so that they do not replay after
 * the state is restored.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.overview2.Category2 as Category
import app.overview2.ConsumptionBreakdown
import app.overview2.ConsumptionPerDay
import app.overview2.CurrentConsumption
import app.overview2.WeekConsumptionBlock as WeekConsumption
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.applyShadow
import dk.selvelix.coreUi.shadow.cardShadow
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberTextTrimming
import dk.selvelix.coreUi.text.trimFontPadding
import dk.selvelix.coreUi.utils.dpToPx
import dk.selvelix.featureOverview.ui.currentPriceItem.CurrentPriceItem
import dk.selvelix.featureOverview.ui.overviewScreen.composable.states.EmptyCurrentConsumption
import dk.selvelix.featureOverview.ui.overviewScreen.composable.states.ErrorState
import dk.selvelix.featureOverview.ui.overviewScreen.composable.states.LoadingState
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.floatinglabel.FloatingLabel
import dk.selvelix.sharedUi.infoButton.InfoButton
import dk.selvelix.sharedUi.simpleGraphs.CircularGraph
import dk.selvelix.sharedUi.simpleGraphs.VerticalLinearGraph
import dk.selvelix.sharedUi.simpleGraphs.LinearGraphEntry as VerticalGraphItem
import dk.selvelix.featureOverview.ui.overviewScreen.composable.color
import dk.selvelix.featureOverview.ui.overviewScreen.composable.dimension
import kotlinx.collections.immutable.ImmutableList
import app.overview2.CurrentPrice
import app.overview.action.OverviewAction
import app.overview2.PeriodInformation
import app.overview2.Overview as OverviewState
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.dividerColor
import dk.selvelix.coreUi.theme.graphBackground
import dk.selvelix.coreUi.theme.graphTrack
import dk.selvelix.coreUi.theme.secondaryText
import dk.selvelix.coreUi.theme.titleText
import dk.selvelix.coreUi.theme.valueText
import dk.selvelix.coreUi.theme.dayInitial
import dk.selvelix.coreUi.theme.descriptionSubtitle
import dk.selvelix.coreUi.theme.descriptionTitle
import dk.selvelix.coreUi.theme.descriptionValue
import dk.selvelix.coreUi.theme.periodSubtitle
import dk.selvelix.coreUi.theme.periodTitle
import dk.selvelix.coreUi.theme.sectionTitle
import dk.selvelix.coreUi.theme.weekTitle
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import app.overview.action.RetryClicked
import app.overview.action.ArticleClicked
import app.overview.action.BetaDisclaimerClicked
import app.overview.action.CheapestPriceModuleClicked
import app.overview.action.ConsumptionBreakdownCategoryInfoClicked
import app.overview.action.ConsumptionBreakdownInfoClicked
import app.overview.action.ConsumptionClicked
import app.overview.action.GreenEnergyBreakdownClicked
import app.overview.action.PromotionClicked
import app.overview.action.SeeAllArticlesClicked
import app.overview.action.WeeklyConsumptionInfoClicked
import app.overview2.CheapestPriceForecastLoaded
import app.overview2.ConsumptionBreakdownItem
import app.overview2.CurrentPriceModuleItem
import app.overview2.GreenEnergyBreakdownModule
import app.overview2.InspirationBlock
import app.overview2.PromotionBlock
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.animation.core.LinearOutSlowInEasing
import dk.selvelix.featureOverview.ui.inspiration.inspirationModule.InspirationModule
import dk.selvelix.sharedUi.consumption.GreenEnergyBreakdownList
import dk.selvelix.sharedUi.overview.CheapestTime
import dk.selvelix.sharedUi.promotion.PromotionItem
import dk.selvelix.sharedUi.promotion.toPromotionData

/**
 * Entry point for the tab: maps each UiState case to one view and forwards every action, including
 * retry, to handleActions.
 */
@Composable
fun OverviewScreen(
    uiState: UiState<out OverviewState>?,
    handleActions: (OverviewAction) -> Unit
) {
    // A null state is handled like Failure, so the user gets the error view with a retry button
    // rather than a blank screen.
    when (uiState) {
        is Loading -> LoadingState()
        is Failure, null -> ErrorState { handleActions(RetryClicked.INSTANCE) }
        is Data -> {
            // The state holds the module list that decides between full content and the empty
            // view.
            val state = uiState.value
            val modules = state.overviewModules
            // Any module at all means the full list is shown, whatever its types.
            if (modules.isNotEmpty()) {
                OverviewContent(state, handleActions = handleActions)

                // Leaves the composable here so the empty view below is not also drawn under the
                // content.
                return
            }

            // The empty view gets the title of the first CurrentConsumption module, or null when
            // there is none.
            EmptyCurrentConsumption(
                modules.filterIsInstance<CurrentConsumption>()
                    .firstOrNull()?.title
            )
        }
        else -> Unit
    }
}

/**
 * Stacks the toolbar over the module list inside one Box and ties the toolbar's alpha to the
 * list's scroll position.
 */
@Composable
private fun OverviewContent(
    state: OverviewState,
    handleActions: (OverviewAction) -> Unit
) {
    // Children of a Box draw in order, so the Toolbar added after the LazyColumn sits on top of
    // it.
    Box {
        // The same list state is handed to the LazyColumn and read by the alpha calculation below.
        val listState = rememberLazyListState()
        // The 48dp bottom padding lets the last card scroll clear of the bottom edge, and cards
        // are spaced 17dp apart.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(17.dp),
            content = { overviewModules(state, handleActions) }
        )

        // This offset sets both the scroll distance over which the bar fades in and the bar's
        // bottom padding.
        val appBarOffset = 24.dp
        // Converted once per composition so it can be compared with the pixel scroll offset.
        val appBarOffsetPx = dpToPx(appBarOffset.value)
        // Fades the app bar in while the list scrolls
        val topAppBarAlpha = remember {
            // derivedStateOf recomputes only when the list state it reads changes, and the alpha
            // is read in graphicsLayer, so scrolling updates the layer without recomposing the
            // Toolbar.
            derivedStateOf {
                // Past the first item the bar is fully opaque. Otherwise the alpha is the offset
                // divided by the fade distance: if that distance were 72px, an offset of 36px
                // gives 0.5, and anything past 72px is clamped to 1.
                if (listState.firstVisibleItemIndex > 0) 1F
                else (listState.firstVisibleItemScrollOffset / appBarOffsetPx).coerceIn(0F, 1F)
            }
        }

        // The alpha goes into a graphics layer, so the bar stays laid out and composed even while
        // fully transparent.
        Toolbar(
            title = stringResource(R.string.tabbar_overview),
            modifier = Modifier
                .graphicsLayer { alpha = topAppBarAlpha.value }
                .padding(bottom = appBarOffset),
            backgroundColor = MaterialTheme.colors.cardBackground
        )
    }
}

/**
 * Works out which price entry is selected and passes the values, indices and callbacks to
 * CurrentPriceItem.
 */
@Composable
private fun CurrentPrice(
    currentPrice: CurrentPrice,
    onValueChange: (OverviewAction) -> Unit,
    currentValueIndex: Int?
) {
    // Keyed on currentPrice, so the search runs again only when a new price object arrives.
    val currentIndex = remember(currentPrice) {
        // Finds the entry whose timestamp equals the current timestamp. A miss returns -1, and
        // takeIf turns that into null.
        currentPrice.values.indexOfFirst {
            currentPrice.currentTimestamp == it.timestamp
        }.takeIf { it != -1 }
    }
    // The index chosen in the state wins, then the index of the current time, then 0. For example,
    // null with no timestamp match gives 0.
    val selectedIndex = currentValueIndex ?: currentIndex ?: 0

    // The arguments are positional: the values, the selected index, two callbacks built from
    // onValueChange, the number 6, and the current-time index, which falls back to 0.
    CurrentPriceItem(
        Modifier.padding(start = 17.dp, end = 17.dp),
        currentPrice.values,
        selectedIndex,
        OverviewScreenCurrentPriceClosure1x1(onValueChange),
        6,
        currentIndex ?: 0,
        OverviewScreenCurrentPriceClosure2x1(currentPrice, selectedIndex, onValueChange)
    )
}

/**
 * Shows the period's date title above its subtitle, 12dp apart, in the caller's layout.
 */
@Composable
fun PeriodInformationTitles(periodInformation: PeriodInformation) {
    Text(text = periodInformation.dateTitle, style = MaterialTheme.typography.periodTitle)
    Spacer(modifier = Modifier.height(12.dp))

    Text(text = periodInformation.dateSubtitle, style = MaterialTheme.typography.periodSubtitle)
}

/**
 * Wraps the current-consumption card in a full-width Surface with a soft custom shadow and no
 * built-in elevation.
 */
@Composable
fun CurrentConsumption(
    currentConsumption: CurrentConsumption,
    onFloatingLabelClick: () -> Unit,
    onConsumptionClicked: () -> Unit
) {
    // Shared with the circular graph content
    consumption = currentConsumption
    // A tonal elevation of 0 leaves only the cardShadow modifier's shadow visible.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .cardShadow(alpha = 0.05F, cornerRadius = 14.dp, blurRadius = 3.dp, offsetY = 1.dp),
        color = MaterialTheme.colors.cardBackground,
        elevation = 0.dp,
        content = { CurrentConsumptionCurrentConsumptionClosure(currentConsumption, onFloatingLabelClick, onConsumptionClicked)() }
    )
}

/**
 * Lists the three consumption figures, each with its own icon and 24dp between rows. Being a
 * ColumnScope extension, it is meant to be called inside a Column.
 */
@Composable
internal fun ColumnScope.CurrentConsumptionDescriptions(
    consumption: CurrentConsumption,
) {
    // The percentage is printed as-is with a space and a percent sign: 42 becomes "42 %".
    CurrentConsumptionDescriptionsItem(
        title = consumption.userConsumptionTitle,
        subtitle = consumption.userConsumptionDescription,
        value = "${consumption.userConsumptionsPercentage} %",
        icon = CurrentConsumptionIcons.userConsumptionIcon
    )

    Spacer(modifier = Modifier.height(24.dp))

    // Today's estimate already arrives as a formatted string and is shown unchanged.
    CurrentConsumptionDescriptionsItem(
        title = consumption.estimatedConsumptionForTodayDescription,
        subtitle = consumption.estimatedConsumptionForTodayInfoText,
        value = consumption.estimatedConsumptionForToday,
        icon = CurrentConsumptionIcons.todayConsumptionIcon
    )

    Spacer(modifier = Modifier.height(24.dp))

    // The period value can be null, and orEmpty shows an empty value text in its place.
    CurrentConsumptionDescriptionsItem(
        title = consumption.estimatedConsumptionForPeriodTitle,
        subtitle = consumption.estimatedConsumptionForPeriodDescription,
        value = consumption.estimatedConsumptionForPeriodInfoText.orEmpty(),
        icon = CurrentConsumptionIcons.periodConsumptionIcon
    )
}

/**
 * Lays out one description row: the icon, then a column with the title and value on one line and
 * the optional subtitle beneath.
 */
@Composable
private fun CurrentConsumptionDescriptionsItem(
    title: String,
    subtitle: String?,
    value: String,
    icon: @Composable () -> Unit,
) {
    // Centring vertically keeps the icon level with the middle of the text block, whether or not a
    // subtitle is present.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        icon()

        Column(modifier = Modifier.padding(start = 17.dp)) {
            // One trimming object is shared, so the title is trimmed at the top and the subtitle
            // at the bottom, keeping the text block flush with the icon.
            val textTrimming = rememberTextTrimming(20)

            Row {
                // The title takes all the width left by the value, so a long title wraps rather
                // than pushing the value off the row.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(end = 17.dp)
                        .weight(1F)
                        .trimFontPadding(textTrimming, VerticalPosition.TOP),
                    color = MaterialTheme.colors.titleText,
                    style = MaterialTheme.typography.descriptionTitle
                )

                // Aligned to the top so the value stays on the title's first line when the title
                // wraps.
                Text(
                    text = value,
                    modifier = Modifier.align(Alignment.Top),
                    color = MaterialTheme.colors.valueText,
                    style = MaterialTheme.typography.descriptionValue
                )
            }

            // Without a subtitle the row is only the title line, and the bottom trim is not
            // applied.
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.trimFontPadding(textTrimming, VerticalPosition.BOTTOM),
                    color = MaterialTheme.colors.secondaryText,
                    style = MaterialTheme.typography.descriptionSubtitle
                )
            }
        }
    }
}

/**
 * Draws the animated ring of the consumption percentage with a floating label at its bottom end.
 * It reads the top-level consumption that CurrentConsumption sets before its content runs.
 */
@Composable
internal fun CircularGraphContent(
    onFloatingLabelClick: () -> Unit,
    onConsumptionClicked: () -> Unit
) {
    // Keyed on Unit, the flag has no inputs that reset it, and it survives recreation through
    // saved state.
    val played = rememberSaveable(Unit) { mutableStateOf(false) }
    // Saved together with played so that, after recreation, the code can tell whether this exact
    // percentage has already been shown.
    val lastConsumptionPercentage = rememberSaveable { mutableFloatStateOf(0F) }
    // The ring's progress comes from this value divided by 100, so 75 becomes 0.75.
    val percentage = consumption.userConsumptionsPercentage.toFloat()

    // No animation when this percentage has already been shown
    val shouldAnimate = !(played.value && lastConsumptionPercentage.floatValue == percentage)
    // While shouldAnimate is true the target is 0. Once played is true and the saved percentage
    // equals the current one, the target becomes the real value and the ring eases up to it over
    // 850ms.
    val animation: @Composable (Float) -> Float = { target ->
        animateFloatAsState(
            targetValue = if (shouldAnimate) 0F else target,
            animationSpec = tween(durationMillis = 850, easing = LinearOutSlowInEasing),
            label = "CurrentConsumptionAnimation"
        ).value
    }

    // Keyed on percentage, so the effect restarts each time a new value arrives and gets both
    // saved states to work with.
    LaunchedEffect(
        percentage,
        CurrentConsumptionCircularGraphContentClosure1x1(shouldAnimate, percentage, played, lastConsumptionPercentage)
    )

    // Aligned to the bottom end, the FloatingLabel drawn after the Column overlaps the ring's
    // lower right corner.
    Box(contentAlignment = Alignment.BottomEnd) {
        Column {
            CircularGraph(
                modifier = Modifier.padding(horizontal = 8.dp),
                size = 186.dp,
                progress = animation(percentage / 100F),
                color = consumption.consumptionState.color,
                elevation = 0.dp,
                content = { CurrentConsumptionCircularGraphContentClosure2x1x1(onConsumptionClicked)() }
            )
        }

        // Its 24dp bottom padding lifts the label off the box's bottom edge.
        FloatingLabel(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .height(30.dp),
            onClick = onFloatingLabelClick
        )
    }
}

/**
 * Turns each category into a bar entry whose fill grows from 0 to its share, then draws them all
 * as one vertical bar graph.
 */
@Composable
internal fun LinearVerticalGraphContent(
    consumptionBreakdown: ImmutableList<Category>,
    onCategoryInfoClick: (String, String) -> Unit
) {
    // map runs inside composition, so every category gets its own remembered flag and animation,
    // held by position in the list.
    val items = consumptionBreakdown.map { category ->
        val played = rememberSaveable(Unit) { mutableStateOf(false) }
        // The fill is the percentage divided by 100, so 40 gives 0.4. It starts after a 1000ms
        // delay and runs for 700ms.
        val percentage: Float by animateFloatAsState(
            targetValue = if (!played.value) 0F else category.percentage / 100F,
            animationSpec = tween(
                durationMillis = 700,
                delayMillis = 1000,
                easing = FastOutSlowInEasing
            ),
            label = "breakdownProgressAnimation"
        )

        // Keyed on the category, so a changed category restarts the effect that receives the
        // played flag.
        LaunchedEffect(category, ConsumptionBreakdownLinearVerticalGraphContentClosure1x1x1(played))

        // The label and value slots are built from the category, and the animated fill is passed
        // as the third argument.
        VerticalGraphItem(
            { ConsumptionBreakdownLinearVerticalGraphContentClosure1x2(category, onCategoryInfoClick)() },
            { ConsumptionBreakdownLinearVerticalGraphContentClosure1x3(category)() },
            percentage,
            false,
            0F,
            {}
        )
    }

    // Bars are 10dp high and 24dp apart, drawn over the graphTrack colour.
    VerticalLinearGraph(
        list = items,
        color = MaterialTheme.colors.graphTrack,
        enabled = true,
        barHeight = 10.dp,
        elevation = 0.dp,
        spacing = 24.dp
    )
}

/**
 * Draws the weekly graph: a 4dp track with one circle per day laid over it, then a row of day
 * initials beneath.
 */
@Composable
fun GraphContent(
    consumptionPerDay: ImmutableList<ConsumptionPerDay>
) {
    Column {
        // The 12dp side padding here matches the padding of the initials row, so every circle sits
        // directly above its letter.
        Box(
            modifier = Modifier.padding(start = 12.dp, top = 33.dp, end = 12.dp, bottom = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            // A Divider used as a 4dp rounded bar. Drawn first in the centred Box, it runs behind
            // the circles.
            Divider(
                modifier = Modifier.background(MaterialTheme.colors.graphBackground, RoundedCornerShape(4.dp)),
                color = MaterialTheme.colors.dividerColor,
                thickness = 4.dp
            )

            CircleContent(consumptionPerDay)
        }

        DayTitleContent(consumptionPerDay)
    }
}

/**
 * Gives each day an equal-width slot with a circle that scales and fades in one after another.
 * Days without a state keep an empty slot.
 */
@Composable
private fun CircleContent(consumptionPerDay: ImmutableList<ConsumptionPerDay>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The index only staggers the delays. The remembered flags are tied to each day's
        // position.
        consumptionPerDay.forEachIndexed { index, consumption ->
            val play = rememberSaveable(Unit) { mutableStateOf(false) }

            // With a constant null key the effect runs once when the day enters composition, not
            // again on recomposition.
            LaunchedEffect(null, WeeklyConsumptionCircleContentClosure1x1x1x1(play))

            // The delay grows 100ms per day from 250ms: the first circle starts at 250ms and the
            // seventh at 850ms. Scale and alpha share this timing.
            val animationSpec = tween<Float>(
                durationMillis = 400,
                delayMillis = index * 100 + 250
            )

            // The circle grows from 0.51 to full size, so it never starts from zero.
            val scale: Float by animateFloatAsState(
                targetValue = if (play.value) 1F else 0.51F,
                animationSpec = animationSpec
            )

            val alpha: Float by animateFloatAsState(
                targetValue = if (play.value) 1F else 0F,
                animationSpec = animationSpec
            )

            // weight(1F) gives every day the same width, whether or not it has a circle.
            Box(
                modifier = Modifier
                    .height(36.dp)
                    .weight(1F)
                    .align(Alignment.CenterVertically)
            ) {
                // Checked once, so the null state draws nothing and the slot stays empty.
                if (consumption.state != null) {
                    val shadowColor = Color.Black
                    // Three stacked shadows of growing blur and offset. Each opacity is scaled by
                    // the fade, so at alpha 0.5 the first is 0.0225.
                    Spacer(
                        modifier = Modifier
                            .size(consumption.state.dimension * scale)
                            .applyShadow(shadowColor, alpha * 0.045F, 2.96.dp, 1.25.dp, 0.dp)
                            .applyShadow(shadowColor, alpha * 0.0646F, 7.12.dp, 2.99.dp, 0.dp)
                            .applyShadow(shadowColor, alpha * 0.08F, 13.4.dp, 5.63.dp, 0.dp)
                            .align(Alignment.Center)
                    )

                    // Drawn after the shadow spacer so it covers it. Its size and colour come from
                    // the day's state, scaled by the animation.
                    Spacer(
                        modifier = Modifier
                            .alpha(alpha)
                            .background(consumption.state.color, CircleShape)
                            .size(consumption.state.dimension * scale)
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }
}

/**
 * Prints one centred letter per day in equal-width cells, lined up with the circles above.
 */
@Composable
fun DayTitleContent(consumptionPerDay: ImmutableList<ConsumptionPerDay>) {
    Row(modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 24.dp)) {
        // map is used only to emit the Texts, and its result is not kept.
        consumptionPerDay.map {
            // Takes the first character of the day name, so an empty name shows a space and the
            // column keeps its width.
            Text(
                text = (it.day.firstOrNull() ?: ' ').toString(),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1F),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.dayInitial
            )
        }
    }
}

/**
 * Wraps the weekly graph in a rounded card with a custom shadow. The caller's modifier comes
 * before the shadow.
 */
@Composable
fun WeeklyConsumption(
    modifier: Modifier = Modifier,
    weekConsumption: WeekConsumption,
    onInfoClick: () -> Unit
) {
    Card(
        modifier = modifier.cardShadow(alpha = 0.08F, cornerRadius = 14.dp, blurRadius = 3.dp, offsetY = 1.dp),
        shape = RoundedCornerShape(14.dp),
        backgroundColor = MaterialTheme.colors.cardBackground,
        elevation = 0.dp,
        content = { WeeklyConsumptionWeeklyConsumptionClosure(onInfoClick, weekConsumption)() }
    )
}

/**
 * Places the breakdown card in a Box with a floating label over its top edge.
 */
@Composable
fun ConsumptionBreakdown(
    modifier: Modifier = Modifier,
    consumptionBreakdown: ConsumptionBreakdown,
    floatingLabelOnClick: () -> Unit,
    onInfoClick: () -> Unit,
    onCategoryInfoClick: (String, String) -> Unit
) {

    Box(modifier = modifier) {
        // The 14dp top padding moves the card down so the label drawn next overlaps its top edge.
        Card(
            modifier = Modifier
                .padding(top = 14.dp)
                .cardShadow(alpha = 0.08F, cornerRadius = 14.dp, blurRadius = 3.dp, offsetY = 1.dp),
            shape = RoundedCornerShape(14.dp),
            backgroundColor = MaterialTheme.colors.cardBackground,
            elevation = 0.dp,
            content = { ConsumptionBreakdownConsumptionBreakdownClosure1x1(consumptionBreakdown, onInfoClick, onCategoryInfoClick)() }
        )

        // Drawn after the card in the Box, so it sits on top, 24dp in from the left.
        FloatingLabel(
            modifier = Modifier.padding(start = 24.dp),
            onClick = floatingLabelOnClick
        )
    }
}

/**
 * A section title that takes the free width, with an 18dp info button at the end.
 */
@Composable
internal fun ConsumptionTitleContent(
    title: String,
    onInfoClick: () -> Unit
) {

    Row {
        // weight(1F) pins the info button to the end even when the title is short.
        Text(
            text = title,
            modifier = Modifier
                .weight(1F)
                .padding(end = 18.dp),
            style = MaterialTheme.typography.sectionTitle
        )

        InfoButton(
            modifier = Modifier.size(18.dp),
            onClick = onInfoClick
        )
    }
}

/**
 * Places the week's date line above the day graph. It is meant to be called inside a Column.
 */
@Composable
internal fun WeeklyConsumptionGraphContent(consumption: WeekConsumption) {
    Text(
        text = consumption.dateTitle,
        modifier = Modifier.padding(start = 24.dp),
        color = MaterialTheme.colors.secondaryText,
        style = MaterialTheme.typography.weekTitle
    )

    // The graph gets the same per-day list that its circles and initials both iterate.
    GraphContent(consumption.consumptionPerDay)
}

/**
 * Like ConsumptionTitleContent, but the title comes from a string resource and the row carries its
 * own padding.
 */
@Composable
internal fun WeeklyConsumptionTitleContent(
    titleRes: Int,
    onInfoClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.weight(1F),
            style = MaterialTheme.typography.sectionTitle
        )
        InfoButton(
            modifier = Modifier.size(18.dp),
            onClick = onInfoClick
        )
    }
}

/** The overview's cards in the order the component gives them, as the list of OverviewContent's compiler output lays them out. */
private fun LazyListScope.overviewModules(
    state: OverviewState,
    handleActions: (OverviewAction) -> Unit
) {
    // The shared 17dp side padding for the cards. CurrentConsumption and CurrentPrice do not use
    // it, and CurrentPrice pads itself by the same amount.
    val cardModifier = Modifier.padding(start = 17.dp, end = 17.dp)
    // One list item per module in the given order. Each branch of the when picks a composable by
    // the module's type and wraps its callbacks as OverviewAction values for handleActions.
    items(state.overviewModules) { module ->
        when (module) {
            is CurrentConsumption -> CurrentConsumption(
                currentConsumption = module,
                onFloatingLabelClick = { handleActions(BetaDisclaimerClicked.INSTANCE) },
                onConsumptionClicked = { handleActions(ConsumptionClicked.INSTANCE) }
            )
            is ConsumptionBreakdownItem -> EmptyCurrentConsumption(module.periodInformation.dateTitle)
            is CurrentPriceModuleItem -> CurrentPrice(
                currentPrice = module.currentPrice,
                onValueChange = handleActions,
                currentValueIndex = state.currentPriceSelectedIndex
            )
            is CheapestPriceForecastLoaded -> CheapestTime(
                modifier = cardModifier,
                forecast = module.cheapestPriceForecast,
                onStateRequested = { time, index -> handleActions(CheapestPriceModuleClicked(time, index)) }
            )
            is WeekConsumption -> WeeklyConsumption(
                modifier = cardModifier,
                weekConsumption = module,
                onInfoClick = { handleActions(WeeklyConsumptionInfoClicked.INSTANCE) }
            )
            is ConsumptionBreakdown -> ConsumptionBreakdown(
                modifier = cardModifier,
                consumptionBreakdown = module,
                floatingLabelOnClick = { handleActions(BetaDisclaimerClicked.INSTANCE) },
                onInfoClick = { handleActions(ConsumptionBreakdownInfoClicked.INSTANCE) },
                onCategoryInfoClick = { name, description -> handleActions(ConsumptionBreakdownCategoryInfoClicked(name, description)) }
            )
            is GreenEnergyBreakdownModule -> GreenEnergyBreakdownList(
                modifier = cardModifier,
                onClick = { handleActions(GreenEnergyBreakdownClicked.INSTANCE) },
                greenEnergyBreakdown = module.breakdown,
                title = stringResource(R.string.overview_green_energy_breakdown_module_title, module.breakdown.totalPercentage)
            )
            is InspirationBlock -> InspirationModule(
                modifier = cardModifier,
                inspirations = module.articles,
                onArticleClick = { handleActions(ArticleClicked(it)) },
                onInspirationsMoreClick = { handleActions(SeeAllArticlesClicked.INSTANCE) }
            )
            is PromotionBlock -> {
                // Converted once, so the card and its click action share the same promotion
                // object.
                val promotion = module.promotion.toPromotionData()
                PromotionItem(cardModifier, promotion) { handleActions(PromotionClicked(promotion)) }
            }
        }
    }
}
