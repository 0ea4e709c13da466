/*
 * Suspend edit callback that writes a ProfileInfo into profile preferences: the location id, both
 * screens' units and the standard period as text, the terms flag, a per-location dismissal flag,
 * and the overview module order as one comma-joined string.
 */
package dk.selvelix.coreStorage.data.modelStorage

import androidx.datastore.preferences.core.MutablePreferences
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import logging.CrashLogger
import app.settings.ProfileInfo

internal class ProfileStorageUpdateValueClosure2(
    private val newValue: ProfileInfo,
    private val storage: ProfileStorage
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[locationIdKey] = newValue.locationId
        prefs[consumptionScreenUnitKey] = newValue
            .consumptionConfiguration
            .unit
            .toString()
        prefs[overviewScreenUnitKey] = newValue
            .overviewConfiguration
            .unit
            .toString()
        prefs[standardPeriodKey] = newValue
            .standardPeriod
            .toString()
        prefs[tosAgreedKey] = newValue.tosAgreementAccepted
        // The key is derived from the location id, so each location keeps its own flag and
        // switching location leaves the previous location's flag stored.
        prefs[LOCATION_DYNAMIC_ONBOARDING_DISMISSED(newValue.locationId)] = newValue.locationDynamicOnboardingDismissed
        // An order that doesn't cover every module exactly is logged and stored as an empty string
        prefs[overviewModulesOrderKey] = newValue.overviewModulesOrder.let { order ->
            if (order.size != RearrangeableOverviewModule.entries.size) {
                // After reporting, the null result is turned into an empty string by orEmpty,
                // which then overwrites the stored order.
                CrashLogger.report(IllegalStateException("Wrong input - the amount of modules can be greater or lower than amount of possible values"))
                null
            } else {
                // With three modules whose stringValues are a, b and c, this stores "a,b,c".
                order.joinToString(separator = ",", transform = ProfileStorageGetOverviewModulesOrderStringClosure)
            }
        }.orEmpty()
    }
}
