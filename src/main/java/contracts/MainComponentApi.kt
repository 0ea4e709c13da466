package contracts

import app.consumption.contract.ConsumptionUiAction
import dk.selvelix.domain.entity.StatusMessage
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus

/** What the main screen asks of the app's core: the session, the status message and the account's state. */
interface MainComponentApi {
    val authComponent: ConsumptionUiAction

    suspend fun getStatusMessage(): Result<StatusMessage?>

    suspend fun verifyAccount(): Result<AccountStatus>
}
