package dk.selvelix.featureLogin.data.dto

import com.squareup.moshi.JsonClass

/**
 * Represents the payload for the master data submission.
 *
 * @param customerNumber The user's customer number.
 * @param cpr The user's CPR number.
 * @param name The user's name.
 * @param email The user's email address.
 * Serialized to JSON using Moshi.
 */
@JsonClass(generateAdapter = true)
data class MasterDataDto(
    val customerNumber: String,
    val cpr: String,
    val name: String,
    val email: String
)
