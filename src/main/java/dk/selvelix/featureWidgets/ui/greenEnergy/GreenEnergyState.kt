/*
 * Holds the green-energy widget's state: a content value with a percentage, or a data-free error.
 */
package dk.selvelix.featureWidgets.ui.greenEnergy

import com.squareup.moshi.JsonClass

sealed class GreenEnergyState {

    @JsonClass(generateAdapter = true)
    data class Content(val greenEnergyPercentage: Int) : GreenEnergyState()

    @JsonClass(generateAdapter = true)
    class Error : GreenEnergyState()
}
