package auth

import actions.SecuritySettingsAction
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import app.consumption.contract.SecurityRepository
import dk.selvelix.coreAuth.domain.component.BiometricAuthComponent
import dk.selvelix.coreAuth.domain.component.SecurityComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The biometric prompt of the security settings, and the stored choice to sign in with biometrics. */
class CoreAuthComponent(private val security: SecurityRepository) {
    private val results = MutableSharedFlow<SecuritySettingsAction>(extraBufferCapacity = 1)
    val biometricResults: SharedFlow<SecuritySettingsAction> = results

    fun showBiometricPrompt(fragment: Fragment, promptInfo: BiometricPrompt.PromptInfo) {
        (security as SecurityComponent).setUpPrompt(fragment) { recognised ->
            if (recognised) results.tryEmit(SecuritySettingsAction.BiometricsConfirmed)
        }
        (security as BiometricAuthComponent).authenticate(fragment, promptInfo)
    }

    val biometricsEnabled: Flow<Boolean> get() = (security as SecurityComponent).useBiometrics

    suspend fun setBiometricsEnabled(enabled: Boolean) = (security as SecurityComponent).setBiometricsEnabled(enabled)
}
