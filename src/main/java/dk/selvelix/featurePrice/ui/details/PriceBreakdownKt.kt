/*
 * Renders a price breakdown panel: a header row with a tax switch and then, only when the
 * breakdown has items, a line with the selected hour and total, a rounded proportional bar, a
 * divided list of items and an info text. PriceBreakdown reads includeTax from PriceBreakdownData
 * and hands it down to BreakDownGraph and BreakdownItem, so one flag drives the total, the bar
 * shares and the font weights. The switch shows data.includeTax and reports changes through
 * onIncludeTaxChanged, so the caller must supply new data for the panel to change. Item colors
 * arrive as strings and pass through parseColor, which falls back to the theme error color.
 */
package dk.selvelix.featurePrice.ui.details

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import dk.selvelix.coreUi.theme.defaultTextColor
import dk.selvelix.coreUi.theme.dividerColor
import dk.selvelix.coreUi.theme.errorColor
import dk.selvelix.coreUi.theme.mutedColor
import dk.selvelix.coreUi.theme.secondaryColor
import dk.selvelix.coreUi.theme.secondaryTextColor
import dk.selvelix.R
import dk.selvelix.featurePrice.domain.entity.PriceDetails
import dk.selvelix.sharedUi.settings.CustomSwitch as SettingsSwitch
import logging.CrashReporter as Logger
import dk.selvelix.coreUi.theme.body2Style
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.captionStyle

/**
 * Each pair holds a percentage on a 0–100 scale and a segment color. Weights are relative, so the
 * segments split the row among themselves: 60 and 20 become weights 0.6 and 0.2 and fill 75% and
 * 25% of the width, and the percentages need not add up to 100.
 */
@Composable
fun BreakDownGraph(
    modifier: Modifier = Modifier,
    list: List<Pair<Double, Color>>,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(19.dp)
            .clip(CircleShape),
    ) {
        // Each entry animates from its previous weight to the new one over 300 ms, so flipping the
        // tax flag grows or shrinks segments smoothly instead of jumping.
        list.forEach { (percentage, tint) ->
            val weightProgress by animateFloatAsState(
                targetValue = percentage.toFloat() / 100f,
                animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
            )
            // Modifier.weight needs a positive value, so a segment is left out entirely once its
            // animated weight reaches zero.
            if (weightProgress > 0f) {
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(weightProgress)
                        .background(tint),
                )
            }
        }
    }
}

