package dk.selvelix.sharedEntities.dto.accountStatus

import com.squareup.moshi.JsonClass
import qk.AppRatingState
import qk.PendingMasterData

@JsonClass(generateAdapter = true)
data class AccountStatusDto(
    val isValid: Boolean,
    val name: String?,
    val customerSupportNumber: String,
    val startFAQFlow: Boolean,
    val infoMessage: AccountInfoMessageDto?
){
    fun toDomain() = AppRatingState(
        isValid = isValid,
        name = name,
        customerSupportNumber = customerSupportNumber,
        startFAQFlow = startFAQFlow,
        pendingMasterData = infoMessage?.let {
            PendingMasterData(
                title = it.title,
                subtitle = it.subtitle,
                openingHours = it.openingHours,
                customerSupportNumber = it.customerSupportNumber,
                showContactSupport = it.showContactSupport
            )
        }
    )
}
