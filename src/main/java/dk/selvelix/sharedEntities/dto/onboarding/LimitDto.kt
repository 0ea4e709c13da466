/*
 * Holds integer min, max and step values for Moshi serialization.
 */
package dk.selvelix.sharedEntities.dto.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitDto(
    val min: Int,
    val max: Int,
    val step: Int
)
