/*
 * Parses a green energy breakdown from JSON with Moshi and turns it into the domain
 * GreenEnergyBreakdown, passing the total percentage through unchanged.
 */
package dk.selvelix.sharedEntities.dto.consumption

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.collections.immutable.toImmutableList
import dk.selvelix.sharedEntities.domain.consumption.EnergySource as EnergySourceBreakdown
import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown

@JsonClass(generateAdapter = true)
data class GreenEnergyBreakdownDto(
    @Json(name = "totalPercentage")
    val totalPercentage: Int,
    @Json(name = "energySources")
    val energySources: List<EnergySourceDto>,
) {
    /**
     * Maps each source DTO, in order, to a domain source with the same title and percentage and
     * collects them into an immutable list; an empty source list gives an empty list.
     */
    fun toBreakdown() = GreenEnergyBreakdown(
        totalPercentage = totalPercentage,
        sources = energySources.map { EnergySourceBreakdown(it.title, it.percentage) }.toImmutableList()
    )
}
