package dk.selvelix.sharedEntities.domain.accountStatus

/** The notice shown while the customer's master data is still pending. */
data class PendingMasterData(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val showButton: Boolean,
)
