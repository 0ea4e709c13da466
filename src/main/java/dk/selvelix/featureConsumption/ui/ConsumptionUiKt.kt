/*
 * Provides the Compose pieces of a consumption screen: a row of period chips, a header that shows
 * Lottie loaders until its texts are ready, a green breakdown card with a floating label on top, a
 * green-energy bar with a legend, a price/kWh switch and a plain info card. Selection state is
 * hoisted: the chosen period and unit come in as parameters, and user choices leave only through
 * callbacks, so a caller must feed the new value back in for the screen to change. Remembered
 * state is limited to a press interaction source in PeriodItem and a label height in
 * ConsumptionBreakdownItem.
 */
package dk.selvelix.featureConsumption.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.lottie.infiniteLottieAnimation as LottieLoader
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.shadow.shadowLayer2
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedUi.binarySwitch.BinarySwitch
import dk.selvelix.sharedUi.floatinglabel.FloatingLabel
import dk.selvelix.sharedUi.simpleGraphs.VerticalLinearGraph
import dk.selvelix.sharedUi.simpleGraphs.LinearGraphEntry
import header.HeaderTexts
import dk.selvelix.coreUi.theme.gray
import dk.selvelix.coreUi.theme.green
import dk.selvelix.coreUi.theme.iconTint
import dk.selvelix.coreUi.theme.lightSurface
import dk.selvelix.coreUi.theme.primaryText
import dk.selvelix.coreUi.theme.selectedText
import dk.selvelix.coreUi.theme.titleText
import dk.selvelix.coreUi.theme.body

import dk.selvelix.coreUi.theme.headline
import dk.selvelix.coreUi.theme.label
import dk.selvelix.coreUi.theme.labelBold
import dk.selvelix.coreUi.theme.largeValue
import dk.selvelix.coreUi.theme.unitLabel

/**
 * Draws one period chip whose selected look is a layered shadow stack under a circle fill, and
 * reports its own period when tapped.
 */
@Composable
fun PeriodItem(
    period: Period,
    isSelected: Boolean,
    onClick: (Period) -> Unit,
) {
    // The when is an expression over the Period enum, so it must be exhaustive; adding a Period
    // value will not compile until it gets a string here.
    val periodText: String = stringResource(
        id = when (period) {
            Period.DAY -> R.string.generic_day
            Period.WEEK -> R.string.generic_week
            Period.MONTH -> R.string.generic_month
            Period.QUARTER -> R.string.generic_quarter
            Period.YEAR -> R.string.generic_year
        }
    )
    // Shadow layers come before the background in the chain, so they are drawn beneath the circle
    // fill; an unselected chip gets a bare Modifier, with no shadow and no fill.
    val backgroundModifier: Modifier = if (isSelected) {
        Modifier
            .shadowLayer2(
                alphaLight = 0.07f,
                blurRadiusRatioLight = 0.86.dp,
                offsetYRatioLight = 0.5.dp,
            )
            .shadowLayer2(
                alphaLight = 0.0503f,
                blurRadiusRatioLight = 2.06.dp,
                offsetYRatioLight = 1.2.dp,
            )
            .shadowLayer2(
                alphaLight = 0.0417f,
                blurRadiusRatioLight = 3.88.dp,
                offsetYRatioLight = 2.25.dp,
            )
            .advancedShadowShape(
                advancedElevation = 0.035f,
                elevationBaseDp = 6.92.dp,
                elevationGainDpConstant = 4.02.dp,
            )
            .shadowLayer2(
                alphaLight = 0.0283f,
                blurRadiusRatioLight = 12.95.dp,
                offsetYRatioLight = 7.52.dp,
            )
            .shadowLayer2(
                alphaLight = 0.0197f,
                blurRadiusRatioLight = 31.dp,
                offsetYRatioLight = 18.dp,
            )
            .background(
                color = MaterialTheme.colors.lightSurface,
                shape = CircleShape,
            )
    } else {
        Modifier
    }
    // Remembered so the same source is kept across recompositions; with indication set to null
    // below, a press shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Selectable comes before padding in the chain, so the tappable area covers the padded region,
    // not only the text.
    Box(
        modifier = backgroundModifier
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                role = Role.Button,
                onClick = { onClick(period) },
            )
            .padding(
                start = 12.dp,
                top = 7.5.dp,
                end = 12.dp,
                bottom = 7.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Two stacked texts; their alphas switch between the unselected and the selected look
        Text(
            text = periodText,
            color = MaterialTheme.colors.primaryText.copy(alpha = if (isSelected) 0f else 0.5f),
            style = MaterialTheme.typography.label,
        )
        // Both texts are always composed, with only their alpha changing, so the Box is measured
        // against both and keeps the same size whether the chip is selected or not.
        Text(
            text = periodText,
            color = MaterialTheme.colors.selectedText.copy(alpha = if (isSelected) 1f else 0f),
            style = MaterialTheme.typography.labelBold,
        )
    }
}

