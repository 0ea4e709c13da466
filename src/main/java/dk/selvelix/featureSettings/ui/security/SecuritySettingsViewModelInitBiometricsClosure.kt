/*
 * Checks, for SecuritySettingsViewModel.initBiometrics, whether the device can authenticate with
 * biometrics and stores the answer in the view model's availability flow.
 */
package dk.selvelix.featureSettings.ui.security

import android.content.Context
import androidx.biometric.BiometricManager
import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether biometric authentication is available on the device.
 */
internal class SecuritySettingsViewModelInitBiometricsClosure(
    private val viewModel: SecuritySettingsViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val biometricManager = BiometricManager.from(context)
        // Any result other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, counts
        // as unavailable.
        viewModel._biometricEnabled.value =
            biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }
}
