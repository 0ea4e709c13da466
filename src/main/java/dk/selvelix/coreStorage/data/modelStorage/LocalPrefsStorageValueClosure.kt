package dk.selvelix.coreStorage.data.modelStorage

import dk.selvelix.sharedEntities.DeliveryArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import preferences.localPrefsDataStore
import app.settings.LocalPrefs

internal class LocalPrefsStorageValueClosure(
    private val storage: LocalPrefsStorage
) : suspend (CoroutineScope) -> LocalPrefs {
    override suspend fun invoke(scope: CoroutineScope): LocalPrefs = storage.context
        .localPrefsDataStore
        .data
        .first()
        .let { prefs ->
            if (prefs.asMap().isEmpty()) {
                LocalPrefs(
                    deliveryArea = DeliveryArea.DK1,
                    includeTax = true,
                    loginPromoDismissed = false,
                    priceGraphWithColor = true,
                    priceGraphFixedHeight = true,
                    graphOnboardingShown = false,
                )
            } else {
                storage.fromPreferences(prefs)
            }
        }
}
