/*
 * Renders the consumption breakdown screen from a ScreenState and reports every user action
 * through one callback: a top bar, two month selector cards, an info card, and a category area
 * that shows a graph, a loading animation, or an empty or error view. Tapping a month card records
 * which side was chosen and raises a dialog flag. ShowBreakdownDatePickerIfNeeded then composes a
 * dialog with month and year wheels built from ListItemPicker, and on dismissal sends a first- or
 * second-date action with the chosen date. The picker's range comes from the content state's
 * available dates. BreakdownScreen copies those dates into remembered state on each composition,
 * so an error state can still open the picker with the last known range. Category bars animate
 * from zero up to their percentages when they first appear.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.annotation.RawRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.consumption.breakdown.GraphItem as BreakdownCategory
import app.consumption.breakdown.ContentState as ConsumptionBreakdownScreenData
import app.consumption.breakdown.ViewAction as ConsumptionBreakdownUserAction
import app.consumption.breakdown.FirstDatePickerDismissed
import app.consumption.breakdown.NavigateBackAction
import app.consumption.breakdown.RetryAction
import app.consumption.breakdown.SecondDatePickerDismissed
import app.consumption.breakdown.ShowCategoryInfoBottomSheet
import app.consumption.breakdown.ShowConsumptionBreakdownInfo
import app.consumption.breakdown.ErrorState
import app.consumption.breakdown.LoadingState
import app.consumption.breakdown.ScreenState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.dropShadow
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberTextTrimming as rememberLineHeightTrim
import dk.selvelix.coreUi.text.trimFontPadding as trimLineHeight
import dk.selvelix.coreUtils.rememberThrottledClick
import dk.selvelix.featureConsumption.domain.entity.details.Breakdown
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn as DragHandleSheet
import dk.selvelix.sharedUi.simpleGraphs.VerticalLinearGraph as VLGraph
import app.format.DateFormats
import dk.selvelix.sharedUi.simpleGraphs.LinearGraphEntry as VLGraphData
import kotlinx.coroutines.launch
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.cardBorder
import dk.selvelix.coreUi.theme.highlight
import dk.selvelix.coreUi.theme.highlightSecondary
import dk.selvelix.coreUi.theme.infoBackground
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.appFontFamily
import dk.selvelix.coreUi.theme.body
import dk.selvelix.coreUi.theme.bodySmall
import dk.selvelix.coreUi.theme.cardTitle
import dk.selvelix.coreUi.theme.headline
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Holds the screen's UI-only state: the list scroll position, whether the date dialog is open,
 * which selector (Left or Right) opened it, and the last known available date range. The dialog
 * helper is composed before the Scaffold, but Dialog shows in its own window, so its position here
 * does not affect the layout.
 */
@Composable
fun BreakdownScreen(
    state: ScreenState,
    handleUserEvents: (ConsumptionBreakdownUserAction) -> Unit,
) {
    val scrollState = rememberLazyListState()
    val showDialogState = remember { mutableStateOf(false) }
    val selectedDatePicker = remember { mutableStateOf(SelectedDatePicker.Right) }
    // These start as null and are filled only while a content state is shown. After a later error
    // state they keep the last range, which the picker then falls back to.
    val startDate = remember { mutableStateOf<LocalDate?>(null) }
    val endDate = remember { mutableStateOf<LocalDate?>(null) }

    // The dates are written during composition, so the copy always matches the state being drawn.
    // A loading or error state leaves the previous values untouched.
    if (state is ConsumptionBreakdownScreenData) {
        startDate.value = state.screenData.availableFrom
        endDate.value = state.screenData.availableTo
    }

    // This is composed on every pass and decides by itself whether the dialog is visible.
    ShowBreakdownDatePickerIfNeeded(
        state = state,
        showDialogState = showDialogState,
        picker = selectedDatePicker.value,
        startDate = startDate.value,
        endDate = endDate.value,
        onEvent = handleUserEvents,
    )

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.Consumption_breakdowns_category_Consumption))
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            handleUserEvents(NavigateBackAction.`$INSTANCE`)
                        },
                    ) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                elevation =
                    if (state !is LoadingState && scrollState.firstVisibleItemScrollOffset > 0) {
                        4.dp
                    } else {
                        0.dp
                    },
            )
        },
        backgroundColor = MaterialTheme.colors.screenBackground,
    ) { paddings ->
        LazyColumn(
            state = scrollState,
            contentPadding = paddings,
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            // There are three fixed items in this order, spaced 32.dp apart: date selectors, info
            // card, categories area.
            item {
                DateSelectorRow(
                    showDialogState = showDialogState,
                    selectedDatePicker = selectedDatePicker,
                    state = state,
                )
            }
            item {
                InfoCard(handleUserEvents)
            }
            item {
                ConsumptionCategoriesArea(
                    state = state,
                    handleUserEvents = handleUserEvents,
                )
            }
        }
    }
}

