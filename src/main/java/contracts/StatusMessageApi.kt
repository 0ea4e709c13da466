package contracts

import dk.selvelix.domain.entity.StatusMessage

/** The status message for whoever uses the app now; null when there is none. */
interface StatusMessageApi {
    suspend fun getStatusMessage(): Result<StatusMessage?>
}
