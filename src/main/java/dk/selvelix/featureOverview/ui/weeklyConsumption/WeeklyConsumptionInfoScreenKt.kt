/*
 * Builds the weekly consumption info sheet. WeeklyConsumptionInfoScreen wraps the shared closure
 * in DefaultBottomSheetColumn, and the closure calls TitleContent for the heading and
 * ColorfulGradeVerticalContent for the legend. ColorfulGradeVerticalContent passes a fixed
 * three-entry list to ColorfulGradeVertical, which draws one circle-and-label row per entry. All
 * visible text is resolved from string resources during composition.
 */
package dk.selvelix.featureOverview.ui.weeklyConsumption

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.sharedUi.colorfulGrade.ColorfulGradeCircle
import dk.selvelix.sharedUi.colorfulGrade.JalvoDexConfiguration
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import jalvodex.ColorfulGradeVerticalModel
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.subtitleStyle
import dk.selvelix.coreUi.theme.titleStyle

@Composable
fun WeeklyConsumptionInfoScreen(
    onDragHandleClicked: () -> Unit,
) {
    // The content lambda forwards its own receiver as the closure's argument, and the drag-handle
    // callback is passed through unchanged as onClick.
    DefaultBottomSheetColumn(
        onClick = onDragHandleClicked,
        content = { ComposableSingletonsWeeklyConsumptionInfoScreenKtLambda1Closure(this) },
    )
}

@Composable
fun ColorfulGradeVerticalContent() {
    // Legend order is fixed as normal, high, extreme. Each entry pairs a label string with the
    // JalvoDexConfiguration that styles its circle, and rows render top to bottom in list order.
    ColorfulGradeVertical(
        colorfulGradeVerticalList = listOf(
            ColorfulGradeVerticalModel(
                resId = R.string.overview_information_sheet_normal_consumption_title,
                uiConfig = JalvoDexConfiguration.NORMAL,
            ),
            ColorfulGradeVerticalModel(
                resId = R.string.overview_information_sheet_high_consumption_title,
                uiConfig = JalvoDexConfiguration.HIGH,
            ),
            ColorfulGradeVerticalModel(
                resId = R.string.overview_information_sheet_extreme_consumption_title,
                uiConfig = JalvoDexConfiguration.EXTREME,
            ),
        ),
    )
}

@Composable
fun TitleContent(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
) {
    // One spacing value is remembered and shared by both texts. The title applies it with TOP and
    // the subtitle with BOTTOM, so changing 34.dp moves both lines.
    val titleBaseline = rememberBaselineSpacing(34.dp)
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.verticalBaselineSpacing(
                baselineSpacing = titleBaseline,
                verticalPosition = VerticalPosition.TOP,
            ),
            style = MaterialTheme.typography.titleStyle,
        )
        Text(
            text = stringResource(subtitleRes),
            modifier = Modifier.verticalBaselineSpacing(
                baselineSpacing = titleBaseline,
                verticalPosition = VerticalPosition.BOTTOM,
            ),
            style = MaterialTheme.typography.subtitleStyle,
        )
    }
}

@Composable
fun ColorfulGradeVertical(
    modifier: Modifier = Modifier,
    colorfulGradeVerticalList: List<ColorfulGradeVerticalModel>,
) {
    // The caller's modifier goes to each Row, not to this Column, which always uses a plain
    // Modifier and 24 dp between rows.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One row is drawn per model, and an empty list renders an empty column.
        colorfulGradeVerticalList.forEach { colorfulGradeVerticalModel ->
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each row puts a compact circle without shadow, styled by the model's uiConfig,
                // to the left of its label, 10 dp apart and vertically centred.
                ColorfulGradeCircle(
                    withShadow = false,
                    jalvoDexConfiguration = colorfulGradeVerticalModel.uiConfig,
                    compact = true,
                )
                Text(
                    modifier = Modifier,
                    text = stringResource(colorfulGradeVerticalModel.resId),
                    style = MaterialTheme.typography.bodyStyle,
                )
            }
        }
    }
}
