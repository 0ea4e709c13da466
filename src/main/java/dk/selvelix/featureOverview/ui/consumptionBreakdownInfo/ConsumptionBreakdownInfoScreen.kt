package dk.selvelix.featureOverview.ui.consumptionBreakdownInfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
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
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.dividerColor
import dk.selvelix.coreUi.theme.secondaryTextColor
import dk.selvelix.coreUi.theme.titleStyle
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import dk.selvelix.sharedUi.mixedViews.DynamicOnboardingPromo

/** The consumption breakdown card's info sheet: what the breakdown shows, and the home-profile promo while the profile is unfinished. */
@Composable
fun ConsumptionBreakdownInfoScreen(
    promoId: Int,
    onDynamicOnboardingClick: () -> Unit,
    onDragHandleClicked: () -> Unit,
) {
    DefaultBottomSheetColumn(onClick = onDragHandleClicked) {
        val baselineSpacing = rememberBaselineSpacing(32.dp)
        Text(
            text = stringResource(R.string.overview_modules_consumption_breakdown_bottom_sheet_title),
            modifier = Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.TOP),
            style = MaterialTheme.typography.titleStyle,
        )
        Paragraph(
            Modifier.verticalBaselineSpacing(baselineSpacing, VerticalPosition.BOTTOM),
            stringResource(R.string.overview_modules_consumption_breakdown_bottom_sheet_subtitle),
            MaterialTheme.typography.bodyStyle,
            10.sp,
            MaterialTheme.colors.secondaryTextColor,
        )
        Spacer(Modifier.height(24.dp))
        if (promoId in 0..<100) {
            DynamicOnboardingPromoContent(promoId, onDynamicOnboardingClick)
        }
    }
}

/** A divider and the promo for answering the rest of the home profile, [promoId] per cent done. */
@Composable
fun DynamicOnboardingPromoContent(promoId: Int, onDynamicOnboardingClick: () -> Unit) {
    Divider(modifier = Modifier.padding(bottom = 28.dp), color = MaterialTheme.colors.dividerColor, thickness = 1.dp)
    DynamicOnboardingPromo(completion = promoId, onClick = onDynamicOnboardingClick)
}
