/*
 * Suspend callback that decodes the onboarding DataStore's first snapshot through
 * OnboardingStorage.fromPreferences. If the flow completes without emitting, firstOrNull gives
 * null and OnboardingInfo(false) is returned instead.
 */
package dk.selvelix.coreStorage.data.modelStorage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import preferences.onboardingDataStore
import app.settings.OnboardingInfo

internal class OnboardingStorageValueClosure(
    private val storage: OnboardingStorage
) : suspend (CoroutineScope) -> OnboardingInfo {
    override suspend fun invoke(scope: CoroutineScope): OnboardingInfo = storage.context.onboardingDataStore.data
        .firstOrNull()
        ?.let { prefs -> OnboardingStorage.fromPreferences(storage, prefs) }
        ?: OnboardingInfo(false)
}
