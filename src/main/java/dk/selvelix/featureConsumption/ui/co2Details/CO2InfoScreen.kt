/*
 * Draws the CO2 info bottom sheet: a heading, a subtitle naming the zone, then a legend of three
 * rows for normal, medium and high CO2. CO2InfoScreen lays these out in order inside the shared
 * bottom-sheet column and passes each legend entry to CO2StatesInfoRow. CO2InfoScreen supplies the
 * colour and label, and CO2StatesInfoRow draws a shadowed dot beside the text. Neither composable
 * holds state: output depends only on the zone passed in, and drag-handle clicks are forwarded to
 * the caller.
 */
package dk.selvelix.featureConsumption.ui.co2Details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.coreUi.theme.co2High
import dk.selvelix.coreUi.theme.co2Medium
import dk.selvelix.coreUi.theme.co2Normal
import dk.selvelix.coreUi.theme.subtitleText
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.applyShadow
import dk.selvelix.coreUi.text.Paragraph
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.sharedEntities.DeliveryArea
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import dk.selvelix.coreUi.theme.headingStyle
import dk.selvelix.coreUi.theme.labelStyle
import dk.selvelix.coreUi.theme.paragraphStyle

/**
 * The heading and subtitle share one remembered baseline spacing built from 32 dp, applied at the
 * heading's top and the subtitle's bottom. The subtitle argument is the uppercased zone text, a
 * space, then a side string chosen per zone: DK1 takes the west string and DK2 the east string.
 * The `when` is used as a value and has no else branch, so adding a DeliveryArea value stops
 * compilation until a branch is added here.
 */
@Composable
fun CO2InfoScreen(
    zone: DeliveryArea,
    onDragHandleClicked: () -> Unit,
) {
    // The drag-handle callback goes to the column's onClick. The content lambda sets the visual
    // order: title, subtitle, 24 dp gap, then the three legend rows separated by 24 dp, and a 10
    // dp gap at the end.
    DefaultBottomSheetColumn(
        onClick = onDragHandleClicked,
        content = {
            val topBaselineSpacing = rememberBaselineSpacing(baselineDistance = 32.dp)
            Text(
                modifier = Modifier.verticalBaselineSpacing(topBaselineSpacing, VerticalPosition.TOP),
                style = MaterialTheme.typography.headingStyle,
                text = stringResource(
                    id = R.string.consumption_co2_details_navigation_title
                ),
            )
            Paragraph(
                modifier = Modifier.verticalBaselineSpacing(topBaselineSpacing, VerticalPosition.BOTTOM),
                text = stringResource(
                    id = R.string.consumption_co2_details_info_bottom_sheet_subtitle,
                    "${zone.toString().uppercase()} ${
                        when (zone) {
                            DeliveryArea.DK1 ->  stringResource(id = R.string.co2_info_sheet_west)
                            DeliveryArea.DK2 ->  stringResource(id = R.string.co2_info_sheet_east)
                        }
                    }"
                ),
                MaterialTheme.typography.paragraphStyle,
                10.sp,
                MaterialTheme.colors.subtitleText,
            )
            Spacer(modifier = Modifier.height(24.dp))
            CO2StatesInfoRow(
                color = MaterialTheme.colors.co2Normal,
                text = stringResource(
                    id = R.string.consumption_co2_details_info_bottom_sheet_normal_title
                ),
            )
            Spacer(modifier = Modifier.height(24.dp))
            CO2StatesInfoRow(
                color = MaterialTheme.colors.co2Medium,
                text = stringResource(
                    id = R.string.consumption_co2_details_info_bottom_sheet_medium_title
                ),
            )
            Spacer(modifier = Modifier.height(24.dp))
            CO2StatesInfoRow(
                color = MaterialTheme.colors.co2High,
                text = stringResource(
                    id = R.string.consumption_co2_details_info_bottom_sheet_high_title
                ),
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    )
}

/**
 * Draws one legend entry: a 20 dp circle filled with the given colour, followed by the label text.
 */
@Composable
fun CO2StatesInfoRow(
    color: Color,
    text: String,
) {
    // The three shadow layers come before size and background in the modifier chain, so they wrap
    // the sized circle. Each layer has a larger offset and a higher opacity: x goes 2.96, 7.12,
    // 13.4 dp and opacity goes 0.045, 0.0646, 0.08. Vertical centring keeps the dot level with a
    // single-line label.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Colored dot with three layered shadows
        Spacer(modifier = Modifier
            .applyShadow(
                x = 2.96.dp,
                y = 1.25.dp,
                opacity = 0.045f
            ).applyShadow(
                x = 7.12.dp,
                y = 2.99.dp,
                opacity = 0.0646f
            ).applyShadow(
                x = 13.4.dp,
                y = 5.63.dp,
                opacity = 0.08f
            )
            .size(20.dp)
            .background(
                color = color,
                shape = CircleShape,
            )
        )
        // Fixed 10 dp gap between the dot and its label.
        Spacer(modifier = Modifier.width(10.dp))
        // The label is shown exactly as passed, in the theme's label style.
        Text(
            text = text,
            style = MaterialTheme.typography.labelStyle,
        )
    }
}
