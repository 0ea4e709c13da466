/*
 * Implements FaqComponentApi over a FaqRepository, a ModuleReceiver cache and a
 * ConsumptionUiAction: clearStatus empties the cache and then clears the session, while
 * submitMasterData forwards data to the repository.
 */
package dk.selvelix.featureLogin.domain.component

import android.content.Context
import app.consumption.contract.ConsumptionUiAction
import dk.selvelix.featureLogin.domain.entity.MasterData
import overview.module.ModuleReceiver
import login.FaqComponentApi
import dk.selvelix.featureLogin.data.repository.FaqRepository

class FaqComponent(
    private val masterDataRepository: FaqRepository,
    private val faqCache: ModuleReceiver,
    private val logoutPort: ConsumptionUiAction,
): FaqComponentApi {
    override suspend fun clearStatus(context: Context) {
        faqCache.set(null)
        logoutPort.clearSession(context)
    }

    /**
     * Any exception from the repository comes back as a failed Result instead of propagating.
     */
    override suspend fun submitMasterData(data: MasterData) = runCatching {
        masterDataRepository.submitMasterData(data)
    }
}
