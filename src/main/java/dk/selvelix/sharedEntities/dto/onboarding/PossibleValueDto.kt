/*
 * Pairs a name with a value, both required non-null strings.
 */
package dk.selvelix.sharedEntities.dto.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PossibleValueDto(
    val name: String,
    val value: String,
)
