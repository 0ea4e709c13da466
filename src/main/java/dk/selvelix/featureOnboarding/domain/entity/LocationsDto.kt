/*
 * Data holder for the list of locations that a JSON object carries under its locations key.
 */
package dk.selvelix.featureOnboarding.domain.entity

import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.dto.LocationDto

@JsonClass(generateAdapter = true)
data class LocationsDto(
    val locations: List<LocationDto>,
)
