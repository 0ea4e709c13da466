/*
 * Feeds each preference emission to PrefsChangesCollector, skipping consecutive equal values,
 * until the next handleOverviewChanges call cancels it.
 */
package dk.selvelix.featureOverview.domain.component

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class OverviewComponentHandleOverviewChangesClosure(
    private val component: OverviewComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        component.repository.observePreferences().distinctUntilChanged()
            .collect(PrefsChangesCollector(component))
    }
}