/**
 * Lays out one PeriodItem per entry in periods, which defaults to every Period in declaration
 * order. An empty list gives an empty Row. A chip is highlighted when it equals selectedPeriod, so
 * a repeated entry would be highlighted twice. The highlight moves only when the caller passes a
 * new selectedPeriod after onPeriodSelected fires.
 */
@Composable
fun PeriodSelector(
    modifier: Modifier = Modifier,
    periods: List<Period> = Period.values().toList(),
    selectedPeriod: Period,
    horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween,
    onPeriodSelected: (Period) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
    ) {
        periods.forEach { period: Period ->
            val isSelected = period == selectedPeriod
            // The item's onClick argument is ignored; the captured period from this loop is
            // reported instead, which is the same value.
            PeriodItem(
                period = period,
                isSelected = isSelected,
                onClick = { onPeriodSelected(period) },
            )
        }
    }
}

/**
 * Shows two Lottie placeholders while isLoading is true and otherwise the title, large value,
 * optional unit and optional trailing content. The content slot is composed only in the loaded
 * branch, so it does not appear during loading.
 */
@Composable
fun ConsumptionHeader(
    modifier: Modifier = Modifier,
    headerTexts: HeaderTexts,
    isLoading: Boolean,
    content: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier,
    ) {
        if (isLoading) {
            LottieLoader(
                R.raw.date,
                modifier = Modifier.padding(top = 21.dp, bottom = 19.dp),
            )
            LottieLoader(R.raw.price)
        } else {
            Column {
                Text(
                    text = headerTexts.title,
                    modifier = Modifier.padding(top = 17.dp),
                    color = MaterialTheme.colors.primaryText.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.label,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Row(
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        Text(
                            text = headerTexts.subtitle,
                            style = MaterialTheme.typography.largeValue,
                        )
                        // Copied into a local so that the null check applies to the value passed
                        // to Text.
                        val unit = headerTexts.unit
                        if (unit != null) {
                            Text(
                                text = unit,
                                modifier = Modifier
                                    .padding(
                                        start = 10.dp,
                                        bottom = 4.dp,
                                    )
                                    .alpha(alpha = 0.5f),
                                style = MaterialTheme.typography.unitLabel,
                            )
                        }
                    }
                    // With SpaceBetween on the outer Row, this content sits at the far end,
                    // opposite the value and unit; when it is null, the value Row stays at the
                    // start.
                    content?.invoke()
                }
            }
        }
    }
}

/**
 * Stacks a clickable green card and a FloatingLabel in one Box. The label is the later child, so
 * it is drawn over the card, and the 15dp top padding on the card leaves room for the label to
 * overlap its top edge.
 */
