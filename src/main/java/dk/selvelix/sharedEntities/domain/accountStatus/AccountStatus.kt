package dk.selvelix.sharedEntities.domain.accountStatus

/** What the back end knows of the signed-in user's account: whether it is valid, and the notice while its master data is pending. */
data class AccountStatus(
    val isValid: Boolean,
    val name: String?,
    val customerSupportNumber: String,
    val startFAQFlow: Boolean,
    val pendingMasterData: PendingMasterData?,
)
