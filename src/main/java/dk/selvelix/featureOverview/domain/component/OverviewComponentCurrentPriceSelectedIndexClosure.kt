/*
 * Republishes the current overview with a new current-price index and leaves location, unit,
 * period, tax flag and modules unchanged. If the state is not Data, nothing is published.
 */
package dk.selvelix.featureOverview.domain.component

import app.overview2.ContentChanged
import app.overview2.Overview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.format.Data

class OverviewComponentCurrentPriceSelectedIndexClosure(
    private val component: OverviewComponent,
    private val index: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (component.settings.state.first() as? Data)?.value?.let { overview ->
            val newOverview = Overview(
                overview.locationId,
                overview.unit,
                overview.period,
                overview.includeTax,
                overview.overviewModules,
                index
            )
            // ContentChanged replaces the whole state with this copy.
            component.settings.update(ContentChanged(newOverview))
        }
    }
}
