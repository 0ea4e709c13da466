/*
 * Fetches either the public or the regular status message for the android platform and maps any
 * returned DTO to the domain model.
 */
package dk.selvelix.data.repository

import api.StatusMessageApi
import dk.selvelix.domain.entity.StatusMessage
import contracts.StatusMessageRepositoryApi as Marker

class StatusMessageRepository(
    private val api: StatusMessageApi,
) : Marker {

    override suspend fun fetchPublicStatusMessage(): StatusMessage? {
        val response = api.publicStatusMessage(platform = "android")
        // A null message yields null, and an unknown type throws from toStatusMessage.
        return response.message?.toStatusMessage()
    }

    override suspend fun fetchStatusMessage(): StatusMessage? {
        val response = api.statusMessage(platform = "android")
        return response.message?.toStatusMessage()
    }
}
