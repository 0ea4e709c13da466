/*
 * Re-runs GraphContent with a stored content list. The stored flags get their lowest bit set
 * through updateChangedFlags, and the changed argument given to invoke is ignored.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import content.ContentList

internal class WeeklyConsumptionGraphContentClosure2(
    private val changedFlags: Int,
    private val contentList: ContentList,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        val forcedFlags = updateChangedFlags(changedFlags or 0b1)
        GraphContent(contentList, composer, forcedFlags)
    }
}
