/*
 * Re-runs TitleContent with a stored title string resource id and click action. It passes the
 * stored flags with their lowest bit set and ignores the changed argument given to invoke.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class WeeklyConsumptionTitleContentClosure2(
    private val titleRes: Int,
    private val action: (() -> Unit),
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        val forcedFlags = updateChangedFlags(changedFlags or 0b1)
        TitleContent(titleRes, action, composer, forcedFlags)
    }
}
