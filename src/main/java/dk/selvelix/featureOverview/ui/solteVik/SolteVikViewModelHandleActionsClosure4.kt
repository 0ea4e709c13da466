/*
 * A suspend lambda object that reads the current preferences and writes a new LocalPrefs. Five
 * fields are copied unchanged, and the sixth constructor argument is set to true.
 */
package dk.selvelix.featureOverview.ui.solteVik

import app.settings.LocalPrefs
import kotlinx.coroutines.CoroutineScope

internal class SolteVikViewModelHandleActionsClosure4(
    private val model: SolteVikViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = model.component.repository.preferences
        val s = settings.value
        settings.updateValue(
            LocalPrefs(s.deliveryArea, s.includeTax, s.graphOnboardingShown, s.priceGraphWithColor, s.priceGraphFixedHeight, true)
        )
    }
}
