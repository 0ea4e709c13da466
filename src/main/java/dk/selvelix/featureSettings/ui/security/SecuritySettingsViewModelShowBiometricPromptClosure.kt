/*
 * Handles a change of the biometrics toggle for SecuritySettingsViewModel.showBiometricPrompt.
 * Turning it on builds a prompt with a localized title and cancel button, asks coreAuthComponent
 * to show it over the fragment, and forwards the results to handleAction. Turning it off writes
 * the disabled setting at once.
 */
package dk.selvelix.featureSettings.ui.security

import androidx.biometric.BiometricPrompt
import dk.selvelix.R
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the biometric prompt when enabling biometrics, otherwise disables them.
 */
internal class SecuritySettingsViewModelShowBiometricPromptClosure(
    private val useBiometrics: Boolean,
    private val viewModel: SecuritySettingsViewModel,
    private val fragment: SecuritySettingsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (useBiometrics) {
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(viewModel.contextStrings.getString(R.string.biometric_prompt_title))
                .setNegativeButtonText(viewModel.contextStrings.getString(R.string.biometric_prompt_cancel))
                .build()

            viewModel.coreAuthComponent.showBiometricPrompt(
                fragment = fragment,
                promptInfo = promptInfo,
            )

            // collect suspends until biometricResults completes or viewModelScope is cancelled;
            // each emitted action, such as BiometricsConfirmed, goes through handleAction.
            viewModel.coreAuthComponent.biometricResults.collect { action ->
                viewModel.handleAction(action)
            }
        } else {
            viewModel.coreAuthComponent.setBiometricsEnabled(false)
        }
    }
}
