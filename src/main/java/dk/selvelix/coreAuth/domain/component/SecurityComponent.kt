package dk.selvelix.coreAuth.domain.component

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.consumption.contract.ContextAccess
import app.consumption.contract.SecurityRepository
import auth.ContextProvider

private val Context.biometricStorage: DataStore<Preferences> by preferencesDataStore(name = "BIOMETRIC_PREFERENCES")

/** Whether the user signs in with biometrics instead of the PIN. */
class SecurityComponent(
    private val contextAccess: ContextAccess,
) : SecurityRepository {
    suspend fun setBiometricsEnabled(enabled: Boolean) {
        (contextAccess as ContextProvider).context.biometricStorage.edit(BiometricStorageSetUseBiometricClosure2(enabled))
    }
}
