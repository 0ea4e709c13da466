package login

import android.content.Context
import dk.selvelix.featureLogin.domain.entity.MasterData
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus

/** What the FAQ screens do with the account: send the master-data form, or leave the flow logged out. */
interface FaqComponentApi {
    suspend fun clearStatus(context: Context)

    suspend fun submitMasterData(data: MasterData): Result<AccountStatus>
}
