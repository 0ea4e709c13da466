/*
 * Keeps ElectricityDetailsContent's state, list state, event callback, spacing and changed mask so
 * the call can be made again as a (Composer, Int) -> Unit function.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.telvilor.ContentMap
import intents.ElectricityDetailsIntent

// Re-runs ElectricityDetailsContent with the captured arguments when its scope recomposes.
internal class ElectricityDetailsScreenElectricityDetailsContentClosure2(
   private val state: ContentMap,
   private val listState: LazyListState,
   private val onEvent: (ElectricityDetailsIntent) -> Unit,
   private val spacing: Float,
   private val changed: Int
) : (Composer, Int) -> Unit {
   override fun invoke(composer: Composer, flags: Int) {
      // The incoming flags are unused; the stored mask, with its lowest bit set and passed through
      // updateChangedFlags, is sent instead.
      ElectricityDetailsContent(
         this.state,
         this.listState,
         this.onEvent,
         this.spacing,
         composer,
         updateChangedFlags(this.changed or 1)
      );
   }
}
