package dk.selvelix.coreAuth.domain.component

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment
import app.consumption.contract.ContextAccess
import app.consumption.contract.SecurityRepository
import auth.ContextProvider
import auth.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

private val Context.biometricStorage: DataStore<Preferences> by preferencesDataStore(name = "BIOMETRIC_PREFERENCES")

/** Whether the user signs in with biometrics instead of the PIN, and the biometric prompt that asks. */
class SecurityComponent(
    private val contextAccess: ContextAccess,
) : SecurityRepository, BiometricAuthComponent {
    private var prompt: BiometricPrompt? = null

    override val biometricAvailability: Flow<Boolean> = flow {
        val biometricManager = BiometricManager.from((contextAccess as ContextProvider).context)
        emit(biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)
    }

    /** The stored choice to sign in with biometrics, false while unset. */
    val useBiometrics: Flow<Boolean>
        get() = (contextAccess as ContextProvider).context.biometricStorage.data.map { it[PreferenceKeys.useBiometricKey] ?: false }

    suspend fun setBiometricsEnabled(enabled: Boolean) {
        (contextAccess as ContextProvider).context.biometricStorage.edit(BiometricStorageSetUseBiometricClosure2(enabled))
    }

    /** Sets up [fragment]'s prompt, as a device wants before the page starts: [onResult] hears whether the user was recognised (false after the negative button or an error). */
    fun setUpPrompt(fragment: Fragment, onResult: (Boolean) -> Unit) {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onResult(true)

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onResult(false)
        }
        prompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), callback)
    }

    override fun authenticate(fragment: Fragment, promptInfo: BiometricPrompt.PromptInfo) {
        prompt!!.authenticate(promptInfo)
    }
}