/**
 * Places the breakdown content inside the sheet that has a drag handle, and sends clicks on the
 * handle to onDragHandleClicked. The sheet body is the closure built from the breakdown and the
 * category-info callback, invoked on the sheet's own receiver.
 */
@Composable
fun CategoryBreakdown(
    breakdown: Breakdown,
    onDragHandleClicked: () -> Unit,
    onCategoryInfoClicked: (String, String) -> Unit,
) {
    DragHandleSheet(onClick = onDragHandleClicked) {
        CategoryBreakdownCategoryBreakdownClosure(breakdown, onCategoryInfoClicked)(this)
    }
}

/**
 * A card whose whole surface is tappable. A tap goes through rememberThrottledClick and then sends
 * ShowConsumptionBreakdownInfo carrying the sheet title string.
 */
@Composable
private fun InfoCard(onClick: (ConsumptionBreakdownUserAction) -> Unit) {
    val title = stringResource(R.string.Consumption_breakdown_sheet_title)
    val infoCardThrottledClick =
        rememberThrottledClick {
            onClick(ShowConsumptionBreakdownInfo(title))
        }
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(MaterialTheme.colors.infoBackground)
                .clickable { infoCardThrottledClick() },
    ) {
        // One trim value is applied at TOP to the header box and at BOTTOM to the body text. This
        // trims the card's outer edges while leaving the gap between header and text as it is.
        val lineHeightTrim = rememberLineHeightTrim(24)
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .trimLineHeight(lineHeightTrim, VerticalPosition.TOP)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.consumption_breakdown_info_card_title),
                modifier = Modifier.align(Alignment.CenterStart),
                style = MaterialTheme.typography.cardTitle,
            )
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = MaterialTheme.colors.textPrimary,
            )
        }

        // Builds the body text plus a trailing space in normal weight, followed by the read-more
        // string in bold highlight color. The two parts read as one paragraph with an emphasised
        // ending.
        val annotatedString =
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                    ),
                ) {
                    append(stringResource(R.string.consumption_breakdown_info_card_text))
                    append(" ")
                }
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.highlight,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                    ),
                ) {
                    append(stringResource(R.string.consumption_electricity_green_energy_button_read_more))
                }
            }

        Text(
            text = annotatedString,
            modifier =
                Modifier
                    .trimLineHeight(lineHeightTrim, VerticalPosition.BOTTOM)
                    .padding(start = 16.dp, end = 37.dp, bottom = 13.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Composes the date dialog only while the open flag is set and the state is either content or
 * error. Loading and other states keep the dialog hidden even if the flag is true, and it appears
 * once a suitable state arrives.
 */
@Composable
private fun ShowBreakdownDatePickerIfNeeded(
    state: ScreenState,
    showDialogState: MutableState<Boolean>,
    picker: SelectedDatePicker,
    startDate: LocalDate?,
    endDate: LocalDate?,
    onEvent: (ConsumptionBreakdownUserAction) -> Unit,
) {
    if (showDialogState.value && (state is ConsumptionBreakdownScreenData || state is ErrorState)) {
        // Content states supply their own range. Error states reuse the range remembered by
        // BreakdownScreen, which is still null if no content state was ever shown.
        val dateData =
            when (state) {
                is ConsumptionBreakdownScreenData -> state.screenData.availableFrom to state.screenData.availableTo
                is ErrorState -> startDate to endDate
                else -> null to null
            }

        val firstDate = dateData.first
        val secondDate = dateData.second
        // The dialog opens on the state's own date for the chosen side when that date is present,
        // otherwise on the range bound for that side. For example, Right with a null second date
        // opens at the range end.
        val selectedDate =
            when (picker) {
                SelectedDatePicker.Right -> state.secondDate ?: secondDate
                SelectedDatePicker.Left -> state.firstDate ?: firstDate
            }

        // All three dates must be known. If any of them is null, the flag stays set but nothing is
        // drawn.
        if (selectedDate != null && firstDate != null && secondDate != null) {
            ShowBreakdownDatePicker(
                showDialogState = showDialogState,
                startDate = selectedDate,
                firstDate = firstDate,
                endDate = secondDate,
                picker = picker,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Picks one view by state: a looping bar animation while loading, the error view with retry, the
 * empty view when content has no graph entries, or the graph itself. Any other state draws
 * nothing.
 */
@Composable
private fun ConsumptionCategoriesArea(
    state: ScreenState,
    handleUserEvents: (ConsumptionBreakdownUserAction) -> Unit,
) {
    when (state) {
        is LoadingState -> {
            AnimatedIcon(
                iconRes = R.raw.multiple_bars,
                modifier = Modifier.padding(top = 20.dp),
            )
        }

        is ErrorState -> {
            ConsumptionCategoriesErrorOrEmptyView(
                isError = true,
                onEvent = handleUserEvents,
            )
        }

        is ConsumptionBreakdownScreenData -> {
            if (state.screenData.graphData.isEmpty()) {
                ConsumptionCategoriesErrorOrEmptyView(
                    isError = false,
                    onEvent = handleUserEvents,
                )
            } else {
                // Each entry is converted inside composition because the conversion remembers and
                // animates its own progress state.
                val graphData = state.screenData.graphData.map { it.toVLGraphData(handleUserEvents) }
                VLGraph(
                    Modifier,
                    graphData,
                    MaterialTheme.colors.highlight,
                    MaterialTheme.colors.highlightSecondary,
                    true,
                    10.dp,
                    3.dp,
                    21.dp,
                    0.dp,
                )
            }
        }

        else -> {}
    }
}

/**
 * Turns one category into a graph entry whose bar values animate from zero up to the category's
 * percentages, scaled to 0..1 by dividing by 100. For example, 42 ends at 0.42, and a null second
 * percentage ends at 0.
 */
@Composable
private fun BreakdownCategory.toVLGraphData(handleUserEvents: (ConsumptionBreakdownUserAction) -> Unit): VLGraphData {
    // The flag starts false, so the first composition targets 0. It is saved across recreation, so
    // after a rotation the bars are drawn at their targets without replaying the animation.
    val played = rememberSaveable(Unit) { mutableStateOf(false) }
    val primaryProgress by animateFloatAsState(
        if (!played.value) 0f else firstPercentage.toFloat() / 100,
        tween(durationMillis = 700, easing = FastOutSlowInEasing),
        label = "PrimaryProgressAnimation",
    )
    val secondaryProgress by animateFloatAsState(
        if (played.value) (secondPercentage?.toFloat() ?: 0f) / 100 else 0f,
        tween(durationMillis = 700, easing = FastOutSlowInEasing),
        label = "SecondaryProgressAnimation",
    )
    // Runs once after the first composition and flips the flag. That changes both targets and
    // starts the two 700 ms tweens.
    LaunchedEffect(null) {
        played.value = true
    }
    // The label is tappable and sends ShowCategoryInfoBottomSheet with the category's label and
    // description. The second bar is flagged as present only when secondText is non-null, and its
    // text falls back to an empty string.
    return VLGraphData(
        {
            Text(
                text = label,
                modifier =
                    Modifier.clickable {
                        handleUserEvents(ShowCategoryInfoBottomSheet(label, description))
                    },
            )
        },
        { Text(text = firstText) },
        primaryProgress,
        secondText != null,
        secondaryProgress,
        { Text(text = secondText.orEmpty()) },
    )
}

/**
 * Shared view for the failure and no-data cases. isError picks the title, the subtitle and the
 * vertical padding (91.dp against 99.dp), and only the error variant adds a 159.dp retry button
 * that sends RetryAction.
 */
@Composable
private fun ConsumptionCategoriesErrorOrEmptyView(
    isError: Boolean,
    onEvent: (ConsumptionBreakdownUserAction) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = if (isError) 91.dp else 99.dp),
    ) {
        val subtitleRes =
            if (isError) {
                R.string.consumption_breakdown_error_subtitle
            } else {
                R.string.consumption_breakdown_empty_state_subtitle
            }
        Text(
            text =
                if (isError) {
                    stringResource(R.string.consumption_breakdown_error_title)
                } else {
                    stringResource(R.string.consumption_breakdown_empty_state_title)
                },
            style = MaterialTheme.typography.headline,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(subtitleRes),
            modifier =
                Modifier
                    .padding(horizontal = 51.dp)
                    .alpha(0.5f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body,
        )
        if (isError) {
            Spacer(modifier = Modifier.height(32.dp))
            PrimaryButton(
                stringResource(R.string.generic_try_again),
                { onEvent(RetryAction.`$INSTANCE`) },
                Modifier.width(159.dp),
            )
        }
    }
}

/**
 * Two equal-width month cards separated by 17.dp. The left card shows the first date in the
 * highlight color and the right card shows the second date in the primary text color. Tapping a
 * card records its side and sets the dialog flag that ShowBreakdownDatePickerIfNeeded reads.
 */
@Composable
private fun DateSelectorRow(
    showDialogState: MutableState<Boolean>,
    selectedDatePicker: MutableState<SelectedDatePicker>,
    state: ScreenState,
) {
    // This is null for every state except content, which decides the fallback labels below.
    val contentData = (state as? ConsumptionBreakdownScreenData)?.screenData
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The cards accept taps when content is shown or when the state already carries a second
        // date, whatever kind of state it is.
        val isClickable = contentData != null || state.secondDate != null
        // Stacked shadows give the selector cards a soft elevation
        val cardModifier =
            Modifier
                .weight(1f)
                .dropShadow(alpha = 0.07f, cornerRadius = 8.dp, blurRadius = 0.86.dp, offsetY = 0.5.dp)
                .dropShadow(alpha = 0.0503f, cornerRadius = 8.dp, blurRadius = 2.06.dp, offsetY = 1.2.dp)
                .dropShadow(alpha = 0.0417f, cornerRadius = 8.dp, blurRadius = 3.88.dp, offsetY = 2.25.dp)
                .dropShadow(alpha = 0.035f, cornerRadius = 8.dp, blurRadius = 6.92.dp, offsetY = 4.02.dp)
                .dropShadow(alpha = 0.0283f, cornerRadius = 8.dp, blurRadius = 12.95.dp, offsetY = 7.52.dp)
                .dropShadow(alpha = 0.0197f, cornerRadius = 8.dp, blurRadius = 31.dp, offsetY = 18.dp)
                .clip(RoundedCornerShape(8.dp))
        // The shadowed, clipped base modifier is shared. Each side adds its own clickable, so the
        // two cards differ only in which picker side they select.
        val startModifier =
            if (isClickable) {
                cardModifier.clickable {
                    selectedDatePicker.value = SelectedDatePicker.Left
                    showDialogState.value = true
                }
            } else {
                cardModifier
            }
        val startColor = MaterialTheme.colors.highlight
        val isLoading = state is LoadingState
        // Loading and error states take the date from the state itself and may produce null, which
        // MonthSelector turns into a placeholder. Content and all other states use the content's
        // date and fall back to "-" when there is none.
        val startLabel =
            if (isLoading) {
                state.firstDate?.format(DateFormats.monthFormatter)
            } else if (state !is ErrorState) {
                contentData?.firstDate?.format(DateFormats.monthFormatter) ?: "-"
            } else {
                state.firstDate?.format(DateFormats.monthFormatter)
            }
        MonthSelector(
            label = startLabel,
            dateOf = { it.firstDate },
            color = startColor,
            state = state,
            modifier = startModifier,
        )
        Spacer(modifier = Modifier.width(17.dp))
        val endModifier =
            if (isClickable) {
                cardModifier.clickable {
                    selectedDatePicker.value = SelectedDatePicker.Right
                    showDialogState.value = true
                }
            } else {
                cardModifier
            }
        val endColor = MaterialTheme.colors.textPrimary
        val endLabel =
            if (isLoading) {
                state.secondDate?.format(DateFormats.monthFormatter)
            } else if (state !is ErrorState) {
                contentData?.secondDate?.format(DateFormats.monthFormatter) ?: "-"
            } else {
                state.secondDate?.format(DateFormats.monthFormatter)
            }
        MonthSelector(
            label = endLabel,
            dateOf = { it.secondDate },
            color = endColor,
            state = state,
            modifier = endModifier,
        )
    }
}

/**
 * A card with two lines: the month name from label with its first letter uppercased, and below it
 * the year read from the state through dateOf. Both lines crossfade when their value changes, so a
 * new month or state animates in rather than jumping.
 */
@Composable
private fun MonthSelector(
    label: String?,
    dateOf: (ScreenState) -> LocalDate?,
    color: Color,
    state: ScreenState,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier =
            modifier
                .defaultMinSize(minHeight = 85.dp)
                .background(MaterialTheme.colors.cardBackground)
                .border(0.5.dp, MaterialTheme.colors.cardBorder, shape)
                .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(11.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .defaultMinSize(minHeight = 18.dp)
                    .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null label shows the dash placeholder only in error and loading states; in any
            // other state null becomes an empty string. A non-null label is always shown
            // capitalised, so "jan" becomes "Jan".
            val text =
                if (state !is ErrorState && state !is LoadingState || label != null) {
                    (label ?: "").replaceFirstChar { it.uppercase() }
                } else {
                    "\u2013"
                }
            Crossfade(
                targetState = text,
                modifier = Modifier.weight(1f),
                label = "MonthSelectorDateTransition",
            ) { dateText ->
                Text(text = dateText)
            }
            Icon(
                painter = painterResource(R.drawable.arrow_down),
                contentDescription = null,
                tint = MaterialTheme.colors.textPrimary,
            )
        }
        // Crossfades on the whole state, so the year line animates whenever the state object
        // differs, even if the year itself stays the same. A null date shows an empty line.
        Crossfade(
            targetState = state,
            label = "MonthSelectorValueTransition",
        ) { targetState ->
            Text(
                text = dateOf(targetState)?.year?.toString().orEmpty(),
                color = color,
            )
        }
    }
}

/**
 * Loads a Lottie composition from a raw resource and loops it forever, reading the current
 * progress through a lambda.
 */
@Composable
private fun AnimatedIcon(
    @RawRes iconRes: Int,
    modifier: Modifier = Modifier,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(iconRes))
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    LottieAnimation(composition = composition, progress = { progress }, modifier = modifier)
}

/**
 * Returns the 1-based position of the first equal element, which maps short month names to month
 * numbers. For example, the third name in the list gives 3, and an absent element gives 0.
 */
private fun positionOf(
    element: String,
    list: List<String>,
) = list.indexOfFirst { element == it }.plus(1)

/**
 * Centered text for one picker row. Its pointerInput registers tap detection with an empty
 * long-press handler.
 */
@Composable
private fun Label(
    text: String,
    color: Color,
    modifier: Modifier,
) {
    Text(
        text = text,
        modifier =
            modifier.pointerInput(Unit) {
                detectTapGestures(onLongPress = {})
            },
        color = color,
        textAlign = TextAlign.Center,
    )
}

/**
 * A vertical wheel showing the current item with its neighbours above and below. Dragging moves an
 * offset, and releasing snaps that offset to whole steps of half the 80.dp column height, then
 * reports the resulting item through onValueChange. Each 40.dp step equals one item, and positive
 * offsets move toward earlier items in the list.
 */
@Composable
fun <T> ListItemPicker(
    modifier: Modifier = Modifier,
    label: (T) -> String = { it.toString() },
    value: T,
    onValueChange: (T) -> Unit,
    dividersColor: Color = MaterialTheme.colors.primary,
    list: List<T>,
    textStyle: TextStyle = LocalTextStyle.current,
    itemColor: (T) -> Color,
) {
    val verticalMargin = 8.dp
    val columnHeight = 80.dp
    val halfHeight = columnHeight / 2
    // This is the step size in pixels; every offset-to-index conversion below divides by it.
    val halfHeightPx = with(LocalDensity.current) { halfHeight.toPx() }

    val coroutineScope = rememberCoroutineScope()

    // The offset is relative to the current value and returns to 0 after each committed change, so
    // it never builds up across selections.
    val animatedOffset = remember { Animatable(0f) }
    val index = list.indexOf(value)
    // Limits dragging so that the first and last items can't be moved past the center
    val offsetRange =
        remember(value, list) {
            // Example: five items with the value at index 2 and 100 px per step give bounds of
            // -200..200, which is two steps each way before the list ends.
            Pair(-(list.size - 1 - index) * halfHeightPx, index * halfHeightPx)
        }
    // The bounds are applied again on each composition, so snapTo and animateTo clamp to them.
    animatedOffset.updateBounds(offsetRange.first, offsetRange.second)

    // The remainder within one step, used to slide and cross-fade the labels. For example, an
    // offset of 130 px with 100 px steps leaves 30.
    val coercedOffset = animatedOffset.value % halfHeightPx
    // The index shown in the centre while dragging. The division truncates toward zero and the
    // result is clamped to the list, so 130 px from index 2 gives index 1.
    val activeIndex =
        maxOf(0, minOf(list.indexOf(value) - (animatedOffset.value / halfHeightPx).toInt(), list.size - 1))

    // Set from the measured width of the middle box during layout, so both divider lines match
    // that width.
    val dividersWidth = remember { mutableStateOf(0.dp) }

    Layout(
        modifier =
            modifier
                .draggable(
                    state =
                        rememberDraggableState { deltaY ->
                            coroutineScope.launch {
                                // Drag deltas are applied at once without animation, and the
                                // bounds stop the drag at either end of the list.
                                animatedOffset.snapTo(animatedOffset.value + deltaY)
                            }
                        },
                    orientation = Orientation.Vertical,
                    onDragStopped = { velocity ->
                        coroutineScope.launch {
                            // Rounds to the nearest whole step and animates there using the fling
                            // velocity; for example, 130 px rounds to 100 px. The bounds keep this
                            // target within the list.
                            val snappedOffset = (animatedOffset.value / halfHeightPx).roundToInt() * halfHeightPx
                            animatedOffset.animateTo(snappedOffset, initialVelocity = velocity)
                            // The step count is rounded and then clamped, so 100 px from index 2
                            // gives index 1. That item is reported before the offset resets to 0.
                            // If the caller does not pass the new item back as value, the wheel
                            // returns to the old item.
                            val newIndex =
                                (list.indexOf(value) - (animatedOffset.value / halfHeightPx).roundToInt())
                                    .coerceIn(0, list.lastIndex)
                            onValueChange(list[newIndex])
                            animatedOffset.snapTo(0f)
                        }
                    },
                ).padding(vertical = verticalMargin * 2 + columnHeight / 3),
        content = {
            Box(
                modifier =
                    modifier
                        .width(dividersWidth.value)
                        .height(2.dp)
                        .background(dividersColor),
            )
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = 20.dp, vertical = verticalMargin)
                        .offset { IntOffset(x = 0, y = coercedOffset.roundToInt()) },
            ) {
                // Neighbour labels sit one step above and below the centre and fade in only in the
                // drag direction. At +30 of 100 px the previous item has alpha 0.3, the current
                // item 0.7 and the next item 0.
                val centerModifier = Modifier.align(Alignment.Center)
                ProvideTextStyle(textStyle) {
                    // There is no previous label at the first item and no next label at the last
                    // one.
                    if (activeIndex > 0) {
                        val previous = list[activeIndex - 1]
                        Label(
                            text = label(previous),
                            color = itemColor(previous),
                            modifier =
                                centerModifier
                                    .offset(y = -halfHeight)
                                    .alpha(maxOf(0f, coercedOffset / halfHeightPx)),
                        )
                    }
                    val current = list[activeIndex]
                    Label(
                        text = label(current),
                        color = itemColor(current),
                        modifier = centerModifier.alpha(1 - abs(coercedOffset) / halfHeightPx),
                    )
                    if (activeIndex < list.lastIndex) {
                        val next = list[activeIndex + 1]
                        Label(
                            text = label(next),
                            color = itemColor(next),
                            modifier =
                                centerModifier
                                    .offset(y = halfHeight)
                                    .alpha(maxOf(0f, -coercedOffset / halfHeightPx)),
                        )
                    }
                }
            }
            Box(
                modifier =
                    modifier
                        .width(dividersWidth.value)
                        .height(2.dp)
                        .background(dividersColor),
            )
        },
        measurePolicy = { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            dividersWidth.value = placeables[1].width.toDp()
            val height = placeables.sumOf { it.height }
            layout(placeables[1].width, height) {
                // The children are the top divider, the label box and the bottom divider, measured
                // with the same constraints and stacked in that order. The layout is as wide as
                // the label box and as tall as all three together.
                var y = 0
                placeables.forEach { placeable ->
                    placeable.placeRelative(0, y)
                    y += placeable.height
                }
            }
        },
    )
}

