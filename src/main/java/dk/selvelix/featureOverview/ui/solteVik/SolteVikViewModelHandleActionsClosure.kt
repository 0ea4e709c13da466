/*
 * A suspend lambda object that emits Unit on the view model's events flow, where the view model
 * debounces emissions for 10 seconds.
 */
package dk.selvelix.featureOverview.ui.solteVik

import kotlinx.coroutines.CoroutineScope

internal class SolteVikViewModelHandleActionsClosure(
    private val model: SolteVikViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.events.emit(Unit)
    }
}