@Composable
fun ConsumptionBreakdownItem(
    onBetaLabelClicked: () -> Unit,
    onItemClicked: () -> Unit,
) {
    // Holds the laid-out height of the beta label
    val betaLabelHeight = remember { mutableIntStateOf(0) }
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val cornerRadius: Float = 8f
        // The 15dp top padding comes before clickable, so that strip above the card does not react
        // to taps; the shadow and the green fill come after it and match the tappable card area.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .clickable(onClick = onItemClicked)
                .advancedShadowShape(
                    advancedElevation = 0.08f,
                    cornerRadius = cornerRadius.dp,
                    elevationBaseDp = 3.dp,
                    elevationGainDpConstant = 1.dp,
                )
                .background(
                    color = MaterialTheme.colors.green,
                    shape = RoundedCornerShape(size = cornerRadius.dp),
                ),
        ) {
            // The same 53dp is used as the title's top and bottom padding and as the width of the
            // spacer after it. That makes the card at least 106dp plus one text height tall.
            val consumptionDatesLabelHeight = 53.dp
            // Weight 1f gives the title all width left after the fixed trailing parts: 53dp spacer
            // + 46dp circle + 32dp spacer = 131dp.
            Text(
                text = stringResource(id = R.string.consumption_summary_breakdown_title),
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(
                        start = 24.dp,
                        top = consumptionDatesLabelHeight,
                        bottom = consumptionDatesLabelHeight,
                    ),
                color = MaterialTheme.colors.lightSurface,
                style = MaterialTheme.typography.headline,
            )
            Spacer(modifier = Modifier.width(consumptionDatesLabelHeight))
            // A 46dp round button face: six shadow layers are stacked beneath a circular light
            // fill, with the arrow icon centred on top.
            Box(
                modifier = Modifier
                    .size(46.dp)
                    .shadowLayer2(
                        alphaLight = 0.07f,
                        blurRadiusRatioLight = 0.8578495383262634.dp,
                        offsetYRatioLight = 0.4981061816215515.dp,
                    )
                    .shadowLayer2(
                        alphaLight = 0.0503f,
                        blurRadiusRatioLight = 2.0615315437316895.dp,
                        offsetYRatioLight = 1.1970183849334717.dp,
                    )
                    .shadowLayer2(
                        alphaLight = 0.0417f,
                        blurRadiusRatioLight = 3.881680965423584.dp,
                        offsetYRatioLight = 2.2538793087005615.dp,
                    )
                    .shadowLayer2(
                        alphaLight = 0.035f,
                        blurRadiusRatioLight = 6.924255847930908.dp,
                        offsetYRatioLight = 4.020535469055176.dp,
                    )
                    .shadowLayer2(
                        alphaLight = 0.0283f,
                        blurRadiusRatioLight = 12.951059341430664.dp,
                        offsetYRatioLight = 7.519969463348389.dp,
                    )
                    .shadowLayer2(
                        alphaLight = 0.0197f,
                        blurRadiusRatioLight = 31.dp,
                        offsetYRatioLight = 18.dp,
                    )
                    .background(
                        color = MaterialTheme.colors.lightSurface,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_button_arrow_right),
                    contentDescription = null,
                    tint = MaterialTheme.colors.iconTint,
                )
            }
            Spacer(modifier = Modifier.width(32.dp))
        }
        // Placed at the Box's top-start, over the gap left above the card. onGloballyPositioned
        // sits outside the start padding, so the recorded size includes that padding; the padding
        // only adds width, so the stored height is the label's own height.
        FloatingLabel(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    betaLabelHeight.intValue = coordinates.size.height
                }
                .padding(start = 17.dp),
            onClick = onBetaLabelClicked,
        )
    }
}

/**
 * One legend row: a 15dp dot drawn by a Spacer with a circular background, an 8dp gap, then the
 * caption text.
 */
