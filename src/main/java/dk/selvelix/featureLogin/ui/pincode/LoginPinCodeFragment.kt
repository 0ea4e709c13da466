/*
 * Hosts the PIN code screen: a Koin view model, built from the pin type argument, exposes four
 * state flows that drive PinCodeScreen, and user events go straight back to view model methods.
 */
package dk.selvelix.featureLogin.ui.pincode

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreAuth.domain.component.BiometricAuthComponent
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoginPinCodeFragment : BaseComposeFragment<PinCodeViewModel>() {
    val viewModel: PinCodeViewModel by viewModel {
        // requireArguments throws if the fragment has no arguments; the parcelable stored under
        // argument_pin_type becomes the Koin injection parameter.
        parametersOf(requireArguments().getParcelable<Parcelable>("argument_pin_type"))
    }

    @Composable
    override fun ComposableContent() {
        val errorMessage by viewModel.errorMessageFlow.collectAsState()
        val biometricPrompt by viewModel.biometricPromptFlow.collectAsState()
        val pinState by viewModel.pinStateFlow.collectAsState()
        val showLoading by viewModel.loading.collectAsState()

        PinCodeScreen(
            pinFieldStates = pinState,
            errorMessage = errorMessage,
            isLoading = showLoading,
            onForgotPinCodeClicked = viewModel::onForgotPinCodeClicked,
            onKeyPadClicked = viewModel::onKeyPadClicked,
            onErrorEventShown = viewModel::errorEventShown,
        )

        // The cast throws ClassCastException unless authRepository implements
        // BiometricAuthComponent.
        biometricPrompt?.let {
            viewModel.biometricPrompt.value = null // Reset
            (viewModel.authRepository as BiometricAuthComponent).authenticate(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment creation, after super.onCreate.
        viewModel.initBiometrics(this)
    }
}
