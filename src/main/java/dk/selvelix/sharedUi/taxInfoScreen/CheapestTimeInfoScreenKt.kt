/*
 * Shows a bottom sheet about the cheapest-price forecast, ending in a card whose switch controls
 * whether tax is included. CheapestTimeInfoScreen lays out a title, a subtitle and spacing, then
 * passes the tax text and toggle state to TaxContent. TaxContent puts the tax text into the card
 * subtitle. The caller owns includeTax and receives each toggle through onIncludeTaxChanged.
 */
package dk.selvelix.sharedUi.taxInfoScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import dk.selvelix.sharedUi.settings.CustomSwitch
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.cardBodyText
import dk.selvelix.coreUi.theme.cardTitleText
import dk.selvelix.coreUi.theme.cardBody
import dk.selvelix.coreUi.theme.cardTitle
import dk.selvelix.coreUi.theme.sheetSubtitle
import dk.selvelix.coreUi.theme.sheetTitle

@Composable
fun CheapestTimeInfoScreen(
    modifier: Modifier = Modifier,
    tax: String,
    includeTax: Boolean,
    onIncludeTaxChanged: (Boolean) -> Unit,
    onDragHandleClicked: () -> Unit,
) {
    // onDragHandleClicked becomes the column's onClick handler, so the caller decides what a tap
    // does.
    DefaultBottomSheetColumn(
        modifier = modifier,
        onClick = onDragHandleClicked,
    ) {
        Text(
            text = stringResource(R.string.overview_modules_cheapest_price_forecast_bottom_sheet_title),
            style = MaterialTheme.typography.sheetTitle
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = stringResource(R.string.overview_modules_cheapest_price_forecast_bottom_sheet_subtitle_android),
            style = MaterialTheme.typography.sheetSubtitle
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The arguments are positional, so their order must match TaxContent's tax, includeTax,
        // onIncludeTaxChanged.
        TaxContent(
            tax,
            includeTax,
            onIncludeTaxChanged
        )
    }
}

@Composable
fun TaxContent(
    tax: String,
    includeTax: Boolean,
    onIncludeTaxChanged: (Boolean) -> Unit
) {
    // Clipping before the background keeps the fill inside the 6dp rounded corners; in the reverse
    // order the background would paint square corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(MaterialTheme.colors.cardBackground)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column only the width left after the switch is measured, so
            // long text wraps instead of pushing the switch off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.overview_modules_cheapest_price_forecast_bottom_sheet_switch_box_title),
                    color = MaterialTheme.colors.cardTitleText,
                    style = MaterialTheme.typography.cardTitle
                )
                // tax is inserted verbatim into the resource's format placeholder with no number
                // formatting, so the caller must pass display-ready text.
                Text(
                    text = String.format(
                        stringResource(R.string.overview_modules_cheapest_price_forecast_bottom_sheet_switch_box_subtitle),
                        tax
                    ),
                    modifier = Modifier.padding(top = 5.dp),
                    color = MaterialTheme.colors.cardBodyText,
                    style = MaterialTheme.typography.cardBody
                )
            }
            // The switch's shown state comes only from includeTax, and each toggle is handed to
            // the caller.
            CustomSwitch(
                checked = includeTax,
                onCheckedChange = onIncludeTaxChanged
            )
        }
    }
}
