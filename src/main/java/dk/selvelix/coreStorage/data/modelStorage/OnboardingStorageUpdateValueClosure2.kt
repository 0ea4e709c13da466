/*
 * Suspend edit callback for the onboarding store: a null value clears every preference, otherwise
 * only the graph-onboarding flag is written and other keys are left as they are.
 */
package dk.selvelix.coreStorage.data.modelStorage

import androidx.datastore.preferences.core.MutablePreferences
import preferences.onboardingGraphShownKey
import app.settings.OnboardingInfo

internal class OnboardingStorageUpdateValueClosure2(
    private val newValue: OnboardingInfo?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        when (newValue) {
            null -> prefs.clear()
            else -> {
                prefs[onboardingGraphShownKey] = newValue.graphOnboardingShown
            }
        }
    }
}
