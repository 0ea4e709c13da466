/*
 * Carries a location's id, address and onboarding progress; the JSON keys equal the property names
 * and every field is required.
 */
package dk.selvelix.sharedEntities.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "onboardingProgress")
    val onboardingProgress: Int,
)
