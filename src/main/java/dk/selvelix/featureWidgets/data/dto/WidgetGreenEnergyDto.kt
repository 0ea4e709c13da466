/*
 * Carries the decoded green-energy percentage and maps it into the WidgetGreenEnergy domain
 * entity.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.JsonClass
import widget.WidgetGreenEnergy

@JsonClass(generateAdapter = true)
data class WidgetGreenEnergyDto(
  val greenEnergyPercentage: Int
) {

  fun toEntity(): WidgetGreenEnergy {
    return WidgetGreenEnergy(
        greenEnergyPercentage
    )
  }
}
