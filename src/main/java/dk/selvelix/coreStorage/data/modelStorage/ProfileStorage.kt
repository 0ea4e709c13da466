/*
 * Stores the user's profile settings in a Preferences DataStore and rebuilds a ProfileInfo from
 * them. Writes go through updateValue, and reads come as a Flow from observe or as a blocking
 * snapshot from value. mapFromPreferences turns raw entries into typed settings, with fallbacks
 * for missing or unreadable values.
 */
package dk.selvelix.coreStorage.data.modelStorage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.settings.ProfileInfo
import app.settings.ScreenConfiguration
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import logging.CrashLogger

/**
 * Keys match stored entries by name and type, so changing one of these strings leaves earlier
 * saved values unread.
 */
val overviewModulesOrderKey = stringPreferencesKey("OVERVIEW_MODULES_ORDER")
val locationIdKey = stringPreferencesKey("LOCATION_ID")
val overviewScreenUnitKey = stringPreferencesKey("OVERVIEW_SCREEN_UNIT")
val consumptionScreenUnitKey = stringPreferencesKey("CONSUMPTION_SCREEN_UNIT")
val tosAgreedKey = booleanPreferencesKey("TOS_AGREED")

// Builds the dismissal key for the given location id
val LOCATION_DYNAMIC_ONBOARDING_DISMISSED: (String) -> Preferences.Key<Boolean> = { locationId ->
    booleanPreferencesKey("LOCATION_DYNAMIC_ONBOARDING_DISMISSED_$locationId")
}
val standardPeriodKey = stringPreferencesKey("STANDARD_PERIOD")

/**
 * The delegate yields one store named PROFILE_PREFERENCES per process, shared by every
 * ProfileStorage instance.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "PROFILE_PREFERENCES")

class ProfileStorage(
    internal val context: Context,
) {
    // Null and non-null profiles go to different edit blocks, and DataStore applies each block as
    // one atomic write.
    suspend fun updateValue(newVal: ProfileInfo?) {
        if (newVal != null) {
            context.dataStore.edit(ProfileStorageUpdateValueClosure2(newVal, this))
        } else {
            context.dataStore.edit(ProfileStorageUpdateValueClosure3())
        }
    }

    // Every change to the store emits a freshly mapped ProfileInfo.
    fun observe(): Flow<ProfileInfo> =
        context.dataStore.data.map { mapFromPreferences(it) }

    // runBlocking holds the calling thread until the closure completes.
    val value: ProfileInfo
        get() = runBlocking(block = ProfileStorageValueClosure(this))

    internal suspend fun mapFromPreferences(it: Preferences): ProfileInfo {
        val locationId = it[locationIdKey] ?: ""
        // An absent entry gives KWH, but a stored string that fromString cannot read gives PRICE.
        val overviewUnit =
            (it[overviewScreenUnitKey])?.let { overviewScreenUnitKey ->
                MeasurementUnit.fromString(overviewScreenUnitKey) ?: MeasurementUnit.PRICE
            } ?: MeasurementUnit.KWH
        val consumptionUnit =
            (it[consumptionScreenUnitKey])?.let { consumptionKey ->
                MeasurementUnit.fromString(consumptionKey) ?: MeasurementUnit.PRICE
            } ?: MeasurementUnit.KWH
        // The flag is keyed by location id, so each location keeps its own flag, and a missing
        // flag reads as false.
        val locationDynamicOnboardingDismissed = it[LOCATION_DYNAMIC_ONBOARDING_DISMISSED(locationId)] ?: false
        // A missing or unreadable period becomes MONTH, and this one period feeds both screen
        // configurations.
        val standardPeriod =
            (it[standardPeriodKey])?.let { period ->
                Period.fromString(period) ?: Period.MONTH
            } ?: Period.MONTH

        val overviewScreenConfiguration =
            ScreenConfiguration(
                standardPeriod,
                overviewUnit,
            )

        val consumptionScreenConfiguration =
            ScreenConfiguration(
                standardPeriod,
                consumptionUnit,
            )

        // This reads the store again instead of using the Preferences passed in.
        val modulesOrder = getOverviewModulesOrder()

        val tosAgreed = it[tosAgreedKey] ?: false

        return ProfileInfo(
            locationId,
            overviewScreenConfiguration,
            consumptionScreenConfiguration,
            modulesOrder,
            locationDynamicOnboardingDismissed,
            tosAgreed,
            standardPeriod,
        )
    }

    private suspend fun getOverviewModulesOrder(): List<RearrangeableOverviewModule> {
        val modulesOrderString =
            context.dataStore.data.first()?.get(overviewModulesOrderKey)

        // Ids are split on commas and trimmed, and an id matching no entry's stringValue is
        // dropped.
        modulesOrderString?.let {
            val modules =
                it
                    .split(",")
                    .map { string ->
                        string.trim()
                    }.mapNotNull { id ->
                        RearrangeableOverviewModule.entries.find {
                            it.stringValue == id
                        }
                    }

            // For example, one unknown id leaves one module fewer than there are entries, so the
            // failure is reported and the default order is returned.
            if (modules.size != RearrangeableOverviewModule.entries.size) {
                CrashLogger.report(IllegalStateException("Failed to parse saved modules order: $modulesOrderString"))
                return RearrangeableOverviewModule.defaultModules()
            }
            return modules
        } ?: run {
            return RearrangeableOverviewModule.defaultModules()
        }
    }
}