@Composable
fun BreakdownItem(
    modifier: Modifier = Modifier,
    item: PriceDetails.BreakdownItem,
    taxIcluded: Boolean,
) {
    // The fade runs whenever the tax flag flips, blending the row drawn with the old font weight
    // into the one drawn with the new weight.
    Crossfade(targetState = taxIcluded, label = "") { included ->
        // Without tax, the tax items are shown lighter than the electricity price
        val fontWeight = if (!included && item.type != PriceDetails.BreakdownItem.Type.ELECTRICITY_PRICE) FontWeight.Light else FontWeight.Normal
        Row(modifier = modifier.fillMaxWidth()) {
            // The vertical padding sets the dot's offset so it lines up with the title text, which
            // has its own top padding in the column beside it.
            Box(
                modifier = Modifier
                    .padding(top = 21.dp, bottom = 24.dp)
                    .size(12.dp)
                    .background(parseColor(item.color), CircleShape)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Weight 1f gives the title column all the width left over, which pushes the price
            // text to the right edge.
            Column(modifier = Modifier.weight(1f).padding(top = 10.dp, bottom = 12.dp)) {
                Text(
                    text = item.title,
                    color = parseColor(item.color),
                    style = MaterialTheme.typography.bodyStyle.copy(fontWeight = fontWeight),
                )
                // When there is no subtitle, neither the 3 dp spacer nor the caption is drawn.
                item.subtitle?.let { subtitle ->
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(text = subtitle, color = MaterialTheme.colors.mutedColor, style = MaterialTheme.typography.captionStyle)
                }
            }
            Text(
                text = item.price,
                color = MaterialTheme.colors.secondaryColor,
                style = MaterialTheme.typography.bodyStyle.copy(fontWeight = fontWeight),
            )
        }
    }
}

/**
 * The modifier parameter is applied to the header row and to the item column, not to the outer
 * Column.
 */
@Composable
fun PriceBreakdown(
    modifier: Modifier = Modifier,
    data: PriceBreakdownData,
    dividerColor: Color = MaterialTheme.colors.dividerColor,
    onIncludeTaxChanged: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 17.dp, top = 11.dp, end = 17.dp, bottom = 12.dp),
        ) {
            Text(
                text =
                    stringResource(
                        R.string.overview_modules_cheapest_price_forecast_bottom_sheet_switch_box_title,
                    ),
                style = MaterialTheme.typography.bodyStyle,
                color = MaterialTheme.colors.defaultTextColor,
                modifier = Modifier.weight(1f),
            )

            SettingsSwitch(
                data.includeTax,
                onIncludeTaxChanged,
            )
        }

        // With an empty item list only the switch row appears; the hour, total, graph, list and
        // info text are all skipped.
        if (data.priceBreakdown.items.isNotEmpty()) {
            Spacer(modifier = Modifier.height(15.dp))
            Column(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(start = 17.dp, top = 16.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The hour is left-padded to two digits before it is inserted into the format
                    // string, so 7 becomes "07" while 14 stays "14".
                    Text(
                        text =
                            String.format(
                                stringResource(
                                    R.string.overview_modules_cheapest_price_forecast_bottom_sheet_example_selected_hour,
                                ),
                                data.hour.toString().padStart(2, '0'),
                            ),
                        style = MaterialTheme.typography.captionStyle,
                        color = MaterialTheme.colors.defaultTextColor,
                    )
                    // The total shown follows the tax flag, matching the bar and list below it.
                    Text(
                        text =
                            if (data.includeTax) {
                                data.priceBreakdown.totalWithTax
                            } else {
                                data.priceBreakdown.totalWithoutTax
                            },
                        style = MaterialTheme.typography.captionStyle,
                        color = MaterialTheme.colors.defaultTextColor,
                        modifier = Modifier.padding(end = 17.dp),
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                // One pair is produced per item in the same order, so bar segments line up with
                // the list rows. When tax is excluded, each non-electricity item keeps its entry
                // but with 0.0, so its segment animates down to nothing rather than being removed
                // at once.
                val ic: List<Pair<Double, Color>> = data.priceBreakdown.items.map {
                    if (data.includeTax ||
                        it.type == PriceDetails.BreakdownItem.Type.ELECTRICITY_PRICE
                    ) {
                        it.percentage to
                            parseColor(it.color) // Use parsed color for each item
                    } else {
                        0.0 to
                            parseColor(it.color)
                    }
                }

                BreakDownGraph(
                    list = ic,
                    modifier = Modifier
                        .padding(end = 17.dp),
                )
                Spacer(modifier = Modifier.height(7.dp))
                // Dividers go only between items, so three items get two dividers.
                data.priceBreakdown.items.forEachIndexed { index, it ->
                    if (index != 0) {
                        Divider(
                            Modifier.fillMaxWidth(),
                            color = dividerColor,
                            thickness = 1.dp,
                        )
                    }
                    BreakdownItem(
                        modifier = Modifier
                            .padding(end = 17.dp),
                        item = it,
                        taxIcluded = data.includeTax,
                    )
                }
            }
            // The info text sits inside the non-empty branch, so it is hidden together with the
            // list.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = data.priceBreakdown.infoText,
                style = MaterialTheme.typography.body2Style,
                color = MaterialTheme.colors.secondaryTextColor,
            )
        }
    }
}

@Composable
fun parseColor(colorString: String): Color {
    return try {
        // This method throws IllegalArgumentException if the colorString is invalid
        Color(colorString.toColorInt())
    } catch (e: Throwable) {
        // If parsing fails, it throws an exception and we handle it here
        Logger.logError()
        // On a parse failure the error color is returned, so a bad color string shows up in the
        // error color instead of crashing the screen.
        MaterialTheme.colors.errorColor
    }
}
