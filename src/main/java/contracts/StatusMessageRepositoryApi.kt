package contracts

import dk.selvelix.domain.entity.StatusMessage

/** Where the status messages come from: the one for everybody, and the signed-in user's. */
interface StatusMessageRepositoryApi {
    suspend fun fetchPublicStatusMessage(): StatusMessage?

    suspend fun fetchStatusMessage(): StatusMessage?
}
