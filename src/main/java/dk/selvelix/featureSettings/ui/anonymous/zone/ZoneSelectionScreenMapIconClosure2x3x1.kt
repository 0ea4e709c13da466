/*
 * Click handler that marks the icon selected and then reports its area, so the flag is already
 * true when onAreaSelected runs.
 */
package dk.selvelix.featureSettings.ui.anonymous.zone

import androidx.compose.runtime.MutableState
import dk.selvelix.sharedEntities.DeliveryArea

internal class ZoneSelectionScreenMapIconClosure2x3x1(
    private val selected: MutableState<Boolean>,
    private val onAreaSelected: (area: DeliveryArea) -> Unit,
    private val area: DeliveryArea
) : () -> Unit {

    override fun invoke() {
        selected.value = true
        onAreaSelected.invoke(area)
    }
}
