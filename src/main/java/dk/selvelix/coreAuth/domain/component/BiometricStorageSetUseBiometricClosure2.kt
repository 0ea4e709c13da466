package dk.selvelix.coreAuth.domain.component

import androidx.datastore.preferences.core.MutablePreferences
import auth.PreferenceKeys

// Writes the "use biometric" flag into the edited preferences.
internal class BiometricStorageSetUseBiometricClosure2(
    private val enabled: Boolean,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Sets the key to the captured flag and replaces any value already stored under it.
        preferences[PreferenceKeys.useBiometricKey] = enabled
    }
}
