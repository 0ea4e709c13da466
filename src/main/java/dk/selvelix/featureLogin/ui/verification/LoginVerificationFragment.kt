package dk.selvelix.featureLogin.ui.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureLogin.ui.verification.composable.LoginVerificationScreenContent
import kotlinx.coroutines.launch
import login.destination.FlowEntryDestination
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LoginVerificationFragment : BaseComposeFragment<LoginVerificationViewModel>() {
    private val viewModel: LoginVerificationViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        LoginVerificationScreenContent(
            state = viewModel.uiState.collectAsState().value,
            onActionClick = viewModel::onRetryClicked,
            onDismiss = {
                val context = requireContext()
                viewModel.viewModelScope.launch(viewModel.config.dispatcher) {
                    viewModel.loginComponent.logout(context)
                    viewModel.navigation.emit(FlowEntryDestination.START)
                }
            },
        )
    }
}