/**
 * Two wheels, for months and years, limited to the range availableFrom..availableTo. Each change
 * builds the first day of the chosen month and clamps it into the range before passing it on.
 */
@Composable
fun MonthYearPicker(
    availableFrom: LocalDate,
    availableTo: LocalDate,
    selectedDate: LocalDate,
    onDateChange: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(10.dp),
    ) {
        // Short month names for the default locale. The array has a thirteenth, empty entry, which
        // is removed here so that positions map to months 1..12.
        val months = DateFormatSymbols().shortMonths.toList().filter { it.isNotEmpty() }
        // Every year of the range, inclusive; for example, March 2022 to February 2023 gives 2022
        // and 2023.
        val years = (availableFrom.year..availableTo.year).toList()
        val selectedMonth = months[selectedDate.monthValue - 1]
        val selectedYear = selectedDate.year
        // Only a single-year range narrows the month wheel to its own months. Across several
        // years, all twelve months stay listed and the out-of-range ones are grayed instead.
        val monthList =
            if (years.size == 1) {
                (availableFrom.monthValue..availableTo.monthValue).map { months[it - 1] }
            } else {
                months
            }

        // Grays any month that, in the selected year, falls outside the range. With the range
        // above and 2022 selected, January and February are gray.
        val monthColor = { month: String ->
            val yearMonth = YearMonth.of(selectedYear, positionOf(month, months))
            if (yearMonth < YearMonth.from(availableFrom) || yearMonth > YearMonth.from(availableTo)) {
                Color.Gray
            } else {
                Color.Unspecified
            }
        }
        // Grays any year in which the selected month falls outside the range. For example, with
        // May selected, 2023 is gray because May 2023 is after February 2023.
        val yearColor = { year: Int ->
            val yearMonth = YearMonth.of(year, positionOf(selectedMonth, months))
            if (yearMonth < YearMonth.from(availableFrom) || yearMonth > YearMonth.from(availableTo)) {
                Color.Gray
            } else {
                Color.Unspecified
            }
        }

        ListItemPicker(
            modifier = Modifier.weight(1f),
            label = { it },
            value = selectedMonth,
            onValueChange = { month ->
                val date = LocalDate.of(selectedYear, positionOf(month, months), 1)
                onDateChange(
                    when {
                        // Clamping keeps the bound's own day. With a range starting 15 March 2022,
                        // choosing January 2022 yields that 15 March date rather than a first of
                        // the month; choices inside the range use day 1.
                        date.isBefore(availableFrom) -> availableFrom
                        date.isAfter(availableTo) -> availableTo
                        else -> date
                    },
                )
            },
            dividersColor = MaterialTheme.colors.highlightSecondary,
            list = monthList,
            itemColor = monthColor,
        )
        Spacer(modifier = Modifier.width(10.dp))
        ListItemPicker(
            modifier = Modifier.weight(1f),
            label = { it.toString() },
            value = selectedYear,
            onValueChange = { year ->
                val date = LocalDate.of(year, positionOf(selectedMonth, months), 1)
                onDateChange(
                    when {
                        // Applies the same clamp for the year wheel, keeping the selected month.
                        date.isBefore(availableFrom) -> availableFrom
                        date.isAfter(availableTo) -> availableTo
                        else -> date
                    },
                )
            },
            dividersColor = MaterialTheme.colors.highlightSecondary,
            list = years,
            itemColor = yearColor,
        )
    }
}

