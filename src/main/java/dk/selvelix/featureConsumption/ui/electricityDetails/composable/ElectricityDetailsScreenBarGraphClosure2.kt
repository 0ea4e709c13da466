/*
 * Stores BarGraph's arguments and changed mask so the call can be repeated through a (Composer,
 * Int) -> Unit function.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.telvilor.ContentMap
import intents.ElectricityDetailsIntent

// Re-runs BarGraph with the captured arguments when its scope recomposes.
internal class ElectricityDetailsScreenBarGraphClosure2(private val state: ContentMap, private val onEvent: (ElectricityDetailsIntent) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
   override fun invoke(composer: Composer, flags: Int) {
      // Ignores flags and reuses the captured mask with its lowest bit set.
      BarGraph(this.state, this.onEvent, composer, updateChangedFlags(this.changed or 1));
   }
}
