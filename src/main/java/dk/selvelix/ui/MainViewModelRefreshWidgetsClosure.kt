/*
 * Coroutine body for refreshWidgets that asks the widget manager to update every widget.
 */
package dk.selvelix.ui

import kotlinx.coroutines.CoroutineScope

internal class MainViewModelRefreshWidgetsClosure(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.widgetRepository.updateAllWidgets()
    }
}
