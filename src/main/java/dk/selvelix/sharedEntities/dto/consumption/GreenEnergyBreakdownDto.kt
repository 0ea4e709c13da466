package dk.selvelix.sharedEntities.dto.consumption

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import r5.toContentListInput
import rk.EnergySourceBreakdown
import rk.GreenEnergyBreakdown

@JsonClass(generateAdapter = true)
data class GreenEnergyBreakdownDto(
    @Json(name = "totalPercentage")
    val totalPercentage: Int,
    @Json(name = "energySources")
    val energySources: List<EnergySourceDto>,
) {
    fun toBreakdown() = GreenEnergyBreakdown(
        totalPercentage = totalPercentage,
        energySources = energySources.map { EnergySourceBreakdown(it.title, it.percentage) }.toContentListInput()
    )
}
