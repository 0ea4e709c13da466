/*
 * Holds the texts, support number and support-contact flag of an account info message; every field
 * is required in JSON.
 */
package dk.selvelix.sharedEntities.dto.accountStatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInfoMessageDto(
    val title: String,
    val subtitle: String,
    val openingHours: String,
    val customerSupportNumber: String,
    val showContactSupport: Boolean
)