/**
 * Opens the month/year dialog and maps the side that opened it to the action sent when it closes.
 * Right sends SecondDatePickerDismissed and Left sends FirstDatePickerDismissed, each carrying the
 * chosen date.
 */
@Composable
private fun ShowBreakdownDatePicker(
    showDialogState: MutableState<Boolean>,
    startDate: LocalDate,
    firstDate: LocalDate,
    endDate: LocalDate,
    picker: SelectedDatePicker,
    onEvent: (ConsumptionBreakdownUserAction) -> Unit,
) {
    BreakdownDatePicker(
        showDialogState = showDialogState,
        startDate = startDate,
        firstDate = firstDate,
        endDate = endDate,
        onDateSelected = { result ->
            onEvent(
                if (picker == SelectedDatePicker.Right) SecondDatePickerDismissed(result) else FirstDatePickerDismissed(result),
            )
        },
    )
}

/**
 * Keeps the in-progress choice locally and reports it only when the dialog is dismissed, which
 * also clears the open flag. There is no separate confirm step, so any dismissal commits the
 * current choice.
 */
@Composable
private fun BreakdownDatePicker(
    showDialogState: MutableState<Boolean>,
    startDate: LocalDate,
    firstDate: LocalDate,
    endDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
) {
    // Seeded from startDate when the dialog enters composition. The dialog is composed only while
    // the flag is set, so each opening starts again from the caller's date.
    val selectedDate = remember { mutableStateOf(startDate) }
    Dialog(
        onDismissRequest = {
            showDialogState.value = false
            onDateSelected(selectedDate.value)
        },
    ) {
        Surface {
            // The wheels span firstDate..endDate from the caller. Each wheel change replaces the
            // local choice, and the wheels recompose around the new date.
            MonthYearPicker(
                availableFrom = firstDate,
                availableTo = endDate,
                selectedDate = selectedDate.value,
                onDateChange = { date ->
                    selectedDate.value = date
                },
            )
        }
    }
}
