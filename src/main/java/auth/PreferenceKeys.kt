package auth

import androidx.datastore.preferences.core.booleanPreferencesKey

object PreferenceKeys {
    val useBiometricKey = booleanPreferencesKey("USE_BIOMETRIC")
}
