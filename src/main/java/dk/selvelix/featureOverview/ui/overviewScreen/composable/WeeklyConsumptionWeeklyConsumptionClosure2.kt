/*
 * Re-runs WeeklyConsumption with the stored modifier, week and click handler. The stored flags get
 * their lowest bit set before the call. The stored default value is passed through unchanged, and
 * the changed argument given to invoke is ignored.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import consumption.view.WeekConsumption

internal class WeeklyConsumptionWeeklyConsumptionClosure2(
    private val modifier: Modifier,
    private val week: WeekConsumption,
    private val onClick: Function0<kotlin.Unit>,
    private val changedFlags: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        val forcedFlags = updateChangedFlags(changedFlags or 0b1)
        WeeklyConsumption(modifier, week, onClick, composer, forcedFlags, default)
    }
}
