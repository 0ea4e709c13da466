package dk.selvelix.featureLogin.ui.verification

import dk.selvelix.coreAuth.domain.entity.SessionState
import kotlinx.coroutines.CoroutineScope
import login.destination.FlowEntryDestination
import app.format.Failure

internal class LoginVerificationViewModelVerifyAccountClosure(
    private val viewModel: LoginVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginComponent.verifyAccount(null)
            .onSuccess { verification ->
                when {
                    verification.isSuccess -> viewModel.fetchSettings()
                    verification.isInvalid.not() -> {
                        viewModel.sessionComponent.hasAuthorizedUser()
                        viewModel.navigation.emit(FlowEntryDestination.START)
                    }

                    else -> viewModel.navigation.emit(FlowEntryDestination.HELP)
                }
            }
            .onFailure {
                viewModel.mutableUiState.value = Failure(it)
                viewModel.tracker.sentFailedLoginEvent()
                if (viewModel.sessionComponent.getSessionState() == SessionState.NOT_AUTHORIZED) {
                    viewModel.navigation.emit(FlowEntryDestination.START)
                }
            }
    }
}
