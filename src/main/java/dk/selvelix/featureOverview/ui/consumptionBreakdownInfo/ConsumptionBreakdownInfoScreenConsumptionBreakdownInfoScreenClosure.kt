/*
 * Builds the column body of the info sheet: a title, then a subtitle paragraph in the secondary
 * text color, then a 24 dp gap. The title and the paragraph use the same remembered 32 dp baseline
 * spacing, with TOP for the title and BOTTOM for the paragraph. The promo block is added only when
 * index lies in 0 to 99, so an index of -1 or 100 leaves just the text.
 */
package dk.selvelix.featureOverview.ui.consumptionBreakdownInfo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import dk.selvelix.coreUi.text.Paragraph
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import k8.secondaryTextColor
import me.bodyTextStyle
import me.titleTextStyle

// Content of the bottom sheet column: title, subtitle and, for a valid index, the promo block.
internal fun ConsumptionBreakdownInfoScreenConsumptionBreakdownInfoScreenClosure(
    index: Int,
    onClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val baselineSpacing = rememberBaselineSpacing(32.dp)

    Text(
        text = stringResource(R.string.overview_modules_consumption_breakdown_bottom_sheet_title),
        modifier = Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.TOP),
        style = titleTextStyle(MaterialTheme.typography)
    )

    Paragraph(
        Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.BOTTOM),
        stringResource(R.string.overview_modules_consumption_breakdown_bottom_sheet_subtitle),
        bodyTextStyle(MaterialTheme.typography),
        10.sp,
        secondaryTextColor(MaterialTheme.colors)
    )

    Spacer(Modifier.height(24.dp))

    if (index in 0..<100) {
        // onClick is passed through unchanged, so the promo's action is whatever the caller of
        // this builder supplied.
        DynamicOnboardingPromoContent(index, onClick)
    }
}
