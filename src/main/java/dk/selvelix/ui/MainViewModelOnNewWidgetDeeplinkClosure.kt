/*
 * Coroutine body for onNewWidgetDeeplink; it passes the captured deeplink to handleWidgetDeeplink
 * and does not use its scope.
 */
package dk.selvelix.ui

import dk.selvelix.featureWidgets.domain.entities.WidgetDeeplink
import kotlinx.coroutines.CoroutineScope

internal class MainViewModelOnNewWidgetDeeplinkClosure(
    private val viewModel: MainViewModel,
    private val deeplink: WidgetDeeplink,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleWidgetDeeplink(deeplink)
    }
}
