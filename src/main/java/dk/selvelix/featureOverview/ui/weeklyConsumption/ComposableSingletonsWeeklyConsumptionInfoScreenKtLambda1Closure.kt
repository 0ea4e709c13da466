/*
 * Supplies the body of the weekly consumption sheet as one shared composable function object.
 * WeeklyConsumptionInfoScreen invokes it with the ColumnScope that DefaultBottomSheetColumn passes
 * to its content lambda.
 */
package dk.selvelix.featureOverview.ui.weeklyConsumption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.selvelix.R

// Content of the weekly consumption bottom sheet: title block followed by the grade legend.
internal object ComposableSingletonsWeeklyConsumptionInfoScreenKtLambda1Closure : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The 24 dp spacing separates the title block from the grade legend, and the 10 dp bottom
        // padding adds space below the last legend row.
        Column(
            modifier = Modifier.padding(bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleContent(
                titleRes = R.string.overview_modules_weekly_comsumption_title,
                subtitleRes = R.string.overview_modules_weekly_consumption_sheet_subTitle
            )
            ColorfulGradeVerticalContent()
        }
    }
}
