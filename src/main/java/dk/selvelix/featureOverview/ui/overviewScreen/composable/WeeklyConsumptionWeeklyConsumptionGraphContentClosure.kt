/*
 * Re-runs WeeklyConsumptionGraphContent for the stored week, passing the stored flags with their
 * lowest bit set. The changed argument given to invoke plays no part.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import consumption.view.WeekConsumption

internal class WeeklyConsumptionWeeklyConsumptionGraphContentClosure(
    private val week: WeekConsumption,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        val forcedFlags = updateChangedFlags(changedFlags or 0b1)
        WeeklyConsumptionGraphContent(week, composer, forcedFlags)
    }
}
