/*
 * Suspend callback that reads the first snapshot of the profile DataStore into a ProfileInfo. With
 * no keys stored it builds a default profile; otherwise decoding is handed to
 * storage.mapFromPreferences.
 */
package dk.selvelix.coreStorage.data.modelStorage

import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.settings.ProfileInfo
import app.settings.ScreenConfiguration

internal class ProfileStorageValueClosure(
    private val storage: ProfileStorage
) : suspend (CoroutineScope) -> ProfileInfo {
    override suspend fun invoke(scope: CoroutineScope): ProfileInfo = storage.context.dataStore
        .data
        .first()
        .let { prefs ->
            if (prefs.asMap().isEmpty()) {
                // The defaults are an empty location id, month and kWh for both screen
                // configurations, the default module order, both boolean flags false and month as
                // the standard period.
                ProfileInfo(
                    "",
                    ScreenConfiguration(
                        Period.MONTH,
                        MeasurementUnit.KWH
                    ),
                    ScreenConfiguration(
                        Period.MONTH,
                        MeasurementUnit.KWH
                    ),
                    RearrangeableOverviewModule.defaultModules(),
                    false,
                    false,
                    Period.MONTH
                )
            } else {
                storage.mapFromPreferences(prefs)
            }
        }
}