@Composable
fun GraphInfo(
    graphColor: Color,
    description: String,
) {
    Row {
        Spacer(
            modifier = Modifier
                .size(15.dp)
                .background(color = graphColor, shape = CircleShape),
        )
        Spacer(modifier = Modifier.width(width = 8.dp))
        Text(
            text = description,
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * Shows the green share as a one-entry bar with a two-line legend. greenRatio is handled as a
 * percentage: the title uses toInt, which truncates (67.8 gives 67), and the graph gets greenRatio
 * / 100 (67.8 gives 0.678). Background and shadow wrap animateContentSize, so they follow the
 * animated size when the content height changes.
 */
@Composable
fun GreenEnergyItem(
    modifier: Modifier = Modifier,
    greenRatio: Float,
) {
    val cornerRadius: Float = 14f
    Column(
        modifier = modifier
            .advancedShadowShape(
                advancedElevation = 0.08f,
                cornerRadius = cornerRadius.dp,
                elevationBaseDp = 3.dp,
                elevationGainDpConstant = 1.dp,
            )
            .background(
                color = MaterialTheme.colors.lightSurface,
                shape = RoundedCornerShape(size = cornerRadius.dp),
            )
            .animateContentSize()
            .padding(
                start = 24.dp,
                top = 23.dp,
                end = 24.dp,
            ),
    ) {
        // The format argument is the truncated percentage, so the title can read one lower than a
        // rounded value.
        Text(
            text = stringResource(id = R.string.consumption_electricity_green_energy_title, greenRatio.toInt()),
            style = MaterialTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(21.dp))
        // Used twice, as the graph's elevation and as the closing bottom spacer, so changing it
        // moves both; the outer padding has no bottom, so that spacer supplies the bottom margin.
        val realGreenOffset: Float = 26f
        // A single entry whose value is the ratio scaled to a fraction, e.g. 40 becomes 0.4.
        VerticalLinearGraph(
            list = listOf(LinearGraphEntry({}, {}, greenRatio / 100, false, 0f, {})),
            color = MaterialTheme.colors.green,
            enabled = true,
            spacing = 22.dp,
            barHeight = 10.dp,
            elevation = realGreenOffset.dp,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            GraphInfo(
                graphColor = MaterialTheme.colors.green,
                description = stringResource(id = R.string.consumption_electricity_sustainable_energy_module_sustainable_energy_sources_label_green),
            )
            Spacer(modifier = Modifier.height(height = 19.dp))
            GraphInfo(
                graphColor = MaterialTheme.colors.gray,
                description = stringResource(id = R.string.consumption_electricity_sustainable_energy_module_fossil_fuel_label_gray),
            )
            // Closes the card with the same 26dp as the graph elevation instead of bottom padding.
            Spacer(modifier = Modifier.height(height = realGreenOffset.dp))
        }
    }
}

/**
 * Shows a two-way switch between price and kWh and reports the unit the user picks. Labels are
 * built in MeasurementUnit declaration order, and the index mapping below treats index 0 as PRICE
 * and any other as KWH. The labels line up only while PRICE is declared before KWH.
 */
@Composable
fun ConsumptionUnitSwitch(
    modifier: Modifier = Modifier,
    measurementUnit: MeasurementUnit,
    onConsumptionUnitChange: (MeasurementUnit) -> Unit,
) {
    // The when is the lambda's value, so it must cover every MeasurementUnit; these two branches
    // mean the enum has exactly PRICE and KWH.
    val units: List<String> = MeasurementUnit.values().map { unit ->
        when (unit) {
            MeasurementUnit.PRICE -> stringResource(id = R.string.generic_price)
            MeasurementUnit.KWH -> stringResource(id = R.string.generic_kwh)
        }
    }
    // Recomputed from measurementUnit on every composition, so the switch shows whatever unit the
    // caller passes back after onConsumptionUnitChange.
    var selectedUnitIndex = if (measurementUnit == MeasurementUnit.PRICE) 0 else 1
    BinarySwitch(
        modifier = modifier.width(115.dp),
        items = units,
        selectedIndex = selectedUnitIndex,
        onClick = { newIndex ->
            selectedUnitIndex = newIndex
            val newSelectedUnit = if (newIndex == 0) MeasurementUnit.PRICE else MeasurementUnit.KWH
            onConsumptionUnitChange(newSelectedUnit)
        },
    )
}

/**
 * A rounded light card with a title above a body-styled subtitle. The shadow modifier comes before
 * clip in the chain, so the 14dp clip applies to the background and content after it, not to the
 * shadow.
 */
@Composable
fun ConsumptionInfoItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .advancedShadowShape(
                advancedElevation = 0.08f,
                cornerRadius = 14.dp,
                elevationBaseDp = 3.dp,
                elevationGainDpConstant = 1.dp,
            )
            .clip(shape = RoundedCornerShape(size = 14.dp))
            .background(color = MaterialTheme.colors.lightSurface)
            .padding(
                horizontal = 24.dp,
                vertical = 22.dp,
            ),
    ) {
        Column {
            Text(
                text = title,
                color = MaterialTheme.colors.titleText,
                style = MaterialTheme.typography.label,
            )
            Spacer(modifier = Modifier.height(11.dp))
            // The 30dp end padding keeps long subtitles from running up to the card's inner edge.
            Text(
                text = subtitle,
                modifier = Modifier.padding(end = 30.dp),
                style = MaterialTheme.typography.body,
            )
        }
    }
}
