/*
 * Runs one reload. A manual update first publishes Loading, then sections and preferences are
 * fetched and the built overview is published. Every exception goes to CrashLogger. Only manual
 * updates publish LoadingFailure, so a failed background reload leaves the state as it was.
 */
package dk.selvelix.featureOverview.domain.component

import app.overview2.ContentChanged
import app.overview2.Loading
import app.overview2.LoadingFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield
import logging.CrashLogger

class OverviewComponentReloadDataClosure(
    private val refresh: Boolean,
    private val component: OverviewComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (refresh) {
                if (scope.isActive) component.settings.update(Loading.INSTANCE)
            }

            // yield gives a cancellation from a newer reloadData call the chance to take effect
            // before the fetch begins.
            yield()

            if (!scope.isActive) return
            val modules = component.repository.fetchOverview()
            val preferences = component.repository.observePreferences().first()
            component.settings.update(ContentChanged(component.buildOverview(modules, preferences)))
        } catch (e: Exception) {
            CrashLogger.report(e)
            if (refresh) {
                if (scope.isActive) component.settings.update(LoadingFailure(e))
            }
        }
    }
}
