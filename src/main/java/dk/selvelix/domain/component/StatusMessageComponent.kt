/*
 * Fetches the status message, choosing the authorized or the public fetch by login state, and
 * returns any thrown exception as a failed Result.
 */
package dk.selvelix.domain.component

import app.consumption.contract.ConsumptionUiAction as AuthUiAction
import contracts.StatusMessageApi
import contracts.StatusMessageRepositoryApi
import dk.selvelix.domain.entity.StatusMessage

class StatusMessageComponent(
    private val repository: StatusMessageRepositoryApi,
    private val authComponent: AuthUiAction,
): StatusMessageApi {

    override suspend fun getStatusMessage(): Result<StatusMessage?> {
        return runCatching {
            // The check runs on each call, so a login change affects the next fetch.
            if (authComponent.hasAuthorizedUser()) {
                repository.fetchStatusMessage()
            } else {
                repository.fetchPublicStatusMessage()
            }
        }
    }
}
