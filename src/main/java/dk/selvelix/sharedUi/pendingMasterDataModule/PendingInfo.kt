package dk.selvelix.sharedUi.pendingMasterDataModule

/** What the [PendingMasterDataModule] shows: its title, subtitle and, with a button, the text above it. */
data class PendingInfo(
    val title: String,
    val subTitle: String,
    val text: String,
    val hasButton: Boolean,
)
