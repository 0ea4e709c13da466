/*
 * Builds a boolean preference key by appending the location to a fixed prefix, so "abc" gives
 * LOCATION_DYNAMIC_ONBOARDING_DISMISSED_abc.
 */
package dk.selvelix.coreStorage.data.modelStorage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal object ProfileStorageLOCATIONDYNAMICONBOARDINGDISMISSEDClosure : (String) -> Preferences.Key<Boolean> {
    override fun invoke(location: String): Preferences.Key<Boolean> =
        booleanPreferencesKey("LOCATION_DYNAMIC_ONBOARDING_DISMISSED_$location")
}
