package dk.selvelix.sharedEntities.dto.accountStatus

import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus
import dk.selvelix.sharedEntities.domain.accountStatus.PendingMasterData

/**
 * name and infoMessage may be null or absent. isValid, customerSupportNumber and startFAQFlow are
 * required.
 */
@JsonClass(generateAdapter = true)
data class AccountStatusDto(
    val isValid: Boolean,
    val name: String?,
    val customerSupportNumber: String,
    val startFAQFlow: Boolean,
    val infoMessage: AccountInfoMessageDto?
){
    fun toDomain() = AccountStatus(
        isValid = isValid,
        name = name,
        customerSupportNumber = customerSupportNumber,
        startFAQFlow = startFAQFlow,
        pendingMasterData = infoMessage?.let {
            // Null when infoMessage is null. The message's customerSupportNumber is not carried
            // into PendingMasterData.
            PendingMasterData(
                title = it.title,
                subtitle = it.subtitle,
                buttonText = it.openingHours,
                showButton = it.showContactSupport
            )
        }
    )
}
