/*
 * Holds the two display titles of the electricity section.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElectricityDto(
    val dateTitle: String,
    val consumptionTitle: String,
)
