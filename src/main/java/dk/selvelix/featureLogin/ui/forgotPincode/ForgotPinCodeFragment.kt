/*
 * Shows the forgot-pin-code screen inside a fragment and feeds it a loading flag from
 * StateViewModel. The back callback pops the parent fragment manager's back stack. The continue
 * callback sets the flag and then, in the view model scope, logs out through the store cast to
 * LoginComponent. After logout it clears the flag and navigates to the login screen.
 */
package dk.selvelix.featureLogin.ui.forgotPincode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import login.destination.LoginScreen
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureLogin.domain.component.LoginComponent
import dk.selvelix.featureLogin.ui.forgotPincode.composable.ForgotPinCodeScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.viewmodel.StateViewModel

class ForgotPinCodeFragment : BaseComposeFragment<StateViewModel>() {
    val viewModel by viewModel<StateViewModel>()

    @Composable
    override fun ComposableContent() {
        ForgotPinCodeScreen(
            loading = viewModel.flagFlow.collectAsState().value,
            onBackClicked = { parentFragmentManager.popBackStack() },
            onContinueClicked = {
                val context = requireContext()
                viewModel.flag.value = true
                viewModel.viewModelScope.launch {
                    (viewModel.store as LoginComponent).logout(context)
                    // The flag is reset, and navigation happens, only after logout returns; if
                    // logout throws, neither step runs.
                    viewModel.flag.value = false
                    viewModel.tracker.navigate(LoginScreen.INSTANCE) // Navigate to login again
                }
            }
        )
    }
}
