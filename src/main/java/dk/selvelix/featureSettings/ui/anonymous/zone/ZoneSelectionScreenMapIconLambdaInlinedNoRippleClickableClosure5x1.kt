/*
 * Modifier factory applied through composed in MapIcon. It adds a click handler with a null
 * indication, so no ripple is drawn. On each click it sets selected to true and then calls
 * onAreaSelected with the area it holds.
 */
package dk.selvelix.featureSettings.ui.anonymous.zone

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.selvelix.sharedEntities.DeliveryArea

// Clickable without ripple indication that marks the map as selected
class ZoneSelectionScreenMapIconLambdaInlinedNoRippleClickableClosure5x1(
    private val selected: MutableState<Boolean>,
    private val onAreaSelected: (area: DeliveryArea) -> Unit,
    private val area: DeliveryArea
) : @Composable (Modifier) -> Modifier {

    /**
     * The interaction source is remembered, so each use site keeps one instance across
     * recompositions.
     */
    @Composable
    override fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            selected.value = true
            onAreaSelected.invoke(area)
        }
}
