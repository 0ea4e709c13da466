/*
 * Creates a new mutable float state holding 0f on every call, so each caller gets its own holder.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal object CurrentConsumptionCircularGraphContentLastConsumptionPercentageClosure2 : () -> MutableFloatState {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(0f)
}
