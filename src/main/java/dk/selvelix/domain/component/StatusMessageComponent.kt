package dk.selvelix.domain.component

import auth.AuthUiAction
import contracts.StatusMessageApi
import contracts.StatusMessageRepositoryApi
import dk.selvelix.domain.entity.StatusMessage

class StatusMessageComponent(
    private val repository: StatusMessageRepositoryApi,
    private val authComponent: AuthUiAction,
): StatusMessageApi {

    override suspend fun getStatusMessage(): Result<StatusMessage> {
        return runCatching {
            if (authComponent.hasAuthorizedUser()) {
                repository.getUserStatusMessage()
            } else {
                repository.getGuestStatusMessage()
            }
        }
    }
}
