package dk.selvelix.featureOverview.ui.solteVik

import kotlinx.coroutines.CoroutineScope

internal class SolteVikViewModelHandleActionsClosure4(
    private val model: SolteVikViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = model.component.repository.preferences
        settings.updateSettings(
            settings.getSettings().copy(hasSeenSolteVik = true)
        )
    }
}
