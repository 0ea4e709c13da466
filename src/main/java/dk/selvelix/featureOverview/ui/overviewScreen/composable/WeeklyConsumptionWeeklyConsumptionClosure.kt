/*
 * Lays out the weekly consumption block as a column. At the top is a title from a fixed string
 * resource, and it is the only child that gets the click handler. A 7dp gap follows, then the
 * graph for the week. Here week is app.overview2.WeekConsumptionBlock under an import alias, not
 * the consumption.view.WeekConsumption that the other closures carry.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.overview2.WeekConsumptionBlock as WeekConsumption
import dk.selvelix.R

internal class WeeklyConsumptionWeeklyConsumptionClosure(
    private val onClick: Function0<kotlin.Unit>,
    private val week: WeekConsumption,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Column(modifier = Modifier) {
            WeeklyConsumptionTitleContent(
                R.string.overview_modules_weekly_comsumption_title,
                onClick,
            )
            Spacer(Modifier.height(7.dp))
            WeeklyConsumptionGraphContent(week)
        }
    }
}
