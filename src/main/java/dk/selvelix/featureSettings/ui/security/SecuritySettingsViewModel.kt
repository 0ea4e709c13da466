/*
 * Holds the security screen's state and carries out its actions. Two mutable flows, one for delete
 * progress and one for device biometric support, are written by closure classes that receive this
 * view model and reach its internal members. useBiometrics mirrors the stored setting from
 * coreAuthComponent. Each public operation launches one of those closures in viewModelScope, so
 * the work is cancelled when the view model is cleared.
 */
package dk.selvelix.featureSettings.ui.security

import actions.SecuritySettingsAction
import android.content.Context
import androidx.lifecycle.viewModelScope
import auth.CoreAuthComponent
import dk.selvelix.coreUi.base.BaseViewModel
import pe.OrderRepository as ContextStrings
import login.destination.FlowEntryDestination
import nl.ToastSender
import onboarding.OnboardingApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dk.selvelix.featureSettings.domain.component.SettingsComponent

/**
 * ViewModel for Security settings screen.
 */
class SecuritySettingsViewModel(
    internal val settingsComponent: SettingsComponent,
    internal val coreAuthComponent: CoreAuthComponent,
    internal val contextStrings: ContextStrings,
    internal val navigator: OnboardingApi,
    internal val preferences: ToastSender,
) : BaseViewModel() {

    /**
     * Internal rather than private so the delete closure can reset it; the screen only sees the
     * read-only view below.
     */
    internal val _deleteInProgress = MutableStateFlow(false)
    val deleteInProgress = _deleteInProgress.asStateFlow()
    internal val _biometricEnabled = MutableStateFlow(false)
    val biometricEnabled = _biometricEnabled.asStateFlow()
    /**
     * Eagerly started, so collection begins at construction and the value is false until
     * coreAuthComponent emits.
     */
    val useBiometrics = coreAuthComponent.biometricsEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun deleteProfile(context: Context) {
        // Set before launching so the loading state shows on the next recomposition; the closure
        // clears it on both success and failure.
        _deleteInProgress.value = true
        viewModelScope.launch(block = SecuritySettingsViewModelDeleteProfileClosure(this, context))
    }

    fun initBiometrics(
        context: Context,
    ) {
        viewModelScope.launch(block = SecuritySettingsViewModelInitBiometricsClosure(this, context))
    }

    fun showBiometricPrompt(
        useBiometrics: Boolean,
        fragment: SecuritySettingsFragment,
    ) {
        viewModelScope.launch(
            block = SecuritySettingsViewModelShowBiometricPromptClosure(useBiometrics, this, fragment),
        )
    }

    internal fun handleAction(action: SecuritySettingsAction) {
        when (action) {
            // Safe call: if handler is null, Back does nothing.
            SecuritySettingsAction.Back -> navigator.handler?.onBackPressed()
            SecuritySettingsAction.PinCode -> navigator.navigate(FlowEntryDestination.ChangePinCode)
            // Reached from the prompt results collected in
            // SecuritySettingsViewModelShowBiometricPromptClosure; in this code it is the only
            // place biometrics are switched on.
            SecuritySettingsAction.BiometricsConfirmed -> viewModelScope.launch { coreAuthComponent.setBiometricsEnabled(true) }
        }
    }
}
